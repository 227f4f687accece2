package com.live.jk.home.presenter.activity;

import com.live.jk.home.views.activity.CloseRoomActivity;

import unnamed.BasePresenter;
import unnamed.CloseRoomContract;

/**
 * Implements CloseRoomContract itself, not a nested Presenter interface as the others do.
 */
public class CloseRoomPresenter extends BasePresenter<CloseRoomActivity> implements CloseRoomContract {
    public CloseRoomPresenter(CloseRoomActivity view) {
        super(view);
    }
}
