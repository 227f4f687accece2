package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.CloseRoomContract;
import com.live.jk.home.views.activity.CloseRoomActivity;

import unnamed.BasePresenter;

/**
 * Presenter of the close room screen; it adds nothing to BasePresenter.
 */
public class CloseRoomPresenter extends BasePresenter<CloseRoomActivity> implements CloseRoomContract.Presenter {
    public CloseRoomPresenter(CloseRoomActivity view) {
        super(view);
    }
}
