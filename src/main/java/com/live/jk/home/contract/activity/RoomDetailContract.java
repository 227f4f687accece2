/*
 * Declares the room-detail contract: getRoomDetail takes no arguments, and the view's showFragment
 * receives an int size.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.RoomDetailPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface RoomDetailContract {

    interface View extends BaseView<RoomDetailPresenter> {

        void showFragment(int size);



    }

    interface Presenter extends BaseContract {

        void getRoomDetail();
    }
}
