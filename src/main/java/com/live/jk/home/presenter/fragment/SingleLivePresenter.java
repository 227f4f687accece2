/*
 * Presenter for the single-live online fragment; it only binds the view through BasePresenter and
 * sends no requests of its own.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.home.contract.fragment.SingleLiveOnlineContract;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;

import unnamed.BasePresenter;

public class SingleLivePresenter extends BasePresenter<SingleLiveOnlineFragment> implements SingleLiveOnlineContract.Presenter {
    public SingleLivePresenter(SingleLiveOnlineFragment view) {
        super(view);
    }

}
