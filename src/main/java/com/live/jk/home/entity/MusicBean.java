package com.live.jk.home.entity;

import java.util.List;

/**
 * The server's music library.
 */
public class MusicBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One song of the library. status "1" marks a song added to my list.
     */
    public static class DataBean {

        public String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
