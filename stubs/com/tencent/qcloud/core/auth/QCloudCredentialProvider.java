// Stand-in for the Tencent COS object-storage SDK: not served, and the bucket is an outside
// server. This small replacement stores each upload as a file under the app's files dir and
// reports a file:// URL of that copy as its access URL.
package com.tencent.qcloud.core.auth;

/**
 * Supplies the credentials a COS service signs its requests with. Uploads here stay on the
 * device, so nothing is asked of it.
 */
public interface QCloudCredentialProvider {
}
