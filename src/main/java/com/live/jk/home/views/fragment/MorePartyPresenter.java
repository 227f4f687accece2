/*
 * Presenter for MorePartyFragment that issues network requests through ApiFactory and hands each
 * result back to the fragment through its callbacks. start fetches the join-chat info, while
 * refresh requests banners and room labels. Room lists are fetched per page and label when the
 * fragment asks. The room-creation check wraps its request in a loading indicator and branches on
 * the permission answer. Each result reaches the view only when its observer is called back, so
 * results from separate requests arrive in whatever order those callbacks happen.
 */
package com.live.jk.home.views.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.home.contract.activity.MorePartyContract;
import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class MorePartyPresenter extends BasePresenter<MorePartyFragment> implements MorePartyContract.Presenter {
    public MorePartyPresenter(MorePartyFragment view) {
        super(view);
    }

    @Override
    public void start() {
        getLiveRoomJoinChat();
    }

    @Override
    public void getBannerList() {
        ApiFactory.getInstance().getHomeBannerList(1, new BaseListObserver<HomeBannerResponse>() {
            @Override
            public void success(List<HomeBannerResponse> data) {
                ((MorePartyFragment) MorePartyPresenter.this.view).finishRefresh(data);
            }

            // On failure the fragment still gets finishRefresh, with null instead of a list, so it
            // can end its refresh state. finishRefresh must therefore accept a null list.
            @Override
            public void error() {
                super.error();
                ((MorePartyFragment) MorePartyPresenter.this.view).finishRefresh(null);
            }
        });
    }

    @Override
    public void refresh() {
        // Both requests start without waiting on each other, and neither uses the other's result.
        getBannerList();
        getRoomLableResponse();
    }

    @Override
    public void loadMore() {
        // Only advances the page counter inherited from BasePresenter; no request is made here.
        this.page++;
    }

    @Override
    public void getRoomLableResponse() {
        ApiFactory.getInstance().roomLable(new BaseLablebserver<RoomLableBean>() {
            @Override
            public void success(List<RoomLableBean> data) {
                ((MorePartyFragment) MorePartyPresenter.this.view).getRoomLable(data);
            }
        });
    }

    @Override
    public void checkCreateRoomPermission() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                // The loading indicator shown here is paired with dismissLoading in completed
                // below.
                super.start();
                MorePartyPresenter.this.view.showLoading();
            }

            @Override
            public void success(CheckCreateResponse data) {
                // A successful response can still deny permission. In that case only a toast
                // saying the user has no permission yet is shown, and the view callback is not
                // called.
                if (data.hasPermission()) {
                    MorePartyPresenter.this.view.hasCreateRoomPermission(data);
                } else {
                    ToastUtils.show("您目前还没有权限");
                }
            }

            @Override
            public void completed() {
                super.completed();
                MorePartyPresenter.this.view.dismissLoading();
            }

            @Override
            public void noPermission() {
                // A separate path from the denied case above. It is reached through the observer's
                // own no-permission hook rather than the response body, and answered with a
                // centered dialog built on the presenter's context.
                NoPermissonDialog dialog = new NoPermissonDialog(MorePartyPresenter.this.context);
                // 17 is Gravity.CENTER
                dialog.setGravity(17);
                dialog.show();
            }
        });
    }

    @Override
    public void getRecommendList(int page, String room_label) {
        // The hasMoreData flag from the response is not passed on; the fragment receives only the
        // list for the requested page and label.
        ApiFactory.getInstance().getHomeIndexRoomList(page, room_label, new BaseEntityListObserver<HomeRoomResponse>() {
            @Override
            public void success(List<HomeRoomResponse> data, boolean hasMoreData) {
                ((MorePartyFragment) MorePartyPresenter.this.view).getRecommendListSuccess(data);
            }
        });
    }

    @Override
    public void getLiveRoomJoinChat() {
        ApiFactory.getInstance().getLiveRoomJoinChat(new BaseEntityObserver<MorePartyJoinBean>() {
            @Override
            public void success(MorePartyJoinBean morePartyJoinBean) {
                MorePartyPresenter.this.view.getLiveRoomJoinChatSuccess(morePartyJoinBean);
            }
        });
    }
}
