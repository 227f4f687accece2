/*
 * Fetches gift log data by type and day through ApiFactory and hands the response bean to the
 * RoomGiftFlowActivity view when the request succeeds.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.RoomGiftFlowContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomGiftFlowPresenter extends BasePresenter<RoomGiftFlowActivity> implements RoomGiftFlowContract.Presenter {
    public RoomGiftFlowPresenter(RoomGiftFlowActivity view) {
        super(view);
    }

    @Override
    public void roomGiftDetails(String type, String day) {
        // This is the two-argument roomGiftLog, with no paging or loading indicator, and a failed
        // request leaves the view unchanged.
        ApiFactory.getInstance().roomGiftLog(type, day, new BaseEntityObserver<GiftFlowBean>() {
            @Override
            public void success(GiftFlowBean data) {
                view.roomGiftSucces(data);
            }
        });
    }
}
