/*
 * A lazily created singleton that drives one-key login in three stages that must run in order:
 * initialize the SDK, prefetch phone info, then open the authorization page. Two flags record
 * whether the first two stages succeeded. login refuses to go on until both are true; otherwise it
 * starts getPhoneInfo, which runs init first when needed. Both SDK callbacks treat 1022 as
 * success. login builds the page UI through ShanYanConfigUtils and sends results through
 * ShanYanAuthListener and ShanYanLoginListener to the caller's LoginCallback.
 */
package com.live.jk.platforms.shanyan;

import android.content.Context;

import com.live.jk.App;

import unnamed.InitListener;
import unnamed.LogUtils2;
import unnamed.PhoneInfoListener;
import unnamed.ShanYanSdk;
import unnamed.SimUtils;
import unnamed.ToastHelper;

public class ShanYanLoginManager {
    /**
     * volatile, together with the second null check inside the synchronized block, lets
     * getInstance skip locking once the instance exists.
     */
    public static volatile ShanYanLoginManager instance = null;

    /**
     * Set only inside the SDK callbacks: 1022 makes a flag true and any other code resets it to
     * false.
     */
    public boolean isInitSuccess = false;
    public boolean isGetPhoneInfoSuccess = false;

    public final String errorTip = "请检查sim卡状态信息或更换其他登录方式";


    public static ShanYanLoginManager getInstance() {
        if (instance == null) {
            synchronized (ShanYanLoginManager.class) {
                if (instance == null) {
                    instance = new ShanYanLoginManager();
                }
            }
        }
        return instance;
    }

    public ShanYanLoginManager() {

    }


    /**
     * If init already succeeded, success() is called at once. Otherwise the result arrives later
     * through the InitListener, after this synchronized method has returned. A null callback
     * throws before any SDK call.
     */
    public synchronized void init(InitCallback callback) {
        if (callback == null)
            throw new IllegalArgumentException("初始化接口为空");
        if (isInitSuccess) {
            callback.success();
            return;
        }
        ShanYanSdk.getInstance().init(App.getAppContext(), "null", new InitListener() {

            @Override
            public void getInitStatus(int i, String result) {
                LogUtils2.log("code" + i + "result" + result);

                // Example: code 1022 sets isInitSuccess and calls success(); any other code, such
                // as 1000, clears the flag and calls error().
                if (1022 == i) {
                    isInitSuccess = true;
                    callback.success(); //初始化成功
                } else {
                    isInitSuccess = false;
                    callback.error();
                }
            }
        });
    }

    public void getPhoneInfo() {
        // If init fails, the empty error() drops the phone-info fetch and both flags stay false,
        // so the next login attempt triggers another retry.
        if (!isInitSuccess) { //初始化
            init(new InitCallback() {
                @Override
                public void success() {
                    getShanYanPhoneInfo();
                }

                @Override
                public void error() {

                }
            });
        } else {
            getShanYanPhoneInfo();
        }
    }


    private void getShanYanPhoneInfo() {

        // Once phone info has succeeded, later calls return here without a request. The flag is
        // only cleared inside this method's callback, so it then stays true.
        if (isGetPhoneInfoSuccess)
            return;

        ShanYanSdk.getInstance().getPhoneInfo(new PhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                String msg = code + "=code" +
                        "result=" + result;


                // The outcome is only recorded in the flag; nothing is passed back to login, which
                // reads the flag on its next call.
                if (1022 == code) {
                    //成功
                    isGetPhoneInfoSuccess = true;
                } else {
                    isGetPhoneInfoSuccess = false;
                }
            }
        });
    }


    /**
     * 登录
     */
    public void login(Context context, final LoginCallback callback) {


        // The null check comes before the SIM and flag checks, so a null callback throws even when
        // login would otherwise just show a tip.
        if (callback == null)
            throw new NullPointerException("传入的回调接口为空");

        //未检测到sim卡信息
        if (!SimUtils.hasSimCard()) {
            ToastHelper.showTip("未检测到sim卡信息");
            return;
        }

        // Shows a tip and re-requests phone info, re-running init first when needed. The user has
        // to start login again after the retry.
        if (!isInitSuccess || !isGetPhoneInfoSuccess) {
            ToastHelper.showTip(errorTip);
            getPhoneInfo();//重新获取一次
            return;
        }

        // onStart is reached only after all checks pass. The early returns above call neither
        // onStart nor onCompleted.
        callback.onStart();
        //设置授权页ui
        ShanYanSdk.getInstance().setUiConfig(ShanYanConfigUtils.getShanYanConfig(context));
        //开始拉起授权页
        ShanYanSdk.getInstance().openLoginAuth(true, new ShanYanAuthListener() {
            @Override
            public void error() {
                // A failure while opening the authorization page ends the flow with onCompleted
                // and no onSuccess.
                callback.onCompleted();
            }
        }, new ShanYanLoginListener() {
            @Override
            public void loginSuccess(OneKeyLoginToken loginResult) {
                // On success only onSuccess is called; onCompleted is not, so the caller must end
                // any in-progress state itself.
                callback.onSuccess(loginResult);
            }

            @Override
            public void error() {
                callback.onCompleted();
            }
        });
    }


}
