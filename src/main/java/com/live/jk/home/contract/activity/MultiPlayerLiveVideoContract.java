/*
 * Empty view and presenter interfaces for the multi-player video room, carrying only what BaseView
 * and BaseContract declare.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.MultiPlayerLiveVideoPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface MultiPlayerLiveVideoContract {

    interface View extends BaseView<MultiPlayerLiveVideoPresenter> {

    }

    interface Presenter extends BaseContract {

    }
}
