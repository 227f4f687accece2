/*
 * Turns the status code from opening the one-key login authorization page into a toast and tells
 * the subclass about any failure through the abstract error() hook. Code 1000 counts as success
 * and does nothing here. Every other code first shows its matching message; 1011 and 1022 show
 * none, and unknown codes show a generic fallback. All of them then reach error().
 */
package com.live.jk.platforms.shanyan;

import unnamed.LoginListener;
import unnamed.ToastHelper;

public abstract class ShanYanAuthListener implements LoginListener {

    @Override
    public void getOpenLoginAuthStatus(int code, String result) {
        switch (code) {
            case 1000://成功
                break;
            default:
                switch (code) {
                    case 1001:
                        ToastHelper.showToast("运营商通道关闭");
                        break;
                    case 1002:
                        ToastHelper.showToast("运营商信息获取失败");
                        break;
                    case 1006:
                        ToastHelper.showToast("请先开启移动数据网络");
                        break;
                    case 1020:
                        ToastHelper.showToast("非三大运营商，无法使用一键登录功能");
                        break;
                    case 1009: //未检测到sim卡
                        ToastHelper.showToast("未检测到sim卡");
                        break;
                    case 1008:
                        ToastHelper.showToast("请先开启网络");
                        break;
                    case 1007:
                        ToastHelper.showToast("网络请求失败");
                        break;
                    case 1025:
                        ToastHelper.showToast("目前仅支持联通号段 46001 46006 46009");
                        break;
                    // 1011 and 1022 deliberately skip the toast but still fall through to error()
                    // below.
                    case 1011:
                    case 1022:
                        break;
                    case 1031:
                        ToastHelper.showToast("请求过于频繁");
                        break;
                    case 1018: //未检测到网络
                        ToastHelper.showToast("未检测到网络");
                        break;
                    default: //一键登录出现异常，请使用其它登录方式
                        ToastHelper.showToast("一键登录出现异常，请使用其它登录方式");
                        break;
                }
                // Runs after the inner switch for every code except 1000, so a subclass hears
                // about each failure exactly once, toast or not.
                error();
                break;
        }
    }

    public abstract void error();
}
