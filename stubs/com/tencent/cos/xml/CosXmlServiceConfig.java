// Stand-in for the Tencent COS object-storage SDK: not served, and the bucket is an outside
// server. This small replacement stores each upload as a file under the app's files dir and
// reports a file:// URL of that copy as its access URL.
package com.tencent.cos.xml;

/**
 * Where a service stores: the region (it names the folder of the local copies) and the scheme.
 */
public class CosXmlServiceConfig {
    final String region;
    final boolean https;

    CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
