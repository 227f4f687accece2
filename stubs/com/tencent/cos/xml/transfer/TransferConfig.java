// Stand-in for the Tencent COS object-storage SDK: not served, and the bucket is an outside
// server. This small replacement stores each upload as a file under the app's files dir and
// reports a file:// URL of that copy as its access URL.
package com.tencent.cos.xml.transfer;

/**
 * Sizes above which copies and uploads are split into slices, and the slice sizes. A local copy
 * is written in one piece, so they don't change the result.
 */
public class TransferConfig {
    final long divisionForCopy;
    final long sliceSizeForCopy;
    final long divisionForUpload;
    final long sliceSizeForUpload;

    TransferConfig(Builder builder) {
        divisionForCopy = builder.divisionForCopy;
        sliceSizeForCopy = builder.sliceSizeForCopy;
        divisionForUpload = builder.divisionForUpload;
        sliceSizeForUpload = builder.sliceSizeForUpload;
    }

    public static class Builder {
        private long divisionForCopy;
        private long sliceSizeForCopy;
        private long divisionForUpload;
        private long sliceSizeForUpload;

        public Builder setDividsionForCopy(long size) {
            divisionForCopy = size;
            return this;
        }

        public Builder setSliceSizeForCopy(long size) {
            sliceSizeForCopy = size;
            return this;
        }

        public Builder setDivisionForUpload(long size) {
            divisionForUpload = size;
            return this;
        }

        public Builder setSliceSizeForUpload(long size) {
            sliceSizeForUpload = size;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
