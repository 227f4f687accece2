// Stand-in for the Tencent COS object-storage SDK: not served, and the bucket is an outside
// server. This small replacement stores each upload as a file under the app's files dir and
// reports a file:// URL of that copy as its access URL.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;

/**
 * One upload. It stores the bytes through the service and tells its listener: success with the
 * file:// URL of the stored copy, or failure when there is no data, bucket or path, or the write
 * fails.
 */
public class COSXMLUploadTask {
    private final CosXmlService service;
    private final CosXmlRequest request;
    private final byte[] data;
    private CosXmlResultListener listener;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, byte[] data) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.data = data;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.listener = listener;
    }

    void start() {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                COSXMLUploadTaskResult result = null;
                CosXmlClientException error = null;
                if (data == null || TextUtils.isEmpty(request.getBucket())
                        || TextUtils.isEmpty(request.getCosPath())) {
                    error = new CosXmlClientException("no data, bucket or path to upload", null);
                } else {
                    try {
                        File file = service.putObject(request.getBucket(), request.getCosPath(), data);
                        result = new COSXMLUploadTaskResult();
                        result.accessUrl = Uri.fromFile(file).toString();
                    } catch (IOException e) {
                        error = new CosXmlClientException("upload failed: " + e.getMessage(), e);
                    }
                }
                if (listener == null) {
                    return;
                }
                if (result != null) {
                    listener.onSuccess(request, result);
                } else {
                    listener.onFail(request, error, null);
                }
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            run.run();
        } else {
            new Handler(main).post(run);
        }
    }

    /**
     * Result of an upload: where the stored object can be read.
     */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String accessUrl;
    }
}
