/*
 * Sends a seat-up invitation for a user, room and seat number through ApiFactory and tells the
 * view when the request succeeds.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.InviteSeatUpContract;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class InviteSeatUpPresenter extends BasePresenter<InviteSeatUpActivity> implements InviteSeatUpContract.Presenter {
    public InviteSeatUpPresenter(InviteSeatUpActivity view) {
        super(view);
    }

    @Override
    public void setInviteUp(String user_id, String room_id, String seat_num) {
        // All three ids are forwarded as strings without checks, and only a successful response
        // reaches the view through getInviteUpChange.
        ApiFactory.getInstance().inViteSeatUp(user_id, room_id, seat_num, new BaseObserver() {
            @Override
            public void success() {
                view.getInviteUpChange();
            }
        });
    }
}
