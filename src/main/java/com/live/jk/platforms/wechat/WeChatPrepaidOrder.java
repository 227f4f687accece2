package com.live.jk.platforms.wechat;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order prepared by the server: the app's order id and the fields of the SDK's
 * PayReq. packageX is the JSON key package.
 */
public class WeChatPrepaidOrder {

    public String orderId;
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getOrderId() {
        return orderId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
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
}
