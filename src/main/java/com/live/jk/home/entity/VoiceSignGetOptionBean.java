package com.live.jk.home.entity;

import java.util.List;

/**
 * A voice-sign category and the topics it offers.
 */
public class VoiceSignGetOptionBean {

    public String title;
    public List<OptionsBean> options;

    public String getTitle() {
        return title;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    /**
     * One topic: what to read out.
     */
    public static class OptionsBean {

        public int id;
        public String title;
        public String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
