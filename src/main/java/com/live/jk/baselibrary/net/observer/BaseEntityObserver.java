/*
 * Base RxJava Observer for requests that return a single data object, turning each response or
 * failure into calls on overridable hooks. start() runs on subscribe; a successful response goes
 * to success(data); a failed one goes to errorCode(code, msg) and then error(). errorCode shows
 * dialogs, popups or toasts over the top activity and routes two codes to the roomLock() and
 * noPermission() hooks. A thrown error shows a toast or clears the login and IM session, then
 * calls error() and completed().
 */
package com.live.jk.baselibrary.net.observer;

import android.app.Activity;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.home.views.ui.SameDevicesPupop;
import com.live.jk.home.views.ui.VerifiedInfoPupop;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMNetworkStatus;

import unnamed.ActivityStack;
import unnamed.CommonDialog;
import unnamed.CountdownTimerManager;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonParseException;
import com.lxj.xpopup.XPopup;
import io.reactivex.Observer;
import unnamed.TipDialog;
import unnamed.ToastUtils;

public abstract class BaseEntityObserver<T> implements Observer<BaseEntityResponse<T>> {


    @Override
    public void onSubscribe(Disposable d) {
        // start() is the only effect of subscribing; the Disposable is not stored.
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<T> response) {
        if (response.isSuccess()) {
            String s = response.getCode() + "=code";
            // The payload is handed on as returned by getData(), with no null check here.
            success(response.getData());
        } else {
            String s = response.getCode() + "=code";
            String code = response.getCode();
            String msg = response.getMsg();
            // errorCode runs before error(), so any dialog is already shown when the subclass
            // reacts; completed() is left to onComplete.
            errorCode(code, msg);
            error();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Parse failures print the stack trace as well as showing the toast, and skip the message
        // check.
        if (e instanceof JsonParseException) {
            ToastUtils.show("JSON数据解析失败");
            e.printStackTrace();
        } else {
            if (e.getMessage() != null){
                // An auth failure is recognised only by "401" in the message. User state is
                // cleared first, then the room timer, the login screen entry and the IM session.
                // Other non-null messages show the generic network-error toast.
                if (e.getMessage().contains("401")){
                    UserManager.getInstance().clean();
                    CountdownTimerManager.cancelRoomTimer();
                    ToastUtils.show("账号验证错误,请重新登录!");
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
        // error() then completed() run for every throwable, since RxJava sends no onComplete after
        // onError.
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
     * Overridable map from server code to UI over ActivityStack.getTopActivity(); a null code
     * throws because the String switch dereferences it, and any unlisted code toasts msg.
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
            case "40006":
                ToastUtils.show(msg);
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
            case "50002":
                Activity topActivity = ActivityStack.getTopActivity();
                // IM login is retried only when TIM reports a disconnected network; otherwise this
                // code does nothing visible.
                if (TIMManager.getInstance().getNetworkStatus() == TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED){
                    ImManager imManager = ImManager.getInstance();
                    imManager.login(topActivity);
                }
                break;
            // These two codes show nothing here and only call the empty hooks below, so a subclass
            // that does not override them gives the user no feedback.
            case "40000":
                noPermission();
                break;
            case "40001":
                roomLock();
                break;
            default:
                ToastUtils.show(msg);
        }
    }

    /**
     * Empty hook, called only for code "40001".
     */
    public void roomLock() {
    }

    /**
     * Empty hook, called only for code "40000".
     */
    public void noPermission() {
    }

    public abstract void success(T data);

    /**
     * Empty by default; reached after errorCode for a failed response and from every onError.
     */
    public void error() {
    }

    /**
     * Empty by default; runs from onComplete and at the end of onError.
     */
    public void completed() {
    }

}
