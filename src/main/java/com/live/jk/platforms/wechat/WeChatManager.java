/*
 * A singleton wrapper around the WeChat Open SDK that covers login, account binding, payment and
 * sharing. init must run first: it creates and registers the IWXAPI, and each entry point checks
 * wxApi for null. login and bind send the same authorization request and differ only in the static
 * wxType they set, which code handling the response can read. That response is passed to
 * getTokenAndUserInfo, which swaps the auth code for an access token and then fetches the user
 * profile. pay stores the order id so the payment result handler can read it back through
 * getPayOrderId, and setHandleIntent forwards SDK intents to an event handler.
 */
package com.live.jk.platforms.wechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.live.jk.App;
import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.ToastHelper;
import unnamed.ToastUtils;

public class WeChatManager {

    /**
     * volatile, together with the double-checked null test in getInstance, publishes the instance
     * without locking on every call.
     */
    public static volatile WeChatManager instance = null;

    /**
     * Stays null until init runs; login, bind and pay show an error tip instead of sending, and
     * setHandleIntent does nothing.
     */
    public IWXAPI wxApi;

    /**
     * The OAuth scope asking for user-info authorization; login_state is sent with the request and
     * WeChat returns it in the response.
     */
    public final String login_scope = "snsapi_userinfo";
    public final String login_state = "jk";

    public final String noInstallTip = "未检测到微信客户端";
    public final String loginErrorTip = "微信登录出现错误，请尝试其他登录方式";
    public final String payErrorTip = "微信支付出现错误，请尝试其他支付方式";

    /**
     * Static and overwritten by each login (1) or bind (2) call, so the last call decides how the
     * next authorization response is treated.
     */
    public static int wxType = 1; // 微信授权\绑定类型 (1:授权，2：绑定)

    /**
     * Written by pay before the order fields are validated, so it can hold the id of an order
     * whose pay request was never sent.
     */
    public String orderId;

    public static WeChatManager getInstance() {
        if (instance == null) {
            synchronized (WeChatManager.class) {
                if (instance == null) {
                    instance = new WeChatManager();
                }
            }
        }
        return instance;
    }

    public WeChatManager() {
    }

    /**
     * Creates the API client with signature checking off and registers the app; this must happen
     * before any other method can send requests.
     */
    public void init() {
        //通过WXAPIFactory工厂，获取IWXAPI的示例
        wxApi = WXAPIFactory.createWXAPI(App.getAppContext(), "null", false);
        //将应用的appId注册到微信
        wxApi.registerApp("null");
        String s = wxApi + "wxApi";
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }


    /**
     * 登录
     *
     * @param callback
     */
    public void login(WeChatCallback callback) {
        String s = wxApi + "=wxApi";
        String s1 = callback + "=callback";
        // wxType is set before the null and install checks, so even a call that returns early
        // changes it to 1.
        wxType = 1;
        if (callback == null)
            throw new NullPointerException("传入的回调接口为空");

        if (wxApi == null) { //未初始化
            ToastHelper.showTip(loginErrorTip);
            return;
        }

        if (!wxApi.isWXAppInstalled()) {//未安装客户端
            ToastHelper.showTip(noInstallTip);
            return;
        }
        // onStart and onCompleted are called back to back before sendReq. The callback does not
        // wait for the authorization result, which comes back later through setHandleIntent.
        callback.onStart();

        SendAuth.Req req = new SendAuth.Req();
        req.scope = login_scope;
        req.state = login_state;

        callback.onCompleted();
        wxApi.sendReq(req);//发送授权请求
    }

    /**
     * 绑定
     *
     * @param callback
     */
    public void bind(WeChatCallback callback) {
        // Same request as login; only wxType = 2 marks the response as a bind instead of a login.
        wxType = 2;
        if (callback == null)
            throw new NullPointerException("传入的回调接口为空");
        if (wxApi == null) { //未初始化
            ToastHelper.showTip(loginErrorTip);
            return;
        }

        if (!wxApi.isWXAppInstalled()) {//未安装客户端
            ToastHelper.showTip(noInstallTip);
            return;
        }
        callback.onStart();

        SendAuth.Req req = new SendAuth.Req();
        req.scope = login_scope;
        req.state = login_state;

        callback.onCompleted();
        wxApi.sendReq(req);//发送授权请求
    }

    /**
     * resp must be a SendAuth.Resp: the cast throws ClassCastException otherwise. A null callback
     * throws IllegalArgumentException before the cast.
     */
    public void getTokenAndUserInfo(BaseResp resp, final GetUserInfoCallback callback) {
        if (callback == null)
            throw new IllegalArgumentException("回调通知接口为空");
        String code = ((SendAuth.Resp) resp).code;
        ApiFactory.getInstance().getWxAccessToken(code, new Observer<WxAccessToken>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(WxAccessToken wxAccessToken) {
                String s = wxAccessToken.getOpenid() + "=wxAccessToken";

                // The second request only needs the token and openid; unionid is carried along so
                // the final callback receives all three ids.
                getUserInfo(wxAccessToken.getAccess_token(), wxAccessToken.getOpenid(), wxAccessToken.getUnionid(), callback);
            }

            @Override
            public void onError(Throwable e) {
                // The toast includes the exception message, and callback.error() ends the flow
                // without any profile request.
                ToastUtils.show("微信登录出现异常：" + e.getMessage());
                callback.error();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * On success passes the token, openid and unionid from the first request together with the
     * fetched profile; on failure calls error().
     */
    private void getUserInfo(final String accessToken, final String openId, final String unionid, final GetUserInfoCallback callback) {
        ApiFactory.getInstance().getWxUserInfo(accessToken, openId, new Observer<WxUserInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(WxUserInfo wxUserInfo) {

                String s = wxUserInfo + "=wxUserInfo";
                if (callback != null)
                    callback.Success(accessToken, openId, unionid, wxUserInfo);
            }

            @Override
            public void onError(Throwable e) {
                String s = e + "=e";
                if (callback != null)
                    callback.error();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 微信支付
     *
     * @param order
     * @param callback
     */
    public void pay(WeChatPrepaidOrder order, WeChatCallback callback) {
        // Only a null wxApi is checked here; unlike login and bind, the app-installed check is not
        // made before onStart.
        if (callback == null)
            throw new NullPointerException("传入的回调接口为空");
        if (wxApi == null) {
            ToastHelper.showTip(payErrorTip);
            return;
        }

        callback.onStart();

        orderId = order.getOrderId();

        PayReq request = new PayReq();

        String appid = order.getAppid();
        String partnerid = order.getPartnerid();
        String prepayid = order.getPrepayid();
        String packageValue = order.getPackageX();
        String noncestr = order.getNoncestr();
        String timestamp = order.getTimestamp();
        String sign = order.getSign();

        // All seven fields must be non-empty. If any is empty, the flow ends with a tip and
        // onCompleted and no request is sent.
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(partnerid) || TextUtils.isEmpty(prepayid)
                || TextUtils.isEmpty(packageValue) || TextUtils.isEmpty(noncestr) || TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(sign)) {
            ToastHelper.showTip("订单生成出错");
            callback.onCompleted();
            return;
        }

        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packageValue;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        // On this success path onCompleted is not called; the payment result comes back through
        // setHandleIntent.
        wxApi.sendReq(request);
    }

    /**
     * Does nothing before init, so SDK callbacks are silently dropped until wxApi exists.
     */
    public void setHandleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        if (wxApi != null)
            wxApi.handleIntent(intent, eventHandler);
    }

    public String getPayOrderId() {
        return orderId;
    }

    /**
     * 通过微信分享网页
     *
     * @param context
     * @param shareUrl
     * @param isSession
     */
    public void shareMedia(Context context, String shareUrl, boolean isSession) {
        // With no wxApi, control falls to the end of the method and shows the not-installed tip as
        // well.
        if (wxApi != null) {
            if (!wxApi.isWXAppInstalled()) {
                ToastHelper.showTip(noInstallTip);
                return;
            }

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "女神邀请你来嗨翻天 ";
            msg.description = "随时随地 撩动颜值";

            // The launcher icon becomes the thumbnail, and the bitmap is recycled right after
            // setThumbImage.
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            msg.setThumbImage(thumb);
            thumb.recycle();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // true sends to a chat session, false posts to the timeline.
            if (isSession) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
            return;
        }

        ToastHelper.showTip(noInstallTip);
    }

    /**
     * 通过微信分享图片
     *
     * @param localPath 本地位图路径
     * @param isSession 分享类型标识：true：聊天窗口    false：分享朋友圈
     */
    public void sharePic(String localPath, boolean isSession) {
        if (wxApi != null) {
            if (!wxApi.isWXAppInstalled()) {
                ToastHelper.showTip(noInstallTip);
                return;
            }

            // An empty path only shows a toast and does not return. Decoding goes ahead, and a
            // path that does not decode leaves bmp null, which the next check stops.
            if (TextUtils.isEmpty(localPath))
                ToastUtils.show("localPath == null");

            Bitmap bmp = BitmapFactory.decodeFile(localPath);
            if (bmp == null) {
                ToastUtils.show("bmp == null");
                return;
            }
            WXImageObject imgObj = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            //设置缩略图
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 108, 192, true);
            msg.setThumbImage(thumb);
            thumb.recycle();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            if (isSession) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
            return;
        }

        ToastHelper.showTip(noInstallTip);
    }


    /**
     * Appends the current time in milliseconds to the type, so repeated shares get distinct ids;
     * for example "img" at time 12345 gives "img12345", and a null type gives just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
