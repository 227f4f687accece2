package com.live.jk.net.response;

/**
 * An Alipay order: sign is the complete signed order string handed to the Alipay SDK.
 */
public class AliPayOrderResponse {

    public String sign;

    public String getSign() {
        return sign;
    }
}
