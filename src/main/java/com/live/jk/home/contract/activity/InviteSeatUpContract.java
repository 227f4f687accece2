/*
 * Declares the invite-to-seat contract: setInviteUp sends the room id, status and user id as
 * strings, and the view's getInviteUpChange carries no data.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.InviteSeatUpPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface InviteSeatUpContract {

    interface View extends BaseView<InviteSeatUpPresenter> {
        void getInviteUpChange();
    }

    interface Presenter extends BaseContract {

        void setInviteUp(String roomId, String status, String userId);

    }
}
