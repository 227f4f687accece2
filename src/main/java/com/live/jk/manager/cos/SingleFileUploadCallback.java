package com.live.jk.manager.cos;

/**
 * Outcome of uploading one file to COS: its URL, or a failure.
 */
public interface SingleFileUploadCallback {

    void uploadSuccess(String url);

    void uploadFailed();
}
