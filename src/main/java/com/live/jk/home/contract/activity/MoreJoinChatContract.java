/*
 * Declares the join-chat list contract: getLiveRoomJoinChat takes no arguments, and the view
 * receives a MorePartyJoinBean through getLiveRoomJoinChatSuccess.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.home.presenter.activity.MoreJoinChatPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public class MoreJoinChatContract {



    public interface Presenter extends BaseContract {

        void getLiveRoomJoinChat();

    }

    public interface View extends BaseView<MoreJoinChatPresenter> {
        void getLiveRoomJoinChatSuccess(MorePartyJoinBean moreChatPartyBean);
    }

}
