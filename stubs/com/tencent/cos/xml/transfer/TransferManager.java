// Stand-in for the Tencent COS object-storage SDK: not served, and the bucket is an outside
// server. This small replacement stores each upload as a file under the app's files dir and
// reports a file:// URL of that copy as its access URL.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

/**
 * Starts uploads through a service.
 */
public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Uploads data as object cosPath of bucket. The task runs on the main thread after this call
     * returns, so its listener can be set first.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] data) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, data);
        task.start();
        return task;
    }
}
