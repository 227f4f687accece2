/*
 * Drives the room blacklist screen. getAllUser searches the current room's members by nickname and
 * type, getBlackList loads blocked users, and blackAccount applies a block action, each passing
 * its result to the fragment. Paging uses the inherited page field: getAllUser resets it to 1 and
 * loadMore advances it for the next list request.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.RoomBlackManagerContract;
import com.live.jk.home.views.fragment.RoomBlackManagerFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

public class RoomBlackManagerPresenter extends BasePresenter<RoomBlackManagerFragment> implements RoomBlackManagerContract.Presenter {
    public RoomBlackManagerPresenter(RoomBlackManagerFragment view) {
        super(view);
    }

    /**
     * Holds the nickname passed to the most recent getAllUser call.
     */
    public String searchValue;

    @Override
    public void getAllUser(String nickName, String type) {
        // Each new search restarts at page 1 before the request is built.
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
        // Only advances page and sends no request, so the next list call reads the following page.
        page++;

    }

    @Override
    public void getBlackList(String roomId) {
        // Reads whatever page currently holds, which may be left over from getAllUser or loadMore.
        // hasMoreData is not forwarded.
        ApiFactory.getInstance().getBlackList(page, roomId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> data, boolean hasMoreData) {
                view.setBlackList(data);
            }
        });
    }

    @Override
    public void blackAccount(String userId, String type, String roomId) {
        ApiFactory.getInstance().blackAccount(userId, type, roomId, new BaseObserver() {
            @Override
            public void success() {
                // Only a successful block action reaches optSuccess; userId, type and roomId are
                // sent as given.
                view.optSuccess();
            }
        });
    }
}
