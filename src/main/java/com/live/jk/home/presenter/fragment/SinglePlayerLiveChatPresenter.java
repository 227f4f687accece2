/*
 * Sends chat messages for a single-player live room, using the current room id from RoomBaseNew.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.SinglePlayerLiveChatContract;
import com.live.jk.home.views.fragment.SinglePlayerLiveChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class SinglePlayerLiveChatPresenter extends BasePresenter<SinglePlayerLiveChatFragment> implements SinglePlayerLiveChatContract.Presenter {
    /**
     * Public field that callers can set; no method shown in this class reads it.
     */
    public int role;

    public SinglePlayerLiveChatPresenter(SinglePlayerLiveChatFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();

    }

    @Override
    public void sendMsg(String msg) {
        // The success callback is empty, so sending a message brings no view update from this
        // presenter.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }
}
