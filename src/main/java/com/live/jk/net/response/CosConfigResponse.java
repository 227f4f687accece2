package com.live.jk.net.response;

/**
 * Where uploads go in Tencent COS: the region and the bucket.
 */
public class CosConfigResponse {

    public String region;
    public String bucket;

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }
}
