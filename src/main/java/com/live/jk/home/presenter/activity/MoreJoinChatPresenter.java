/*
 * Loads the join-chat data for the MoreJoinChatActivity view as soon as the presenter starts, and
 * hands the whole response bean to the view on success.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.MoreJoinChatContract;
import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.home.views.activity.MoreJoinChatActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class MoreJoinChatPresenter extends BasePresenter<MoreJoinChatActivity> implements MoreJoinChatContract.Presenter {
    public MoreJoinChatPresenter(MoreJoinChatActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // Starting the presenter triggers the fetch, so the view gets data without an explicit
        // call, and getLiveRoomJoinChat can be called again to reload.
        getLiveRoomJoinChat();
    }

    @Override
    public void getLiveRoomJoinChat() {
        // There is no loading indicator or error callback here, so on failure the view just
        // receives nothing.
        ApiFactory.getInstance().getLiveRoomJoinChat(new BaseEntityObserver<MorePartyJoinBean>() {
            @Override
            public void success(MorePartyJoinBean data) {
                view.getLiveRoomJoinChatSuccess(data);
            }
        });
    }
}
