/*
 * Empty view and presenter interfaces for the close-room screen, carrying only what BaseView and
 * BaseContract declare.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.CloseRoomPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public class CloseRoomContract {


    public interface View extends BaseView<CloseRoomPresenter> {

    }

    public interface Presenter extends BaseContract {

    }
}
