/*
 * Pages through a room's gift log. The roomGiftDetails method only stores the room, action and
 * time range in public fields; refresh and loadMore then read those fields for each request. For
 * this reason, roomGiftDetails must be called before refresh, or the request goes out with null
 * filters. The page counter ties the two fetches together: refresh resets it, and loadMore
 * advances it.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.RoomGiftDetailsContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.views.activity.RoomGiftDetailsActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomGiftDetailsPresenter extends BasePresenter<RoomGiftDetailsActivity> implements RoomGiftDetailsContract.Presenter {
    public RoomGiftDetailsPresenter(RoomGiftDetailsActivity view) {
        super(view);
    }

    /**
     * Together with the fields that follow, this holds the filter set by roomGiftDetails, and the
     * same values are reused for every page until they are set again.
     */
    public String room;
    public String s_time;
    public String e_time;
    public String actions;

    @Override
    public void roomGiftDetails(String room, String action, String s_time, String e_time) {
        this.room = room;
        this.s_time = s_time;
        this.e_time = e_time;
        this.actions = action;
    }

    @Override
    public void refresh() {
        // The page is reset to 1, so a refresh always starts the list again; for example, after
        // pages 1, 2 and 3 have loaded, refresh fetches page 1 and finishRefresh replaces the
        // list.
        page = 1;
        ApiFactory.getInstance()
                .roomGiftLog(String.valueOf(page), actions, room, s_time, e_time, new BaseEntityObserver<GiftFlowBean>() {
                    @Override
                    public void success(GiftFlowBean data) {
                        view.finishRefresh(data);
                    }
                });
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request, so after a refresh two loadMore calls ask
        // for pages 2 and then 3.
        page++;
        ApiFactory.getInstance()
                .roomGiftLog(String.valueOf(page), actions, room, s_time, e_time, new BaseEntityObserver<GiftFlowBean>() {
                    @Override
                    public void success(GiftFlowBean data) {
                        // The second argument is always false, so this code never signals the end
                        // of the list to the view.
                        view.finishLoadMore(data, false);
                    }
                });
    }
}
