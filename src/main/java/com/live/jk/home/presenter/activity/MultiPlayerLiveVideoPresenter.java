/*
 * Presenter that binds a MultiPlayerLiveVideoActivity view through BasePresenter to satisfy the
 * MultiPlayerLiveVideoContract presenter role.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.MultiPlayerLiveVideoContract;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;

import unnamed.BasePresenter;

public class MultiPlayerLiveVideoPresenter extends BasePresenter<MultiPlayerLiveVideoActivity> implements MultiPlayerLiveVideoContract.Presenter {
    public MultiPlayerLiveVideoPresenter(MultiPlayerLiveVideoActivity view) {
        super(view);
    }
}
