/*
 * A contract for a room's detail screen. The presenter is asked for a room's admin list and
 * disabled list by room id. The view is shown each list as SearchUserResponse items through its
 * own method.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomDetailPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * A room's admin list and its list of disabled (blacklisted) users.
 */
public interface RoomDetailContract {

    interface View extends BaseView<RoomDetailPresenter> {
        void showAdminList(List<SearchUserResponse> responses);

        void showDisableList(List<SearchUserResponse> responses);
    }

    interface Presenter extends BaseContract {
        void getAdminList(String roomId);

        void getDisableList(String roomId);
    }
}
