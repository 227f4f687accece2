/*
 * Carries my anchor profile as getEdit returns it, so the edit screen can fill its form. The text
 * fields arrive as strings. images and video are FileResponse lists, and each item holds the id
 * that deleteVideoImg and rankVideoImg work with. The voice sign is a nested object, with a
 * separate flag beside it telling whether it is published.
 */
package com.live.jk.net.response;

import java.util.List;

/**
 * My profile as the edit screen shows it, with my pictures, videos and voice sign.
 */
public class EditResponse {

    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public String user_birth;
    public String user_constellation;
    public String user_city;
    public String user_intro;
    public String user_phone;
    public String anchor_label;
    public String user_height;
    public String user_weight;
    /**
     * Gson leaves these lists null when the answer omits them, so check for null before iterating.
     */
    public List<FileResponse> images;
    public List<FileResponse> video;
    /**
     * An int flag read separately from voice_sign; nothing here checks that voice_sign is present
     * when the flag is set.
     */
    public int is_published_voice_sign;
    public VoiceSign voice_sign;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public String getUser_constellation() {
        return user_constellation;
    }

    public String getUser_city() {
        return user_city;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getAnchor_label() {
        return anchor_label;
    }

    public String getUser_height() {
        return user_height;
    }

    public String getUser_weight() {
        return user_weight;
    }

    public List<FileResponse> getImages() {
        return images;
    }

    public List<FileResponse> getVideo() {
        return video;
    }

    public int getIs_published_voice_sign() {
        return is_published_voice_sign;
    }

    public VoiceSign getVoice_sign() {
        return voice_sign;
    }

    /**
     * My published voice sign: where it is and how long it lasts (seconds).
     */
    public static class VoiceSign {

        public String url;
        /**
         * An int, matching the duration that getVoiceSignPublish posts.
         */
        public int duration;

        public String getUrl() {
            return url;
        }

        public int getDuration() {
            return duration;
        }
    }
}
