/*
 * Requests the mic details of the current room when the presenter starts. The room id is read from
 * the shared RoomBaseNew instance rather than passed in, so the room must already be set there.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomDetailContract;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomDetailPresenter extends BasePresenter<RoomDetailActivity> implements RoomDetailContract.Presenter {
    public RoomDetailPresenter(RoomDetailActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        getRoomDetail();
    }

    @Override
    public void getRoomDetail() {
        // The id is read at call time, so the request uses whichever room RoomBaseNew holds when
        // start or getRoomDetail runs.
        ApiFactory.getInstance().getRoomMicDetail(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }
}
