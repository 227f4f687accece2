/*
 * Declares the voice-sign publish contract, covering fetching topic options, a create-room
 * permission check, uploading a voice file, and publishing with a program id, tag id and duration.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.VoiceSignGetOptionBean;
import com.live.jk.home.presenter.activity.VoiceSignPublishPresenter;
import com.live.jk.net.response.CheckCreateResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface VoiceSignPublishContract {
    interface View extends BaseView<VoiceSignPublishPresenter> {
        void getVoiceSignOption(List<VoiceSignGetOptionBean> body);

        void hasCreateRoomPermission(CheckCreateResponse body);

        void uploadVoiceError();

        /**
         * Supplies a program_id, the same kind of value getVoiceSignPublish takes as its first
         * argument.
         */
        void videoSaveSuccess(String program_id);

        void getVoiceSignPublish();

    }

    interface Presenter extends BaseContract {
        void getVoiceSignOption();

        void checkCreateRoomPermission();

        void uploadVoiceToServer(String file);

        void getVoiceSignPublish(String program_id, int tag_id, int program_time);

        void upload(String program_file);
    }
}
