package com.live.jk.im;

import java.io.Serializable;
import java.util.List;

import unnamed.MicChangeEntity;

/**
 * A "microphone_change" message: the full list of who sits on the video room's mics now.
 */
public class VideoMicChangeMessage extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public List<MicChangeEntity> microphone;

        public List<MicChangeEntity> getMicrophone() {
            return microphone;
        }

        public void setMicrophone(List<MicChangeEntity> microphone) {
            this.microphone = microphone;
        }
    }
}
