package com.live.jk.home.entity;

/**
 * The app version the server offers: its code (compared with the installed one), its name shown
 * to the user, whether the update is forced ("Y"), where to download it and the update notes.
 */
public class UpdateVersionBean {

    public int version_code;
    public String version;
    public String is_force;
    public String url;
    public String content;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
