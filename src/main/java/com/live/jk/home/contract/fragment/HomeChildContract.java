/*
 * MVP pair for one label page. Every Presenter method returns void, so results reach the fragment
 * only through View callbacks. Refresh and load-more each have a plain callback and a
 * FavotiteAndMore variant.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.HomeChildPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * One room-label page of the home screen: its paged room list, the create-room permission check and
 * leaving the minimised room.
 */
public interface HomeChildContract {

    interface View extends BaseView<HomeChildPresenter> {
        void getHomeIndexRoomSuccess(List<HomeRoomResponse> datas);

        void finishRefresh(List<HomeRoomResponse> datas);

        /**
         * canLoadMore says whether further pages remain after this one.
         */
        void finishLoadMore(List<HomeRoomResponse> datas, boolean canLoadMore);

        void hasCreateRoomPermission(CheckCreateResponse data);

        void finishFavotiteAndMoreRefresh(List<HomeRoomResponse> datas);

        void finishFavotiteAndMoreLoadMore(List<HomeRoomResponse> datas, boolean canLoadMore);

        void leaveRoomSuccess();
    }

    interface Presenter extends BaseContract {
        void refresh();

        void loadMore();

        void checkCreateRoomPermission();

        /**
         * Loads the given page number of rooms for the given room_label.
         */
        void getRoomList(int page, String room_label);

        void leeaveRoome(String roomID);
    }
}
