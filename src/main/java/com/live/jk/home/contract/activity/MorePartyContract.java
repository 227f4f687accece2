/*
 * Declares the party-room list screen's view and presenter. They cover room labels, banners,
 * recommended rooms by type and label id, paged refresh and load-more, a create-room permission
 * check, and join-chat data.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.home.views.fragment.MorePartyPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface MorePartyContract {

    interface View extends BaseView<MorePartyPresenter> {
        //房间列表信息
        void getRecommendListSuccess(List<HomeRoomResponse> list);

        /**
         * The return type is written as android.view.View because the nested interface named View
         * would otherwise shadow it.
         */
        android.view.View getHomeHeadView();

        void getRoomLable(List<RoomLableBean> list);

        void finishRefresh(List<HomeBannerResponse> list);

        /**
         * Load-more hands over the next rooms plus a loadMore flag, whereas refresh hands over
         * banners.
         */
        void finishLoadMore(List<HomeRoomResponse> list, boolean loadMore);
        //有权限
        void hasCreateRoomPermission(CheckCreateResponse body);

        void getLiveRoomJoinChatSuccess(MorePartyJoinBean moreChatPartyBean);
    }

    interface Presenter extends BaseContract {
        void getRoomLableResponse();

        void getRecommendList(int type, String labelId);

        void getBannerList();

        void refresh();

        void loadMore();

        void checkCreateRoomPermission();

        void getLiveRoomJoinChat();
    }
}
