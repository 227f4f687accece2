/*
 * Declares the music screen's contract: getMusiccList takes a keyword, and the view offers a
 * MusicBean success callback and an error callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.presenter.activity.MusicPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface MusicContract {

    interface View extends BaseView<MusicPresenter> {

        void getMusicSuccess(MusicBean musicBean);

        void getMusicError();
    }

    interface Presenter extends BaseContract {
        void getMusiccList(String Keyword);
    }
}
