/*
 * Builds the UI configuration for the one-key login authorization page from a Context. It inflates
 * a full-size dialog view that starts hidden, loads the checkbox drawables and inflates a custom
 * layout that is added to the page. It then chains builder setters for the nav bar, logo, number,
 * login button, slogan and privacy area. Clicking the custom view posts an event-bus message and
 * closes the authorization activity. ShanYanLoginManager.login calls this before every
 * openLoginAuth, so each login attempt gets freshly inflated views.
 */
package com.live.jk.platforms.shanyan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.live.ngjk.R;

import unnamed.ClickListener;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import androidx.core.content.ContextCompat;
import unnamed.ShanYanSdk;
import unnamed.UiConfig;

/**
 * 闪验配置管理
 */
public class ShanYanConfigUtils {

    /**
     * Uses the given context both to inflate the layouts and to load drawables, so it should be
     * the context that opens the authorization page.
     */
    public static UiConfig getShanYanConfig(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        //设置授权页协议弹窗，该dialog视图尺寸为match_parent
        RelativeLayout view_dialog = (RelativeLayout) inflater.inflate(R.layout.dialog_layout, null);
        // -1 is RelativeLayout MATCH_PARENT for both width and height, which gives the
        // match_parent size the comment above describes.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        view_dialog.setLayoutParams(layoutParams);
        // The dialog view is handed to the builder hidden; nothing in this method makes it
        // visible.
        view_dialog.setVisibility(View.GONE);
        //当前页面勾选框未选中状态图片
        Drawable uncheckedImgPath = context.getResources().getDrawable(R.drawable.sysdk_dialog_uncheck);
        //当前页面勾选框选中状态图片
        Drawable checkedImgPath = context.getResources().getDrawable(R.drawable.sysdk_dialog_check);

        //自定义控件授权页
        final RelativeLayout otherLog = (RelativeLayout) inflater.inflate(R.layout.shanyan_custom_layout, null);

        // Each setter returns the builder, so the whole page layout is configured in one chained
        // expression ending with setDialogView.
        UiConfig.Builder builder = new UiConfig.Builder();

        // The custom view is registered with a click listener; the flag and the four numbers are
        // passed to the SDK as they stand.
        builder.setNavColor(Color.parseColor("#ffffff")).addCustomView(otherLog, false, 0, 0, 0, 340, new ClickListener() {
            @Override
            public void onClick(Context context, View view) {
                // Other code learns of the click through the event bus: subscribers match on the
                // integer in the EventMessage. It is posted before the authorization activity is
                // closed.
                EventBusHelper.post(new EventMessage(1113333));
                ShanYanSdk.getInstance().finishAuthActivity();
            }
        }).
                setNavTitle("免密登录").setNavTitleColor(0xff080808). //设置导航栏标题颜色
                setNavHidden(true).//设置是否隐藏导航栏
                setLogoImage(ContextCompat.getDrawable(context, R.mipmap.ic_launcher)).//设置logo图片
                        setLogoWidth(70).//设置logo宽dp
                        setLogoHeight(70).//设置logo高dp
                        setLogoTop(50).//设置logo距离导航栏底部dp
                        setLogoHidden(false).//是否隐藏logo
                        setNumberColor(0xff333333).//设置号码栏字体颜色
                        setSwitchHidden(true).//是否隐藏切换按钮
                setNumberTop(140).//设置号码栏距离导航栏底部dp
                setNumberSize(18).//设置号码栏字体大小sp
                setLoginText("登录").//设置登录按钮文字
                setLoginTextColor(0xffffffff).//设置登录按钮字体颜色
                setLoginBgDrawable(ContextCompat.getDrawable(context, R.drawable.bg_button_confirm)).//设置登录按钮背景
                setLoginTop(250).//设置登录按钮距离导航栏底部dp
                        setSloganSize(14).//设置slogan字体大小sp
                        setSloganTop(200).//设置slogan距离导航栏底部dp
                        setAuthTop(35).//自定义授权页标题栏距离导航栏的距离
                setPrivacyColors(0xff797894, 0xff0085d0).
                setPrivacyTop(-100).//设置隐私条款距离导航栏底部dp
                setUncheckedImage(uncheckedImgPath).//设置checkbox未选中状态图片
                setCheckedImage(checkedImgPath).//设置checkbox选中状态图片
                setPrivacyHidden(true).//是否隐藏隐私条款，true：隐藏
                        setPrivacyTextSize(24).//隐私条款文字大小
                        setSloganHidden(true).//设置slogan是否隐藏
                setPrivacyClickColor(0xff999999).
                        setPrivacyBottom(195).//设置隐私条款距离底部保留区域
                setDialogView(view_dialog);

        // Returns a new config on each call; nothing is cached between calls.
        return builder.build();
    }
}
