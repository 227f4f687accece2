/*
 * Holds one message notice with its sender id, creation time, type, content, link type and URL,
 * plus a separate date value. Each field is read and written through a plain getter and setter.
 * The type values are Strings compared as text, and the two time values are longs.
 */
package com.live.jk.net.response;

public class MessageNotificationResponse {

    public String send_user_id;
    public long create_time;
    public String message_type;
    public String message_content;
    public String link_type;
    public String message_url;

    /**
     * date is independent of create_time, so setting one never updates the other. Each reads 0
     * until it is assigned.
     */
    public long date;

    public String getMessage_url() {
        return message_url;
    }

    public void setMessage_url(String message_url) {
        this.message_url = message_url;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }
}
