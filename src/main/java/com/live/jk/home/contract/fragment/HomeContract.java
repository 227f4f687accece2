/*
 * MVP pair for the home screen. The Presenter's calls are all void, so every result, including the
 * room labels, recommendations, platform users and the user's info, reaches the fragment only
 * through the View callbacks.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.entity.PersonRoomRecommendResponse;
import com.live.jk.home.entity.PlatFormUserBean;
import com.live.jk.home.presenter.fragment.HomePresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.room.entity.RoomLableBean;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * The home screen: banners, room labels, recommended rooms and people, the platform users filtered
 * by sex, and the user's own info.
 */
public interface HomeContract {

    interface View extends BaseView<HomePresenter> {
        /**
         * Declared here as well as in BaseFragment, so the presenter can make the view reload.
         */
        void initData();

        /**
         * Returns android.view.View, written out in full because the nested interface named View
         * hides that class.
         */
        android.view.View getHomeHeadView();

        void finishRefresh(List<HomeBannerResponse> bannerResponses);

        /**
         * hasMoreData says whether further pages remain after this one.
         */
        void finishLoadMore(List<HomeRoomResponse> list, boolean hasMoreData);

        void finishOnRefresh(List<HomeBannerResponse> bannerResponses);

        void hasCreateRoomPermission(CheckCreateResponse response);

        void getRoomLable(List<RoomLableBean> data);

        void getRecommendListSuccess(List<HomeRoomResponse> bannerResponses);

        void getPersonRoomRecommend(List<PersonRoomRecommendResponse> personRoomRecommendBeans);

        void getUserInfoSuccess(UserInfoResponse data);

        /**
         * type repeats the sex filter the request used, so the view knows which list it refreshed.
         */
        void finishPlatFormUserRefresh(String type, List<PlatFormUserBean> data);

        void finishPlatFormUserLoadMore(List<PlatFormUserBean> data, boolean hasMoreData);

        void leaveRoomSuccess();
    }

    interface Presenter extends BaseContract {
        void getBannerList();

        /**
         * Takes the banners already fetched, so they can be handed on together with the room list.
         */
        void getHomeList(List<HomeBannerResponse> homeBannerResponses);

        void getRoomLableResponse();

        void refresh();

        void loadMore();

        void checkCreateRoomPermission();

        void getRecommendList(int page, String room_label);

        void getPersonRoomRecommend();

        void getUserInfo();

        /**
         * page and pageSize select one slice of the platform users filtered by type.
         */
        void getPlatFormUser(String type, int page, int pageSize);

        void leaveRoom(String roomID);
    }
}
