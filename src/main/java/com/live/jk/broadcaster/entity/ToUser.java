package com.live.jk.broadcaster.entity;

/**
 * A recipient in the gift dialog's user row: either one user (id, avatar, name) or the single
 * "all" entry. checked marks a chosen user; all is the state of the "all" toggle, copied onto
 * every entry.
 */
public class ToUser {

    public String userId;
    public String headUrl;
    public String nickName;
    public boolean checked;
    public boolean all;
    public boolean allItem;

    /**
     * The "all" entry when allItem is true. It starts with the toggle on, as no user is checked
     * yet.
     */
    public ToUser(boolean allItem) {
        this.allItem = allItem;
        this.all = allItem;
    }

    public ToUser(String userId, String headUrl, String nickName) {
        this.userId = userId;
        this.headUrl = headUrl;
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public boolean isAllItem() {
        return allItem;
    }
}
