/*
 * Fetches the find screen's data through the app's API factory and hands each result to the
 * fragment it was built with. start loads the option list and the first voice list; the other
 * methods run on demand from the screen. Each request is a server call with an observer whose
 * success callback forwards the data to the matching view method. The room permission check also
 * shows a loader while it runs and handles refusal in the presenter: a toast when the server says
 * no, or a dialog in the noPermission case.
 */
package com.live.jk.find.adapter;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.find.FindVoiceGetOptionBean;
import com.live.jk.find.FindVoiceOptionBean;
import com.live.jk.find.adapter.fragment.FindFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class FindPresenter extends BasePresenter<FindFragment> implements FindContract.Presenter {

    public FindPresenter(FindFragment view) {
        super(view);
    }

    /**
     * Calls the base start first, then starts two independent requests: the options list and a
     * voice list limited to 7 items.
     */
    @Override
    public void start() {
        super.start();
        getFindVoiceGetOption();
        getFindVoice(7);
    }

    @Override
    public void getFindVoiceGetOption() {
        ApiFactory.getInstance().getFindVoiceGetOption(new BaseLablebserver<FindVoiceGetOptionBean>() {
            @Override
            public void success(List<FindVoiceGetOptionBean> data) {
                view.getFindVoiceGetOption(data);
            }
        });
    }

    @Override
    public void getFindVoice(int limit) {
        ApiFactory.getInstance().getFindVoice(limit, new BaseLablebserver<FindVoiceOptionBean>() {
            @Override
            public void success(List<FindVoiceOptionBean> data) {
                view.getFindVoice(data);
            }
        });
    }



    /**
     * The loader shown in start is hidden in completed.
     */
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
                // Without permission the view is not called; the user gets a toast instead.
                if (data.hasPermission()) {
                    view.hasCreateRoomPermission(data);
                }else{
                    ToastUtils.show("您目前还没有权限");
                }
            }
            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();

            }

            // A permission refusal from the network layer shows a centered dialog built on the
            // presenter's context rather than calling the view.
            @Override
            public void noPermission() {
                NoPermissonDialog dialog = new NoPermissonDialog(context);
                dialog.setGravity(Gravity.CENTER);
                dialog.show();
            }
        });
    }

    @Override
    public void report(String targetId, String targetType, String note) {
        ApiFactory.getInstance().personalReport(targetId, targetType, note, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });

    }

    /**
     * to_user_id and target_type are forwarded unchanged; the response data is not passed to the
     * view.
     */
    @Override
    public void getVoiceSignLike(int to_user_id, String target_type) {
        ApiFactory.getInstance().getVoiceSignLike(to_user_id, target_type, new BaseEntityObserver() {
            @Override
            public void onNext(@NonNull Object object) {

            }

            @Override
            public void success(Object data) {
                view.getVoiceSignLike();
            }
        });
    }
}
