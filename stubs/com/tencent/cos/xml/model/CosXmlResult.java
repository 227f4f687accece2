// Stand-in for the Tencent COS object-storage SDK: not served, and the bucket is an outside
// server. This small replacement stores each upload as a file under the app's files dir and
// reports a file:// URL of that copy as its access URL.
package com.tencent.cos.xml.model;

/**
 * Result of a successful request.
 */
public class CosXmlResult {
}
