/*
 * Loads the admin list and the blacklist for a room detail screen. Each loader sends one request
 * using the inherited page field and passes the result list to its own view method.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.contract.fragment.RoomDetailContract;
import com.live.jk.home.views.fragment.RoomDetailFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

public class RoomDetailPresenter extends BasePresenter<RoomDetailFragment> implements RoomDetailContract.Presenter {
    public RoomDetailPresenter(RoomDetailFragment view) {
        super(view);
    }


    @Override
    public void getAdminList(String roomId) {
        // hasMoreData is dropped, and only the list reaches showAdminList.
        ApiFactory.getInstance().getAdminList(page, roomId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> data, boolean hasMoreData) {
                view.showAdminList(data);
            }
        });
    }

    @Override
    public void getDisableList(String roomId) {
        // Calls the same blacklist endpoint as the blacklist manager and shows the result as the
        // disable list.
        ApiFactory.getInstance().getBlackList(page, roomId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> data, boolean hasMoreData) {
                view.showDisableList(data);
            }
        });
    }
}
