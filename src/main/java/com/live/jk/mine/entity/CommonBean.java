/*
 * Holds name, wechat and image strings; the public fields are set directly and read through
 * getters.
 */
package com.live.jk.mine.entity;

public class CommonBean {

    public String name;
    public String wechat;
    public String image;

    public String getWechat() {
        return wechat;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
