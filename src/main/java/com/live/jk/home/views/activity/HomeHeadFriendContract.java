/*
 * Pairs the friend-list screen with its presenter. The presenter fetches friend pages and banners,
 * and the view receives each result through its own callback: first page, load-more, refresh and
 * banners.
 */
package com.live.jk.home.views.activity;

import com.live.jk.home.entity.SecretFriendResponse;
import com.live.jk.home.views.adapter.HomeHeadFriendPresenter;
import com.live.jk.net.response.HomeBannerResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface HomeHeadFriendContract {

    interface View extends BaseView<HomeHeadFriendPresenter> {

        void getRecommendListSuccess(List<SecretFriendResponse> secretFriendBeans);

        /**
         * The activity treats a null list as a failed load and hasMoreData as whether the
         * load-more footer stays open.
         */
        void finishLoadMore(List<SecretFriendResponse> list, boolean hasMoreData);
        void finishRefresh(List<SecretFriendResponse> list);
        /**
         * Stops both the refresh and load-more indicators without changing the list.
         */
        void finishRefresh();

        void finishBannerRefresh(List<HomeBannerResponse> list);

    }

    interface Presenter extends BaseContract {
        void getSecretFriendList();
        void getSecretFriendList(int page);
        void getBannerList();
    }
}
