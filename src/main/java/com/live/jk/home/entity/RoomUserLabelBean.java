/*
 * Holds three strings, sign, sign_text and sign_image, with accessors. It implements Serializable
 * without declaring a serialVersionUID. The JVM therefore computes one from the class shape, and
 * adding or removing a field changes it, so older serialized forms no longer load.
 */
package com.live.jk.home.entity;

import java.io.Serializable;

public class RoomUserLabelBean implements Serializable {

    public String sign;
    public String sign_text;
    public String sign_image;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_text() {
        return sign_text;
    }

    public void setSign_text(String sign_text) {
        this.sign_text = sign_text;
    }

    public String getSign_image() {
        return sign_image;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }
}
