/*
 * Handles BaseResponse calls that carry no payload, so success() takes no argument and only
 * signals that the call succeeded. onSubscribe calls start(). A successful onNext calls success();
 * a failed one routes the code and message through errorCode() and then calls error(). onError
 * logs the message and inspects the exception text for markers before calling error() and
 * completed(); onComplete calls only completed(). Code 40003 is treated differently on the two
 * paths: as a response code it calls the noRealName() hook, while in an exception message it shows
 * the verification popup.
 */
package com.live.jk.baselibrary.net.observer;

import android.app.Activity;

import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.home.views.ui.SameDevicesPupop;
import com.live.jk.home.views.ui.VerifiedInfoPupop;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMNetworkStatus;

import unnamed.ActivityStack;
import unnamed.CommonDialog;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonParseException;
import unnamed.LogUtils2;
import com.lxj.xpopup.XPopup;
import io.reactivex.Observer;
import unnamed.TipDialog;
import unnamed.ToastUtils;

/**
 * description ：进行了简单的封装，方便使用
 */
public abstract class BaseObserver implements Observer<BaseResponse> {

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }


    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            success();
        } else {
            errorCode(baseResponse.getCode(), baseResponse.getMsg());
            error(); //发生异常
        }
    }

    @Override
    public void onError(Throwable e) {
        // The message is logged before any branching, so every throwable's message reaches
        // LogUtils2, including null ones.
        LogUtils2.log(e.getMessage());
        if (e instanceof JsonParseException) {
            ToastUtils.show("JSON数据解析失败");
            e.printStackTrace();
        } else {
            // A null message, or a non-null one that matches none of the codes below, gets the
            // generic network toast.
            if (e.getMessage() != null) {
                // The substring checks run in order and the first match wins, so a message
                // containing both "401" and "50003" takes this branch. This branch clears user
                // state through UserManager, calls finishActivity and removeActivity with
                // LoginActivity.class, and logs out of IM.
                if (e.getMessage().contains("401")) {
                    ToastUtils.show("账号验证错误,请重新登录!");
                    UserManager.getInstance().clean();
                    ActivityStack.finishActivity(LoginActivity.class);
                    ActivityStack.removeActivity(LoginActivity.class);
                    ImManager.getInstance().logout();
                } else
                    if (e.getMessage().contains("50003")) {
                    SameDevicesPupop sameDevicesPupop = new SameDevicesPupop(ActivityStack.getTopActivity());
                    XPopup.Builder builde = new XPopup.Builder(ActivityStack.getTopActivity());
                    builde.setOutsideTouchable(true);
                    builde.dismissOnTouchOutside(false);
                    builde.dismissOnBackPressed(true);
                    builde.setFocusable(true);
                    builde.setContentView(sameDevicesPupop);
                    sameDevicesPupop.show();
                } else
                    if (e.getMessage().contains("40003")) {
                    VerifiedInfoPupop verifiedInfoPupop = new VerifiedInfoPupop(ActivityStack.getTopActivity());
                    verifiedInfoPupop.setUserInfostates("N");
                    XPopup.Builder builde = new XPopup.Builder(ActivityStack.getTopActivity());
                    builde.setOutsideTouchable(true);
                    builde.dismissOnTouchOutside(false);
                    builde.dismissOnBackPressed(true);
                    builde.setFocusable(true);
                    builde.setContentView(verifiedInfoPupop);
                    verifiedInfoPupop.show();
                } else {
                    ToastUtils.show("网络请求异常，请稍后重试！");
                }
            } else {
                ToastUtils.show("网络请求异常，请稍后重试！");
            }
        }
        error(); //发生异常
        completed();
    }

    @Override
    public void onComplete() {
        completed();
    }


    /**
     * 成功的业务逻辑.
     */
    public abstract void success();

    /**
     * start请求有重写一下
     */
    public void start() {

    }

    /**
     * Only onNext calls this, for a failed response. Code 40003 goes to noRealName() instead of a
     * popup; the remaining cases act as in the list observer. The code must be non-null for the
     * String switch.
     */
    public void errorCode(String code, String msg) {
        switch (code) {
            case "40003":
                noRealName();//没有实名
                break;
            case "50002":
                Activity activity = ActivityStack.getTopActivity();
                // IM login is attempted only while the IM SDK reports a disconnected status.
                if (TIMManager.getInstance().getNetworkStatus() == TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED) {
                    ImManager.getInstance().login(activity);
                }
                break;
            case "40007":
                // The dialog is built on the activity currently on top of ActivityStack, and
                // confirming only dismisses it.
                final CommonDialog commonChooseDialog = new CommonDialog(ActivityStack.getTopActivity());
                commonChooseDialog.setContentText("对方正忙,先撩其他人");
                commonChooseDialog.setCallback(new CommonDialog.ConfirmCallback() {
                    @Override
                    public void confirm() {
                        commonChooseDialog.dismiss(); //取消
                    }

                });
                commonChooseDialog.show();
                break;
            case "50003":
                SameDevicesPupop sameDevicesPupop = new SameDevicesPupop(ActivityStack.getTopActivity());
                XPopup.Builder builde = new XPopup.Builder(ActivityStack.getTopActivity());
                builde.setOutsideTouchable(true);
                builde.dismissOnTouchOutside(false);
                builde.dismissOnBackPressed(true);
                builde.setFocusable(true);
                builde.setContentView(sameDevicesPupop);
                sameDevicesPupop.show();
                break;
            case "40005":
                new TipDialog(ActivityStack.getTopActivity(), 0).show();
                break;
            // Code 40006 and unlisted codes behave the same way: the server message is shown as a
            // toast.
            case "40006":
                ToastUtils.show(msg);
                break;
            default:
                ToastUtils.show(msg);
                break;
        }
    }

    /**
     * error() runs after errorCode() for failed responses and before completed() for thrown
     * errors. Both are empty by default.
     */
    public void error() {

    }

    /**
     * 网络请求完成
     */
    public void completed() {

    }

    /**
     * This is the hook for code 40003 from errorCode(). It is empty by default, so unless a
     * subclass overrides it, that code produces nothing from errorCode().
     */
    public void noRealName() {

    }
}
