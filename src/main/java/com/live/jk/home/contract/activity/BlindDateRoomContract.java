/*
 * Declares the blind-date room screen's view and presenter: enterRoom takes a room id, and the
 * view receives an EnterRoomResponse through enterRoomSuccess.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.BlindDateRoomPresenter;
import com.live.jk.net.response.EnterRoomResponse;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface BlindDateRoomContract {

    interface View extends BaseView<BlindDateRoomPresenter> {

        void enterRoomSuccess(EnterRoomResponse response);

    }

    interface Presenter extends BaseContract {
        void enterRoom(String roomId);
    }
}
