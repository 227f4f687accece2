/*
 * Declares the view and presenter pair for a screen listing rooms. The presenter takes requests
 * for a page of rooms by page number and category, plus a create-room permission check. The view
 * methods are the callbacks that hand back room lists, a more-data flag or a permission response.
 */
package com.live.jk.home.views.contract;

import com.live.jk.home.views.presenter.HomeRecordPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface HomeRecordContract {

    interface View extends BaseView<HomeRecordPresenter> {
        void getHomeIndexRoomSuccess(List<HomeRoomResponse> responses);

        void finishRefresh(List<HomeRoomResponse> responses);

        void finishLoadMore(List<HomeRoomResponse> responses, boolean hasMoreData);

        void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse);
    }

    interface Presenter extends BaseContract {
        void getRoomList(int page, String category);

        void checkCreateRoomPermission();

        void refresh();

        void loadMore();
    }
}
