/*
 * Pairs the find screen's view callbacks with its presenter requests. Most requests (options,
 * voice list, room permission check, report, voice like) have a view method that receives its
 * outcome, and the presenter calls it when the request succeeds.
 */
package com.live.jk.find.adapter;

import com.live.jk.find.FindVoiceGetOptionBean;
import com.live.jk.find.FindVoiceOptionBean;
import com.live.jk.net.response.CheckCreateResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface FindContract {

    interface View extends BaseView<FindPresenter> {

        void getFindVoiceGetOption(List<FindVoiceGetOptionBean> data);

        void getFindVoice(List<FindVoiceOptionBean> findVoiceOptionBean);

        /**
         * Reached only when the permission check comes back allowed; a refusal never calls the
         * view.
         */
        void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse);

        void reportSuccess();

        /**
         * Takes no data; it only signals that the like request succeeded.
         */
        void getVoiceSignLike();
    }

    interface Presenter extends BaseContract {

        void getFindVoiceGetOption();

        //获取语音列表
        void getFindVoice(int limit);

        /**
         * 检查创建房间权限
         */
        void checkCreateRoomPermission();

        /**
         * targetId, targetType and note are passed to the server unchanged.
         */
        void report(String targetId, String targetType, String note);

        void getVoiceSignLike(int to_user_id, String target_type);

    }

}
