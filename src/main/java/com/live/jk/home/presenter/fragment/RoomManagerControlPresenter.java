/*
 * Backs the room admin screen. getAllUser searches the current room's members by nickname and
 * type, getAdminList loads the admins, and optAdmin adds or changes an admin for the room held by
 * RoomBaseNew. The inherited page field is shared: getAllUser resets it to 1, loadMore increments
 * it, and getAdminList reads its current value.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.RoomManagerControlContract;
import com.live.jk.home.views.fragment.RoomManagerControlFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

public class RoomManagerControlPresenter extends BasePresenter<RoomManagerControlFragment> implements RoomManagerControlContract.Presenter {
    public RoomManagerControlPresenter(RoomManagerControlFragment view) {
        super(view);
    }

    /**
     * Holds the nickname passed to the most recent getAllUser call.
     */
    public String searchValue;

    @Override
    public void getAllUser(String nickName, String type) {
        // A new search always starts again at page 1.
        page = 1;
        searchValue = nickName;
        ApiFactory.getInstance().getRoomManagerList(RoomBaseNew.getInstance().getRoomId(), nickName, type, page, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void start() {
                super.start();

            }

            @Override
            public void success(List<SearchUserResponse> data, boolean hasMoreData) {
                view.searchSuccess(data);
            }

            @Override
            public void completed() {

                super.completed();
            }
        });
    }


    @Override
    public void loadMore() {
        // Only increments page; the next getAdminList call sends the new value.
        page++;

    }

    @Override
    public void getAdminList(String roomId) {
        // Results go to setAdminSuccess, and hasMoreData is not passed on.
        ApiFactory.getInstance().getAdminList(page, roomId, new BaseEntityListObserver<SearchUserResponse>() {

            @Override
            public void success(List<SearchUserResponse> data, boolean hasMoreData) {
                view.setAdminSuccess(data);
            }
        });
    }

    @Override
    public void optAdmin(String userId, String type) {
        // The room id comes from RoomBaseNew, and type is sent as given to select the admin
        // operation.
        ApiFactory.getInstance().operateRoomAdmin(userId, RoomBaseNew.getInstance().getRoomId(), type, new BaseObserver() {
            @Override
            public void success() {
                view.optSuccess();
            }
        });
    }
}
