/*
 * Wraps the Tencent SDK in a lazily created singleton for QQ login and sharing. login checks that
 * the client is installed, logs out any session and starts authorization. The shared listener
 * parses the authorization result, stores the openid and token on the SDK object and requests the
 * user profile, which reaches the saved LoginCallback through onSuccess. The host activity must
 * forward onActivityResult to setLoginOnActivityResult so that the SDK can deliver results to that
 * listener. Sharing reuses the listener with optType set to 1, in which case the listener ignores
 * a successful completion.
 */
package com.live.jk.platforms.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.live.jk.App;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import unnamed.ToastUtils;
import unnamed.GsonHelper;

public class QQManager {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile QQManager instance = null;
    public Tencent tencent;
    public final String scope = "get_user_info";

    public final String noInstallTip = "未检测到QQ客户端";
    public final String errorTip = "QQ登录出现错误，请尝试其他登录方式";

    /**
     * The shared listener acts on onComplete only while this is 0; login resets it to 0 and each
     * share method sets it to 1.
     */
    public int optType = 0; //0: 登录  1: 分享

    public QQManager() {
    }

    /**
     * The unlocked check avoids locking once an instance exists; the second check inside the lock
     * stops two threads that both saw null from each creating one.
     */
    public static QQManager getInstance() {
        if (instance == null) {
            synchronized (QQManager.class) {
                if (instance == null) {
                    instance = new QQManager();
                }
            }
        }
        return instance;
    }

    //初始化qq的appid
    public void init(){
        // login treats a null SDK object after this call as a failure and shows the error tip.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getAppContext());
    }

    public Tencent getTencent() {
        return tencent;
    }

    //调起授权登录页面
    public LoginCallback loginCallback;
    /**
     * A null callback throws only after init has run. Each early exit after onStart calls
     * onCompleted; otherwise the authorization listeners finish the callback.
     */
    public void login(Activity activity, LoginCallback loginCallback){
        if (tencent == null){
            init();
        }
        if (loginCallback == null){
            throw new NullPointerException("传入的回调接口为空");
        }
        this.loginCallback = loginCallback;
        optType = 0;
        if (tencent == null) {
            ToastUtils.show(errorTip);
            return;
        }
        loginCallback.onStart();
        if (!tencent.isQQInstalled(activity)) {
            ToastUtils.show(noInstallTip);
            loginCallback.onCompleted();
            return;
        }
        // Logs out first so an old session is not reused; if the session still reads as valid
        // afterwards, login stops with the error tip.
        tencent.logout(activity);
        if (tencent.isSessionValid()) {
            ToastUtils.show(errorTip);
            loginCallback.onCompleted(); //回调结束回调
            return;
        }
      author(activity);
    }

    //调起QQ授权
    private void author(Activity activity) {
        // Results reach listener only after the activity result is forwarded through
        // setLoginOnActivityResult.
        tencent.login(activity, scope, listener);
    }

    //监听QQ授权回调(登录和分享回调一个)
    public IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            if (optType == 0){ //登录回调
                //请求User info
                try {
                    // Parses the result's string form as JSON; a null result or parse failure
                    // lands in the catch block, which shows the error tip and ends the callback.
                    AuthQQResponse qqResponse = GsonHelper.fromJson(o.toString(), AuthQQResponse.class);
                    if (QQManager.this.loginCallback != null) { //回调接口不为空
                        //此处的用户id（openId）是授权的时候拿到的
                        String openId = qqResponse.getOpenid();
                        if (TextUtils.isEmpty(openId)) { //如果没有登录成功等
                            QQManager.this.loginCallback.onCompleted(); //直接回调结束
                            return;
                        }
                        QQManager.this.tencent.setOpenId(qqResponse.getOpenid());
                        String at = qqResponse.getAccess_token();
                        // Both the openid and the token are set on the SDK object because
                        // getQQUserInfo builds its request from tencent.getQQToken().
                        QQManager.this.tencent.setAccessToken(at, qqResponse.getExpires_in()); //设置access token
                        QQManager.this.getQQUserInfo(); //请求QQ的用户信息
                    }
                } catch (Exception e) {
                    getClass().getSimpleName();  //错误结果信息
                    e.getMessage();
                    ToastUtils.show(errorTip);
                    if (QQManager.this.loginCallback != null) { //回调接口不为空
                        QQManager.this.loginCallback.onCompleted(); //回调结束回调
                    }
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.show(uiError.errorMessage);
            if (QQManager.this.loginCallback != null) { //回调接口不为空
                QQManager.this.loginCallback.onCompleted(); //回调结束回调
            }
        }

        @Override
        public void onCancel() {
            if (QQManager.this.loginCallback != null) { //回调接口不为空
                QQManager.this.loginCallback.onCompleted(); //回调结束回调
            }
        }
    };

    //获取QQ的用户信息
    private void getQQUserInfo() {
        // On success the callback receives onSuccess with the stored openid and the parsed profile
        // instead of onCompleted.
        UserInfo userInfo = new UserInfo(App.getAppContext(), tencent.getQQToken());
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                QQUserInfo qqUserInfo = GsonHelper.fromJson(o.toString(), QQUserInfo.class);
                if (QQManager.this.loginCallback != null) {
                    QQManager.this.loginCallback.onSuccess(QQManager.this.tencent.getOpenId(), qqUserInfo);
                }
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.show(uiError.errorMessage);
                if (QQManager.this.loginCallback != null) { //回调接口不为空
                    QQManager.this.loginCallback.onCompleted(); //回调结束回调
                }
            }

            @Override
            public void onCancel() {
                if (QQManager.this.loginCallback != null) { //回调接口不为空
                    QQManager.this.loginCallback.onCompleted(); //回调结束回调
                }
            }
        });
    }


    //把授权结果交给QQ回调处理
    public void setLoginOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Does nothing until init has run, since without an SDK object no authorization could have
        // started.
        if (tencent != null){
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    //登出
    public void logout(Context context){
        if (tencent != null) {
            tencent.logout(context);
        }
    }

    //分享图片
    public void shareImgQQ(Activity context, String imgUrl) {
        // Requires init or login to have run first, because tencent is used here without a null
        // check.
        if (!tencent.isQQInstalled(context)) {
            ToastUtils.show(noInstallTip);
            if (loginCallback != null){
                loginCallback.onCompleted();
            }
            return;
        }
        // Set only after the install check passes, so an early return leaves optType as it was.
        optType = 1;
        Bundle params = new Bundle();
        //分享类型：图片
        params.putInt("req_type", 5);
        // imgUrl 本地的图片路径
        params.putString("imageLocalUrl", imgUrl);
        tencent.shareToQQ(context,params,listener);
    }

    //分享链接
    public void shareMediaQQ(Activity context,String url) {
        if (!tencent.isQQInstalled(context)) {
            ToastUtils.show(noInstallTip);
            if (loginCallback != null){
                loginCallback.onCompleted();
            }
            return;
        }
        optType = 1;
        // Unlike shareImgQQ, this bundle has no req_type; the link goes in targetUrl together with
        // a fixed title and summary.
        Bundle params = new Bundle();
        params.putString("title", "女神邀请你来嗨翻天");
        params.putString("summary",  "随时随地,撩动颜值");
        params.putString("targetUrl",  url);
        tencent.shareToQQ(context,params,listener);
    }

}
