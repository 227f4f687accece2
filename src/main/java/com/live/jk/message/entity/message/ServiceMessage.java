package com.live.jk.message.entity.message;

/**
 * A message from the service account.
 */
public class ServiceMessage {

    public int id;
    public String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
