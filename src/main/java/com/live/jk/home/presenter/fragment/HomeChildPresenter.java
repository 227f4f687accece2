/*
 * Presenter for HomeChildFragment. It loads paged room lists for one room label, checks whether
 * the user may create a room, and leaves a room, calling ApiFactory and reporting back to the
 * fragment in the inherited view field. getRoomList treats page 1 as a refresh and later pages as
 * appends. When the activity type selects split lists, it hands the result to setPage, which
 * separates the favorite and more lists from the general list. Permission checks and leaving share
 * the loading, toast, dialog and teardown flow of the other home presenters.
 */
package com.live.jk.home.presenter.fragment;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.HomeChildContract;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.widget.NoPermissonDialog;
import com.live.ngjk.R;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.ToastUtils;

public class HomeChildPresenter extends BasePresenter<HomeChildFragment> implements HomeChildContract.Presenter {

    public HomeChildPresenter(HomeChildFragment view) {
        super(view);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void checkCreateRoomPermission() {
        // start shows the loading indicator and completed hides it, so the indicator spans the
        // whole request.
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(CheckCreateResponse data) {
                // A success response can still say no; the user then only sees a toast and the
                // fragment gets no callback.
                if (data.hasPermission()) {
                    view.hasCreateRoomPermission(data);
                } else {
                    ToastUtils.show("\u60a8\u76ee\u524d\u8fd8\u6ca1\u6709\u6743\u9650");
                }
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }

            @Override
            public void noPermission() {
                // The dialog uses the presenter's inherited context and is centered; it is shown
                // only through the noPermission callback.
                NoPermissonDialog dialog = new NoPermissonDialog(context);
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();
            }
        });

    }

    @Override
    public void getRoomList(final int page, final  String room_label) {
        ApiFactory.getInstance().getHomeIndexRoomList(page, room_label, new BaseEntityListObserver<HomeRoomResponse>() {
            @Override
            public void success(List<HomeRoomResponse> homeRoomResponses, boolean isHasMoreData) {
                // App type "11"; types "1" and "2" page the favorite and more lists separately
                String curActivityType = "11";
                if ("1".equals(curActivityType) || "2".equals(curActivityType)) {
                    setPage(homeRoomResponses, isHasMoreData, page, room_label);
                } else {
                    // With the type fixed, page 1 replaces the list and every other page appends,
                    // e.g. page 3 calls finishLoadMore with the server's has-more flag.
                    if (page == 1) {
                        view.finishRefresh(homeRoomResponses);
                    } else {
                        view.finishLoadMore(homeRoomResponses, isHasMoreData);
                    }
                }
            }

            @Override
            public void error() {
                // A failure on any page, including later ones, is reported as a refresh with a
                // null list.
                super.error();
                view.finishRefresh(null);
            }

            @Override
            public void start() {
                super.start();
            }
        });
    }

    /**
     * On page 1 the label is compared with the literals "more" and "collection". On later pages it
     * is compared with the more and collection id string resources. A match goes to the
     * favorite/more callbacks, anything else to the general refresh or load-more callbacks.
     */
    private void setPage( List<HomeRoomResponse> homeRoomResponses, boolean isHasMoreData, int page, String  room_label) {
        if (page == 1) {
            if (room_label.equals("more") || room_label.equals("collection")) {
               view.finishFavotiteAndMoreRefresh(homeRoomResponses);
            } else {
               view.finishRefresh(homeRoomResponses);
            }
        } else {
            if (room_label.equals(view.getContext().getResources().getString(R.string.room_labl_more_id)) || room_label.equals(view.getContext().getResources().getString(R.string.room_lable_collection_id))) {
                view.finishFavotiteAndMoreLoadMore(homeRoomResponses, isHasMoreData);
            } else {
                view.finishLoadMore(homeRoomResponses, isHasMoreData);
            }
        }
    }

    @Override
    public void leeaveRoome(String roomID) {
        ApiFactory.getInstance().leaveRoom(roomID, new BaseObserver() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success() {
                // Runs only after the server accepts the leave: stop publishing, log out of the
                // room, clear the minimized flag, reset the room id, post event 11114, then notify
                // the fragment.
                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                ZGManager.getInstance().loginOutRoom();
                RoomBaseNew.getInstance().setMinimize(false);
                RoomBaseNew.getInstance().setRoomId();
                EventBusHelper.post(new EventMessage(11114));
                view.leaveRoomSuccess();
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }
}
