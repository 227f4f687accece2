/*
 * Presenter that ties an AddMusicActivity view to the AddMusicContract presenter calls through
 * BasePresenter, which holds the view that the constructor passes up.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.AddMusicContract;
import com.live.jk.home.views.activity.AddMusicActivity;

import unnamed.BasePresenter;

public class AddMusicPresenter extends BasePresenter<AddMusicActivity> implements AddMusicContract.Presenter {
    public AddMusicPresenter(AddMusicActivity view) {
        super(view);
    }

    @Override
    public void autoMusicList(String type) {
    }
}
