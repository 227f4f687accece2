/*
 * A contract for appointing or dismissing room admins. The view is handed search and admin lists
 * of SearchUserResponse and plain notices. The presenter searches by nickname and type, pages on,
 * and acts on one user.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomManagerControlPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

/**
 * Managing a room's admins: searching users, paging, listing and appointing or dismissing.
 */
public interface RoomManagerControlContract {

    interface View extends BaseView<RoomManagerControlPresenter> {
        void finishLoadMore();

        void searchSuccess(List<SearchUserResponse> responses);

        void setAdminSuccess(List<SearchUserResponse> adminResponses);

        void optSuccess();
    }

    interface Presenter extends BaseContract {
        void getAllUser(String nickName, String type);

        void loadMore();

        void getAdminList(String roomId);

        /**
         * Unlike blackAccount, optAdmin is passed no room id; any room it acts on is not given
         * here.
         */
        void optAdmin(String userId, String type);
    }
}
