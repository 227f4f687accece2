/*
 * Bridges the home record fragment and the network layer: it asks ApiFactory for one page of home
 * rooms or for the create-room permission, and passes each result back through the view inherited
 * from BasePresenter. Page 1 results go to finishRefresh and later pages go to finishLoadMore, so
 * the fragment must pass the page number it wants. A failed list request calls finishRefresh with
 * null. The permission check shows loading while it runs and opens a centered dialog when the
 * server reports no permission.
 */
package com.live.jk.home.views.presenter;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.views.contract.HomeRecordContract;
import com.live.jk.home.views.fragment.HomeRecordFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class HomeRecordPresenter extends BasePresenter<HomeRecordFragment> implements HomeRecordContract.Presenter {
    public HomeRecordPresenter(HomeRecordFragment homeRecordFragment) {
        super(homeRecordFragment);
    }

    @Override
    public void getRoomList(int page, String labelId) {
        // labelId is passed through unchanged. The observer's success callback supplies the item
        // list plus a hasNextPage flag, which only the load-more branch forwards.
        ApiFactory.getInstance().getHomeIndexRoomList(page, labelId, new BaseEntityListObserver<HomeRoomResponse>() {
            @Override
            public void error() {
                view.finishRefresh(null);
            }

            @Override
            public void start() {

            }

            @Override
            public void success(List<HomeRoomResponse> t, boolean hasNextPage) {
                String pageCur = page + "=page";
                // Page 1 is treated as a refresh and any other value as a load-more; for example
                // page 3 calls finishLoadMore(t, hasNextPage), while page 1 ignores hasNextPage.
                if (page == 1) {
                    view.finishRefresh(t);
                } else {
                    view.finishLoadMore(t, hasNextPage);
                }
            }
        });
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void checkCreateRoomPermission() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void noPermission() {
                // context comes from BasePresenter, and the dialog is explicitly centered before
                // it is shown.
                BasePopupWindow signInEnterPopup = new NoPermissonDialog(context);
                signInEnterPopup.setPopupGravity(Gravity.CENTER);
                signInEnterPopup.showPopupWindow();
            }

            @Override
            public void success(CheckCreateResponse checkCreateResponse) {
                // A successful response can still deny permission, so the flag is checked here
                // too; only a granted response reaches the view, and a denied one ends in a toast.
                if (checkCreateResponse.hasPermission()) {
                    view.hasCreateRoomPermission(checkCreateResponse);
                } else {
                    ToastUtils.showToast("您目前还没有权限");
                }
            }
        });

    }
}
