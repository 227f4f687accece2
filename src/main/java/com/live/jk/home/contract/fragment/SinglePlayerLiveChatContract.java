/*
 * Adds sendMsg, which takes one string, to a base presenter; the view side adds no methods.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.SinglePlayerLiveChatPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The chat page of a single-anchor video room.
 */
public interface SinglePlayerLiveChatContract {

    interface View extends BaseView<SinglePlayerLiveChatPresenter> {
    }

    interface Presenter extends BaseContract {
        void sendMsg(String msg);
    }
}
