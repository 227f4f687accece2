/*
 * Gson maps the data object of the wx_pay answer into DataBean, whose seven strings are the fields
 * a WeChat Pay request takes.
 */
package com.live.jk.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order: the fields the WeChat SDK's PayReq takes.
 */
public class WXPayOrderResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The prepaid order. packageX is the JSON key package.
     */
    public static class DataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * The payment signature the server computed, not the sign field that the order request
         * itself posted.
         */
        public String sign;
        /**
         * package is a Java keyword, so the field takes another name. Without this annotation Gson
         * would look for a key named packageX and leave the field null.
         */
        @SerializedName("package")
        public String packageX;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
