/*
 * Presenter behind HomeFragment. It loads banners, room labels, personal room recommendations,
 * user info and a paged list of platform users filtered by saved gender preferences. The
 * constructor already starts the user-info request and the first platform-user page, so these
 * begin as soon as the presenter exists. refresh reloads banners, labels and recommendations.
 * loadMore advances the inherited page counter and asks setPlatType for the next platform-user
 * page. Permission checks and leaving a room use the same observer pattern as the other home
 * presenters, showing loading in start and hiding it in completed.
 */
package com.live.jk.home.presenter.fragment;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.HomeContract;
import com.live.jk.home.entity.PersonRoomRecommendResponse;
import com.live.jk.home.entity.PlatFormUserBean;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils;

public class HomePresenter extends BasePresenter<HomeFragment> implements HomeContract.Presenter {

    public HomePresenter(HomeFragment view) {
        super(view);
        // Both requests start here, before any refresh; setPlatType(1) asks for the first
        // platform-user page under the saved filter.
        getUserInfo();
        setPlatType(1);
    }


    @Override
    public void getBannerList() {
        // The 1 is passed to the banner request as given; on error finishRefresh still runs, with
        // null.
        ApiFactory.getInstance().getHomeBannerList(1, new BaseListObserver<HomeBannerResponse>() {
            @Override
            public void success(List<HomeBannerResponse> homeBannerResponses) {
                view.finishRefresh(homeBannerResponses);
            }

            @Override
            public void error() {
                super.error();
                view.finishRefresh(null);
            }
        });
    }

    @Override
    public void getHomeList(List<HomeBannerResponse> homeBannerResponses) {

    }


    @Override
    public void getRoomLableResponse() {
        // Only success is overridden, so the fragment's getRoomLable is called only when labels
        // arrive.
        ApiFactory.getInstance().roomLable(new BaseLablebserver<RoomLableBean>() {
            @Override
            public void success(List<RoomLableBean> data) {
                view.getRoomLable(data);
            }
        });
    }

    @Override
    public void refresh() {
        // App type "11"; types "1" and "2" also reload the platform users
        String curActivityType = "11";
        // Neither branch calls getUserInfo, so user info is fetched only from the constructor.
        if ("1".equals(curActivityType) || "2".equals(curActivityType)) {
            getBannerList();
            getRoomLableResponse();
            int platType = 1;
            setPlatType(platType);
            getPersonRoomRecommend();
        } else {
            getBannerList();
            getRoomLableResponse();
            getPersonRoomRecommend();
        }
    }

    private void getIndicatorResponse() {
        // Makes the same label request as getRoomLableResponse and feeds the same fragment
        // callback.
        ApiFactory.getInstance().roomLable(new BaseLablebserver<RoomLableBean>() {
            @Override
            public void success(List<RoomLableBean> data) {
                view.getRoomLable(data);
            }
        });
    }

    @Override
    public void loadMore() {
        // page comes from BasePresenter and is incremented before the request, e.g. 1 becomes 2
        // and page 2 of platform users is requested under the current filter.
        page++;
        setPlatType(page);
    }

    @Override
    public void checkCreateRoomPermission() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(CheckCreateResponse data) {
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
                NoPermissonDialog dialog = new NoPermissonDialog(context);
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();
            }
        });
    }

    @Override
    public void getRecommendList(int page,String room_label) {
        ApiFactory.getInstance().getHomeIndexRoomList(page,room_label, new BaseEntityListObserver<HomeRoomResponse>() {
            @Override
            public void success(List<HomeRoomResponse> homeRoomResponses, boolean isHasMoreData) {
                // The whole list goes to the fragment whatever the page; the has-more flag is not
                // used and no error callback is overridden.
                view.getRecommendListSuccess( homeRoomResponses);
            }
        });
    }



    @Override
    public void getPersonRoomRecommend() {
        ApiFactory.getInstance().getPersonRoomRecommendList( new BaseLablebserver<PersonRoomRecommendResponse>() {
            @Override
            public void success(List<PersonRoomRecommendResponse> data) {
                view.getPersonRoomRecommend(data);
            }
        });
    }

    @Override
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void start() {
                super.start();
                // The loading indicator spans the request from start to completed; the response
                // goes to the fragment unchanged.
                view.showLoading();
            }

            @Override
            public void success(UserInfoResponse data) {

                view.getUserInfoSuccess(data);

            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });

    }

    @Override
    public void getPlatFormUser(String type, int page, int pageSize) {
        ApiFactory.getInstance().getPlatFormUser(type, page,pageSize, new BaseEntityListObserver<PlatFormUserBean>() {
            @Override
            public void success(List<PlatFormUserBean> homeRoomResponses, boolean isHasMoreData) {
                 // Page 1 goes to the refresh callback along with the type string; later pages go
                 // to the load-more callback with the has-more flag.
                 if (page == 1) {
                     view.finishPlatFormUserRefresh(type,homeRoomResponses);
                    } else {
                     view.finishPlatFormUserLoadMore(homeRoomResponses, isHasMoreData);
                    }
            }
        });
    }

    /**
     * Reads three saved flags and requests 10 users for the given page under the first flag that
     * is set, checked in the order all, male, female. With the defaults, all is true, so "all" is
     * requested. If all three are false, no request is made. The female flag is read from the key
     * "selector_womale".
     */
    public void setPlatType(int page) {
        Boolean selector_all = PreferenceHelper.getInstance().get("selector_all", Boolean.valueOf(true));
        Boolean selector_male = PreferenceHelper.getInstance().get("selector_male", Boolean.valueOf(false));
        Boolean selector_female = PreferenceHelper.getInstance().get("selector_womale", Boolean.valueOf(false));
        if (selector_all) {
            //默认全部
            //status, page, pageSize
            getPlatFormUser("all",page,10);
        } else if (selector_male) {
            getPlatFormUser("male",page,10);
        } else if (selector_female) {
            getPlatFormUser("female",page,10);
        }

    }

    @Override
    public void leaveRoom(String roomID) {
        ApiFactory.getInstance().leaveRoom(roomID, new BaseObserver() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success() {
                // Teardown follows the server's confirmation: stop publishing, log out of the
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
