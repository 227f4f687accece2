/*
 * Declares the load screen's view and presenter: autoMusicList takes a keyword, and the view
 * offers a MusicBean success callback and an error callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.presenter.activity.LoadPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface LoadContract {



    interface View extends BaseView<LoadPresenter> {

        void autoMusicSuccess(MusicBean bean);

        void autoMusicError();

    }

    interface Presenter extends BaseContract {

        void autoMusicList(String Keyword);
    }
}
