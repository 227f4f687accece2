/*
 * Bottom popup menu for a room. Its rows share the room link through WeChat, QQ or Weibo, toggle
 * gift animations and forward report, minimize, exit and cancel-collection taps to a
 * SingleMenuDialogCallback. onCreateContentView inflates right_set_popwindow, caches the rows in
 * public fields and registers this class as click listener for the share, gift-switch and
 * cancel-collection rows; onClick then dispatches by view id. The gift switch state is held both
 * in animationOn and in the "animation_switch" preference, which is read when the content view is
 * built and rewritten on each toggle.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.HeartValueListener;
import unnamed.PreferenceHelper;
import unnamed.WeiboShareCallback;

public class SingleMenuDialog extends BasePopupWindow implements View.OnClickListener {

    public LinearLayout reportLayout;
    public LinearLayout minimizeLayout;
    public LinearLayout exitLayout;
    public LinearLayout groupShareLayout;
    public LinearLayout wxShareLayout;
    public LinearLayout qqShareLayout;
    public LinearLayout wbShareLayout;
    public LinearLayout giftSwitchLayout;
    public LinearLayout cancelCollectionLayout;
    public LinearLayout threeBottomMenuLayout;
    /**
     * Link passed unchanged to every share call; it stays null until setShareUrl runs.
     */
    public String shareUrl;
    /**
     * True when "animation_switch" reads "1", which includes the case where the key is absent.
     */
    public boolean animationOn;
    public ImageView giftSwitchIcon;
    /**
     * Must be set through setCallBack before the report, minimize, exit or cancel-collection rows
     * are tapped, because their handlers call it without a null check and would throw
     * NullPointerException.
     */
    public SingleMenuDialogCallback callBack;

    public static SingleMenuDialogCallback getCallBack(SingleMenuDialog dialog) {
        return dialog.callBack;
    }

    public SingleMenuDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.cancel_collection://取消收藏

                callBack.cancelCollection();

                break;
            // The group and friend WeChat rows call the same shareMedia and differ only in the
            // boolean flag, false here and true for wx_share.
            case R.id.group_share:

                WeChatManager.getInstance().shareMedia(getContext(), shareUrl, false);

                break;
            case R.id.wx_share:

                WeChatManager.getInstance().shareMedia(getContext(), shareUrl, true);

                break;
            case R.id.qq_share:

                QQManager.getInstance().shareMediaQQ(getContext(), shareUrl);

                break;
            case R.id.wb_share:

                WeiboManager.getInstance().shareMedia(getContext(), shareUrl, new WeiboShareCallback(this));

                break;
            // Icon and stored value are set for the opposite state before animationOn is flipped;
            // e.g. with animations on, a tap shows the off icon, stores "0" and leaves animationOn
            // false.
            case R.id.ll_gift_switch:
                if (animationOn) {
                    giftSwitchIcon.setImageResource(R.mipmap.gift_animation_off);
                    PreferenceHelper.getInstance().putString("animation_switch", "0");
                } else {
                    giftSwitchIcon.setImageResource(R.mipmap.gift_animation_open);
                    PreferenceHelper.getInstance().putString("animation_switch", "1");
                }
                animationOn = !animationOn;
                break;
        }

    }

    /**
     * 设置 收藏图标是否 展示
     *
     * @param countCollection 收藏数
     */
    public void setCollectionVisibility(String countCollection) {
        // Null or a count of zero or less hides both the cancel-collection row and the bottom
        // three-item row, e.g. "0" hides them and "3" shows them; INVISIBLE keeps their space. A
        // non-numeric string makes Integer.parseInt throw NumberFormatException.
        if (countCollection == null || Integer.parseInt(countCollection) <= 0) {
            cancelCollectionLayout.setVisibility(View.INVISIBLE);
            threeBottomMenuLayout.setVisibility(View.INVISIBLE);
        } else {
            threeBottomMenuLayout.setVisibility(View.VISIBLE);
            cancelCollectionLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public View onCreateContentView() {
        // The layout fields are assigned only here, so setCollectionVisibility and the click
        // handlers depend on this having run.
        View inflate = createPopupById(R.layout.right_set_popwindow);
        reportLayout = (LinearLayout) inflate.findViewById(R.id.room_report);
        minimizeLayout = (LinearLayout) inflate.findViewById(R.id.room_minimize);
        exitLayout = (LinearLayout) inflate.findViewById(R.id.room_exit);
        groupShareLayout = (LinearLayout) inflate.findViewById(R.id.group_share);
        wxShareLayout = (LinearLayout) inflate.findViewById(R.id.wx_share);
        qqShareLayout = (LinearLayout) inflate.findViewById(R.id.qq_share);
        wbShareLayout = (LinearLayout) inflate.findViewById(R.id.wb_share);
        threeBottomMenuLayout = (LinearLayout) inflate.findViewById(R.id.ll_three_bottom_menu);
        cancelCollectionLayout = (LinearLayout) inflate.findViewById(R.id.cancel_collection);
        // The heart-value row does not go through onClick; it gets its own HeartValueListener
        // constructed with this dialog.
        inflate.findViewById(R.id.room_heart_value).setOnClickListener(new HeartValueListener(this));
        groupShareLayout.setOnClickListener(this);
        wxShareLayout.setOnClickListener(this);
        wbShareLayout.setOnClickListener(this);
        qqShareLayout.setOnClickListener(this);
        giftSwitchIcon = (ImageView) inflate.findViewById(R.id.iv_gift_switch);
        giftSwitchLayout = (LinearLayout) inflate.findViewById(R.id.ll_gift_switch);
        giftSwitchLayout.setOnClickListener(this);
        cancelCollectionLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(v -> callBack.report());
        minimizeLayout.setOnClickListener(v -> callBack.minimize());
        exitLayout.setOnClickListener(v -> {
            // The exit marker is stored before exitRoom runs, so code reached from exitRoom can
            // already read it.
            PreferenceHelper.getInstance().putString("exit_room_tar", "exit_room_tar");
            callBack.exitRoom();
        });
        // A missing key reads as "1", so gift animations count as on until turned off; any stored
        // value other than "1" counts as off.
        if (PreferenceHelper.getInstance().getString("animation_switch", "1").equals("1")) {
            giftSwitchIcon.setImageResource(R.mipmap.gift_animation_open);
            animationOn = true;
        } else {
            animationOn = false;
            giftSwitchIcon.setImageResource(R.mipmap.gift_animation_off);
        }
        return inflate;
    }

    public void setCallBack(SingleMenuDialogCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Fractions are relative to the popup's own size: Y starts one full popup height below its
        // place, e.g. 300px for a 300px popup, and ends at 0, so the menu slides up over 200 ms;
        // dismissal runs the reverse.
        return createTranslateAnimation(0f, 0f, 1f, 0f);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return createTranslateAnimation(0f, 0f, 0f, 1f);
    }

    public final Animation createTranslateAnimation(Float startX, Float endX, Float startY, Float endY) {
        Animation mAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                startX,
                Animation.RELATIVE_TO_SELF,
                endX,
                Animation.RELATIVE_TO_SELF,
                startY,
                Animation.RELATIVE_TO_SELF,
                endY);
        mAnimation.setDuration(200);
        return mAnimation;
    }

    public interface SingleMenuDialogCallback {
        void report();

        void minimize();

        void exitRoom();

        void cancelCollection();

        void heartValue();
    }
}
