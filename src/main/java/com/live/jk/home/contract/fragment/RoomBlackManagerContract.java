/*
 * A contract for a room's blacklist screen. The view, typed to RoomBlackManagerPresenter, is
 * handed lists of SearchUserResponse and plain notices. The presenter takes nicknames, user ids,
 * types and room ids, all as strings.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomBlackManagerPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * Managing a room's blacklist: searching users, paging, listing and (un)blacking.
 */
public interface RoomBlackManagerContract {

    interface View extends BaseView<RoomBlackManagerPresenter> {
        void finishLoadMore();

        void searchSuccess(List<SearchUserResponse> data);

        void setBlackList(List<SearchUserResponse> data);

        void optSuccess();
    }

    interface Presenter extends BaseContract {
        void getAllUser(String nickName, String type);

        /**
         * loadMore takes no arguments, so the nickname, the type and the page that getAllUser
         * started from have to be kept by the implementation.
         */
        void loadMore();

        void getBlackList(String roomId);

        void blackAccount(String userId, String type, String roomId);
    }
}
