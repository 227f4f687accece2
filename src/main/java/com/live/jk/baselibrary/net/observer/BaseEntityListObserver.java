/*
 * Base RxJava Observer for requests whose payload wraps a page of list data, turning each response
 * or failure into calls on overridable hooks. start() runs on subscribe; a successful response
 * goes to success(list, hasMore) and then successSup(wrapper); a failed one goes to
 * errorCode(code, msg) and then error(). A thrown error shows a toast or clears the login and IM
 * session, then calls error() and completed(). Only success is abstract.
 */
package com.live.jk.baselibrary.net.observer;

import android.app.Activity;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.home.views.ui.SameDevicesPupop;
import com.live.jk.home.views.ui.VerifiedInfoPupop;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMNetworkStatus;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.CommonDialog;
import unnamed.CountdownTimerManager;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonParseException;
import unnamed.LogUtils2;
import com.lxj.xpopup.XPopup;
import io.reactivex.Observer;
import unnamed.TipDialog;
import unnamed.ToastUtils;

public abstract class BaseEntityListObserver<T> implements Observer<BaseEntityResponse<BaseEntityListResponse<T>>> {


    /**
     * The Disposable is not kept here, so cancelling is up to whoever holds the subscription;
     * start() runs before any response.
     */
    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<BaseEntityListResponse<T>> baseEntityListResponseBaseEntityResponse) {
        // The response object decides success itself; on that path getData() must be non-null,
        // since it is read twice without a check.
        if (baseEntityListResponseBaseEntityResponse.isSuccess()) {
            success(baseEntityListResponseBaseEntityResponse.getData().getData(),baseEntityListResponseBaseEntityResponse.getData().hasMoreData());
            // Runs after success(), so a subclass gets the list first and then the whole wrapper
            // for any other fields it needs.
            successSup(baseEntityListResponseBaseEntityResponse.getData());
        } else {
            String code = baseEntityListResponseBaseEntityResponse.getCode();
            String msg = baseEntityListResponseBaseEntityResponse.getMsg();
            // errorCode runs first so its dialog or toast is already up when error() lets the
            // subclass reset; completed() is left to onComplete.
            errorCode(code, msg);
            error();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils2.log(e.getMessage());
        // A Gson parse failure shows its own toast and skips the message check; a null message
        // falls to the generic network-error toast.
        if (e instanceof JsonParseException) {
            ToastUtils.show("JSON数据解析失败");
        } else {
            if (e.getMessage() != null){
                // An auth failure is recognised only by "401" in the exception message. It stops
                // the room timer and clears the user and IM login. Any other non-null message
                // shows the generic network-error toast.
                if (e.getMessage().contains("401")){
                    CountdownTimerManager.cancelRoomTimer();
                    ToastUtils.show("账号验证错误,请重新登录!");
                    UserManager.getInstance().clean();
                    ActivityStack.finishActivity(LoginActivity.class);
                    ActivityStack.removeFromStack(LoginActivity.class);
                    ImManager.getInstance().logout();
                } else {
                    ToastUtils.show("网络请求异常，请稍后重试！");
                }
            }else {
                ToastUtils.show("网络请求异常，请稍后重试！");
            }
        }
        // Both hooks run for every throwable, error() first; RxJava sends no onComplete after
        // onError, so this is the only place completed() runs on failure.
        error();
        completed();
    }

    @Override
    public void onComplete() {
        completed();
    }


    public void start() {
    }

    /**
     * Empty by default; called only on success, right after success(), with the full list wrapper.
     */
    public void successSup(BaseEntityListResponse<T> data) {
    }

    /**
     * Overridable map from server code to UI shown over ActivityStack.getTopActivity(). Unlisted
     * codes, like "40006", just toast msg: code "12345" with msg "x" shows a toast reading x. A
     * null code throws, since a String switch dereferences it.
     */
    public void errorCode(String code, String msg) {
        switch (code) {
            case "40007":
                CommonDialog commonChooseDialog = new CommonDialog(ActivityStack.getTopActivity());
                commonChooseDialog.setContentText("对方正忙,先撩其他人");
                commonChooseDialog.setCallback(new CommonDialog.ConfirmCallback() {
                    @Override
                    public void confirm() {
                        commonChooseDialog.dismiss();
                    }
                });
                commonChooseDialog.show();
                break;
            case "50002":
                Activity topActivity = ActivityStack.getTopActivity();
                // IM login is retried only while TIM reports the network as disconnected; in any
                // other state this code shows nothing.
                if (TIMManager.getInstance().getNetworkStatus() == TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED){
                    ImManager imManager = ImManager.getInstance();
                    imManager.login(topActivity);
                }
                break;
            case "50003":
                SameDevicesPupop sameDevicesPupop = new SameDevicesPupop(ActivityStack.getTopActivity());
                XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
                builder.setFocusable(true);
                builder.setCancelable(false);
                builder.setDismissOnTouchOutside(true);
                builder.setAutoDismiss(true);
                builder.setPopupView(sameDevicesPupop);
                sameDevicesPupop.show();

                break;
            case "40006":
                ToastUtils.show(msg);
                break;
            case "40003":
                VerifiedInfoPupop verifiedInfoPupop = new VerifiedInfoPupop(ActivityStack.getTopActivity());
                verifiedInfoPupop.setUserInfostates("N");
                XPopup.Builder builderVerifiedInfo = new XPopup.Builder(ActivityStack.getTopActivity());
                builderVerifiedInfo.setFocusable(true);
                builderVerifiedInfo.setCancelable(false);
                builderVerifiedInfo.setDismissOnTouchOutside(true);
                builderVerifiedInfo.setAutoDismiss(true);
                builderVerifiedInfo.setPopupView(verifiedInfoPupop);
                verifiedInfoPupop.show();
                break;
            case "40005":
                TipDialog tipDialog = new TipDialog(ActivityStack.getTopActivity(), 0);
                tipDialog.show();
                break;
            default:
                ToastUtils.show(msg);
        }
    }


    public abstract void success(List<T> data,boolean hasMore);

    /**
     * Empty by default; runs after errorCode for a failed response and at the end of onError.
     */
    public void error() {
    }

    /**
     * Empty by default; runs from onComplete and at the end of onError, so it is reached whether
     * the request ended normally or with a throwable.
     */
    public void completed() {
    }
}
