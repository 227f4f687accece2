package com.live.jk.manager.cos;

/**
 * Progress of a CosManager.upload: start, then uploadSuccess with every file's URL joined by "|"
 * or error, then completed.
 */
public interface UploadCallback {

    void start();

    void uploadSuccess(String urls);

    void error();

    void completed();
}
