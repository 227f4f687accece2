/*
 * Adapts an RxJava Observer to responses whose payload wraps a list, and turns each emission or
 * failure into overridable hooks. onSubscribe calls start(). When isSuccess() holds, onNext hands
 * getData().getList() to the abstract success(); otherwise it passes the code and message to
 * errorCode() and then calls error(). onError shows a toast chosen by exception type, then calls
 * error() and completed(). RxJava delivers at most one of onError or onComplete, so completed()
 * runs once per terminated stream.
 */
package com.live.jk.baselibrary.net.observer;

import android.app.Activity;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseListResponse;
import com.live.jk.home.views.ui.SameDevicesPupop;
import com.live.jk.home.views.ui.VerifiedInfoPupop;
import com.live.jk.im.ImManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMNetworkStatus;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.CommonDialog;
import io.reactivex.disposables.Disposable;
import com.google.gson.JsonParseException;
import com.lxj.xpopup.XPopup;
import io.reactivex.Observer;
import unnamed.TipDialog;
import unnamed.ToastUtils;

/**
 * T is the element type of the list, so subclasses receive a List<T> in success() rather than the
 * response wrapper.
 */
public abstract class BaseListObserver<T> implements Observer<BaseEntityResponse<BaseListResponse<T>>> {

    public BaseListObserver() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }


    @Override
    public void onNext(BaseEntityResponse<BaseListResponse<T>> tBaseListResponse) {
        // A failed business response still arrives through onNext, so that failure path is handled
        // here and not in onError; if the stream then completes, completed() also runs.
        if (tBaseListResponse.isSuccess()) {
            success(tBaseListResponse.getData().getList());
        } else {
            errorCode(tBaseListResponse.getCode(), tBaseListResponse.getMsg());
            error(); //发生异常
        }

    }

    @Override
    public void onError(Throwable e) {
        // Parse failures get their own toast and a printed stack trace; every other throwable gets
        // the generic retry toast.
        if (e instanceof JsonParseException) {
            ToastUtils.show("JSON数据解析失败");
            e.printStackTrace();
        } else {
            ToastUtils.show("网络请求异常，请稍后重试！");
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
     *
     * @param data
     */
    public abstract void success(List<T> data);

    /**
     * start请求有重写一下
     */
    public void start() {

    }

    /**
     * The code must be non-null, because a switch on a null String throws NullPointerException.
     * Code 40006 and any unlisted code both toast the server message: code "12345" with msg "x"
     * shows "x".
     */
    public void errorCode(String code, String msg) {
        switch (code) {
            case "50002":
                Activity activity = ActivityStack.getTopActivity();
                // IM login is attempted only while the IM SDK reports a disconnected status, so a
                // connected session is left alone.
                if (TIMManager.getInstance().getNetworkStatus() == TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED) {
                    ImManager.getInstance().login(activity);
                }
                break;
            case "40007":
                // The dialog is built on whichever activity is on top of ActivityStack at that
                // moment, and confirming only dismisses it.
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
            case "40003":
                VerifiedInfoPupop verifiedInfoPupop = new VerifiedInfoPupop(ActivityStack.getTopActivity());
                verifiedInfoPupop.setUserInfostates("N");
                XPopup.Builder builde1 = new XPopup.Builder(ActivityStack.getTopActivity());
                builde1.setOutsideTouchable(true);
                builde1.dismissOnTouchOutside(false);
                builde1.dismissOnBackPressed(true);
                builde1.setFocusable(true);
                builde1.setContentView(verifiedInfoPupop);
                verifiedInfoPupop.show();
                break;
            case "40005":
                new TipDialog(ActivityStack.getTopActivity(), 0).show();
                break;
            case "40006":
                ToastUtils.show(msg);
                break;
            default:
                ToastUtils.show(msg);
                break;
        }
    }

    /**
     * error() and completed() are empty by default. error() runs after errorCode() on a failed
     * response, and before completed() when an error is thrown.
     */
    public void error() {

    }

    /**
     * 网络请求完成
     */
    public void completed() {

    }
}
