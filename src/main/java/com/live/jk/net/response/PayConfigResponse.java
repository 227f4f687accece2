/*
 * Carries four String settings: two show-button flags and two OS-type values, one alipay and one
 * wxpay variant of each. The accessors neither parse nor check, so the flags arrive as text that
 * callers compare as strings, and an unset field reads back as null.
 */
package com.live.jk.net.response;

public class PayConfigResponse {
    public String is_app_show_alipay_btn;
    public String is_app_show_wxpay_btn;
    public String ali_pay_os_type;
    public String wx_pay_os_type;

    public void setIs_app_show_alipay_btn(String is_app_show_alipay_btn) {
        this.is_app_show_alipay_btn = is_app_show_alipay_btn;
    }
    public String getIs_app_show_alipay_btn() {
        return is_app_show_alipay_btn;
    }

    public void setIs_app_show_wxpay_btn(String is_app_show_wxpay_btn) {
        this.is_app_show_wxpay_btn = is_app_show_wxpay_btn;
    }
    public String getIs_app_show_wxpay_btn() {
        return is_app_show_wxpay_btn;
    }

    public void setAli_pay_os_type(String ali_pay_os_type) {
        this.ali_pay_os_type = ali_pay_os_type;
    }
    public String getAli_pay_os_type() {
        return ali_pay_os_type;
    }

    public void setWx_pay_os_type(String wx_pay_os_type) {
        this.wx_pay_os_type = wx_pay_os_type;
    }
    public String getWx_pay_os_type() {
        return wx_pay_os_type;
    }
}
