/*
 * Handles the final result of a one-key login. It logs the code and the raw result. On 1000 it
 * parses the result JSON into a OneKeyLoginToken and hands it to loginSuccess. Any other code
 * shows a matching toast (none for 1022 and 1011, a generic message for unknown codes) and then
 * calls error(). ShanYanLoginManager implements both hooks and forwards them to its LoginCallback.
 */
package com.live.jk.platforms.shanyan;

import unnamed.GsonHelper;
import unnamed.LogUtils2;
import unnamed.OneKeyLoginListener;
import unnamed.ToastHelper;

//登录监听
public abstract class ShanYanLoginListener implements OneKeyLoginListener {

    @Override
    public void getOneKeyLoginStatus(int code, String result) {
        LogUtils2.log("code" + code);
        LogUtils2.log("result" + result);
        if (code == 1000) {  //成功
            // The result string is parsed as JSON only on the success code; failure results are
            // logged but never parsed.
            OneKeyLoginToken model = GsonHelper.fromJson(result, OneKeyLoginToken.class);
            loginSuccess(model);
            // Returning here keeps error() from firing after a successful login.
            return;
        }
        switch (code) {
            case 1020:
                ToastHelper.showToast("非三大运营商，无法使用一键登录功能");
                break;
            case 1009: //未检测到sim卡
                ToastHelper.showToast("未检测到sim卡");
                break;
            case 1018: //未检测到网络
                ToastHelper.showToast("未检测到网络");
                break;
            case 1022:
            case 1011:
                break;
            case 1001:
                ToastHelper.showToast("运营商通道关闭");
                break;
            case 1031:
                ToastHelper.showToast("请求过于频繁");
                break;
            case 1025:
                ToastHelper.showToast("目前仅支持联通号段 46001 46006 46009");
                break;
            case 1006:
                ToastHelper.showToast("请先开启移动数据网络");
                break;
            case 1008:
                ToastHelper.showToast("请先开启网络");
                break;
            case 1007:
                ToastHelper.showToast("网络请求失败");
                break;
            case 1002:
                ToastHelper.showToast("运营商信息获取失败");
                break;
            default://一键登录出现错误，请使用其它登录方式
                ToastHelper.showToast("一键登录出现错误，请使用其它登录方式");
                break;
        }
        // Reached for every non-1000 code, including the silent 1022/1011 cases.
        error();
    }

    public abstract void loginSuccess(OneKeyLoginToken loginResult);

    public abstract void error();
}
