/*
 * Presenter that binds a MusicActvity view through BasePresenter and implements the MusicContract
 * presenter calls.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.MusicContract;
import com.live.jk.home.views.activity.MusicActvity;

import unnamed.BasePresenter;

public class MusicPresenter extends BasePresenter<MusicActvity> implements MusicContract.Presenter {
    public MusicPresenter(MusicActvity view) {
        super(view);
    }

    @Override
    public void getMusiccList(String type) {

    }
}
