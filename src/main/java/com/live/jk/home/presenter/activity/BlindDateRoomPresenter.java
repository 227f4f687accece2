/*
 * Presenter that binds a BlindDateRoomActivity view through BasePresenter and answers the
 * BlindDateRoomContract presenter calls, such as entering a room by a string key.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.BlindDateRoomContract;
import com.live.jk.home.views.activity.BlindDateRoomActivity;

import unnamed.BasePresenter;

public class BlindDateRoomPresenter extends BasePresenter<BlindDateRoomActivity> implements BlindDateRoomContract.Presenter {
    public BlindDateRoomPresenter(BlindDateRoomActivity view) {
        super(view);
    }

    @Override
    public void enterRoom(String music_room) {
    }
}
