/*
 * Declares a paged gift-detail list: roomGiftDetails takes room_id, field, page and limit as
 * strings. Refresh and loadMore drive the paging, and load-more results carry a hasNext flag.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftDetailsPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface RoomGiftDetailsContract {

    interface View extends BaseView<RoomGiftDetailsPresenter> {

        void finishRefresh(GiftFlowBean body);

        void finishLoadMore(GiftFlowBean body, boolean hasNext);

    }

    interface Presenter extends BaseContract {

        void roomGiftDetails(String room_id, String field, String page, String limit);

        void refresh();

        void loadMore();
    }

}
