/*
 * Base RxJava Observer for responses whose data object holds a list under getList(), passing that
 * list to success(). start() runs on subscribe; a failed response goes to errorCode(code, msg) and
 * then error(); any throwable shows one of two toasts and then calls error() and completed().
 * Unlike the entity observers, onError never checks for "401" and never clears the login or IM
 * session.
 */
package com.live.jk.baselibrary.net.observer;

import android.app.Activity;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseListDataResponse;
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

public abstract class BaseListDataObserver<T> implements Observer<BaseEntityResponse<BaseListDataResponse<T>>> {


    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<BaseListDataResponse<T>> listBaseResponse) {
        if (listBaseResponse.isSuccess()) {
            // getData() must be non-null on success; the list inside it is passed on without a
            // check.
            success(listBaseResponse.getData().getList());
        } else {
            String code = listBaseResponse.getCode();
            String msg = listBaseResponse.getMsg();
            errorCode(code, msg);
            error();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Parse failures also print a stack trace; every other throwable, whatever its message,
        // gets the generic network-error toast.
        if (e instanceof JsonParseException) {
            ToastUtils.show("JSON数据解析失败");
            e.printStackTrace();
        } else {
            ToastUtils.show("网络请求异常，请稍后重试！");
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
     * throws in the String switch, and any unlisted code toasts msg.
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
                // IM login is retried only while TIM reports the network as disconnected;
                // otherwise nothing is shown.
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

    /**
     * Receives the list from getList(); no paging flag is passed.
     */
    public abstract void success(List<T> data);

    /**
     * Empty by default; reached after errorCode for a failed response and from every onError.
     */
    public void error() {
    }

    /**
     * Empty by default; runs from onComplete and at the end of onError, so it is reached however
     * the request ends.
     */
    public void completed() {
    }
}
