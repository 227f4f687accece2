package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.SingleLivePresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The online list of a single-anchor room; neither side adds calls.
 */
public interface SingleLiveOnlineContract {

    interface View extends BaseView<SingleLivePresenter> {
    }

    interface Presenter extends BaseContract {
    }
}
