package com.live.jk.manager.cos;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * The temporary COS credentials fetched from the server (secret id and key, session token and
 * their validity window in seconds), handed to the COS service that signs the uploads.
 */
public class CredentialProvider implements QCloudCredentialProvider {
    public final String secretId;
    public final String secretKey;
    public final String token;
    public final long startTime;
    public final long expiredTime;

    public CredentialProvider(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }
}
