// Stand-in for the Tencent COS object-storage SDK: not served, and the bucket is an outside
// server. This small replacement stores each upload as a file under the app's files dir and
// reports a file:// URL of that copy as its access URL.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The storage service of one region. Objects are files under files/cos/&lt;region&gt;/&lt;bucket&gt;/
 * in the app's files dir.
 */
public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config,
                         QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    /**
     * Writes data as object cosPath of bucket, replacing an older one, and returns the file.
     */
    public File putObject(String bucket, String cosPath, byte[] data) throws IOException {
        String region = config.region == null || config.region.isEmpty() ? "default" : config.region;
        File root = new File(new File(context.getFilesDir(), "cos"), region);
        File file = new File(new File(root, bucket), cosPath);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }
}
