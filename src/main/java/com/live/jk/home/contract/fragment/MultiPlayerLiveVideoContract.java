package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.MultiPlayerLiveVideoPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The page of a multi-player video room; its work runs through the Zego helpers, so neither side
 * adds calls.
 */
public interface MultiPlayerLiveVideoContract {

    interface View extends BaseView<MultiPlayerLiveVideoPresenter> {
    }

    interface Presenter extends BaseContract {
    }
}
