/*
 * Presenter for HomeFriendActivity. It requests banners, paged secret-friend lists and a
 * recommended list through ApiFactory and hands each result back to the view. Building the
 * presenter starts the banner request at once. For paged lists, page 1 is delivered as a refresh
 * and later pages as a load-more with the has-more flag.
 */
package com.live.jk.home.views.adapter;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.home.entity.SecretFriendResponse;
import com.live.jk.home.views.activity.HomeFriendActivity;
import com.live.jk.home.views.activity.HomeHeadFriendContract;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.HomeBannerResponse;

import java.util.List;

import unnamed.BasePresenter;

public class HomeHeadFriendPresenter extends BasePresenter<HomeFriendActivity> implements HomeHeadFriendContract.Presenter {
    public HomeHeadFriendPresenter(HomeFriendActivity view) {
        super(view);
        // The banner request starts at construction, so making the presenter already triggers a
        // network call.
        getBannerList();
    }

    @Override
    public void start() {
        super.start();
    }


    public void getRoomList(int page, String room_label) {
    }


    @Override
    public void getSecretFriendList(int page) {

        ApiFactory.getInstance().getSecretFriendList(page, new BaseEntityListObserver<SecretFriendResponse>() {

            @Override
            public void success(List<SecretFriendResponse> data, boolean hasMoreData) {
                // Page 1 replaces the list through finishRefresh. Any other page is appended
                // through finishLoadMore, which also gets hasMoreData to stop further paging.
                if (page == 1) {
                    view.finishRefresh(data);
                } else {
                    view.finishLoadMore(data, hasMoreData);
                }
            }

            @Override
            public void completed() {
                // When the request completes, the no-argument finishRefresh also runs, in addition
                // to the success callback.
                super.completed();
                view.finishRefresh();
            }
        });
    }

    @Override
    public void getSecretFriendList() {

        // Unpaged request whose whole result goes to getRecommendListSuccess. No error handler is
        // overridden here.
        ApiFactory.getInstance().getSecretFriendList(new BaseEntityListObserver<SecretFriendResponse>() {

            @Override
            public void success(List<SecretFriendResponse> data, boolean hasMoreData) {
                view.getRecommendListSuccess(data);
            }


        });
    }


    @Override
    public void getBannerList() {
        ApiFactory.getInstance().getHomeBannerList(2, new BaseListObserver<HomeBannerResponse>() {
            @Override
            public void success(List<HomeBannerResponse> homeBannerResponses) {
                view.finishBannerRefresh(homeBannerResponses);
            }

            @Override
            public void error() {
                // On error the view receives null, so finishBannerRefresh must accept a null list.
                super.error();
                view.finishBannerRefresh(null);
            }
        });
    }
}
