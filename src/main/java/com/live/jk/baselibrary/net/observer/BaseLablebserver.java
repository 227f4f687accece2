/*
 * Observer for BaseLableponse responses whose data is a list, passing it to success() or routing
 * the server code through errorCode() and then error(). It has no start or completed hooks:
 * onSubscribe and onComplete do nothing, and onError shows no toast and clears no login, only
 * calling error(). errorCode maps the codes 40007, 40003, 40005, 40006, 50002 and 50003 to
 * dialogs, popups or toasts, and toasts msg for any other.
 */
package com.live.jk.baselibrary.net.observer;

import android.app.Activity;

import com.live.jk.baselibrary.net.response.BaseLableponse;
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

public abstract class BaseLablebserver<T> implements Observer<BaseLableponse<T>> {

    /**
     * The Disposable is discarded and no hook runs at subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseLableponse<T> baseResponse) {
        if (baseResponse.isSuccess()) {
            // getData() is passed straight through as the list; nothing else runs on this path.
            success(baseResponse.getData());
        } else {
            String code = baseResponse.getCode();
            String msg = baseResponse.getMsg();
            // errorCode runs before error(), so any dialog is shown before the subclass reacts.
            errorCode(code, msg);
            error();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only parse failures are logged. Every throwable leads to an error() call.
        if (e instanceof JsonParseException) {
            e.printStackTrace();
        }
        error();
    }

    /**
     * Normal completion calls nothing, so work for the end of a request belongs in success() or
     * error().
     */
    @Override
    public void onComplete() {
    }

    /**
     * Overridable; a null code throws because the String switch dereferences it, and codes with no
     * case toast msg.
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
            case "50002":
                Activity topActivity = ActivityStack.getTopActivity();
                // IM login is retried only while TIM reports the network as disconnected.
                if (TIMManager.getInstance().getNetworkStatus() == TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED){
                    ImManager imManager = ImManager.getInstance();
                    imManager.login(topActivity);
                }
                break;
            case "50003":
                SameDevicesPupop sameDevicesPupop = new SameDevicesPupop(ActivityStack.getTopActivity());
                XPopup.Builder builder1 = new XPopup.Builder(ActivityStack.getTopActivity());
                builder1.setFocusable(true);
                builder1.setCancelable(false);
                builder1.setDismissOnTouchOutside(true);
                builder1.setAutoDismiss(true);
                builder1.setPopupView(sameDevicesPupop);
                sameDevicesPupop.show();
                break;

            default:
                ToastUtils.show(msg);
        }
    }

    /**
     * Receives the list from the response; unlike the paged observer there is no hasMore flag.
     */
    public abstract void success(List<T> data);

    /**
     * Empty by default; the only failure hook, reached after errorCode for a failed response and
     * from every onError.
     */
    public void error() {
    }

}
