/*
 * Holds start-up settings: a domain name, an app id, one sign string per platform and a dev flag.
 * All are plain fields with direct accessors, and toString lists all five.
 */
package com.live.jk.net.response;

public class ZegoResponse {

    public String init_domain_name;
    public String appid;
    public String AppSign_IOS;
    public String AppSign_Android;
    /**
     * The accessors are named isDev and setDev, so bean tools see a property called dev. A mapper
     * that binds by field name uses the key isDev instead.
     */
    public boolean isDev;

    public boolean isDev() {
        return isDev;
    }

    public void setDev(boolean dev) {
        isDev = dev;
    }

    public String getInit_domain_name() {
        return init_domain_name;
    }

    public void setInit_domain_name(String init_domain_name) {
        this.init_domain_name = init_domain_name;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppSign_IOS() {
        return AppSign_IOS;
    }

    public void setAppSign_IOS(String AppSign_IOS) {
        this.AppSign_IOS = AppSign_IOS;
    }

    public String getAppSign_Android() {
        return AppSign_Android;
    }

    public void setAppSign_Android(String AppSign_Android) {
        this.AppSign_Android = AppSign_Android;
    }

    @Override
    public String toString() {
        return "ZegoResponse{" +
                "init_domain_name='" + init_domain_name + '\'' +
                ", appid='" + appid + '\'' +
                ", AppSign_IOS='" + AppSign_IOS + '\'' +
                ", AppSign_Android='" + AppSign_Android + '\'' +
                ", isDev=" + isDev +
                '}';
    }
}
