package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.widget.ScaleImageView;
import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ImageLoader;

/**
 * Banner for rare capsule prizes. Only floatType 2 fills the views; any other type leaves them
 * unchanged. Views exist only after onCreateContentView() has run.
 */
public class GiftReraWindowPop extends BasePopupWindow {

    public Handler handler;
    public DismissTask dismissTask;

    public View contentView;
    public TextView titleText,contentText;
    public ScaleImageView giftLogImg;


    public GiftReraWindowPop(Context context) {
        super(context);
        getPopupWindow().setFocusable(false);
        getPopupWindow().setTouchable(false);
        setBackgroundColor(0);
    }

    public void bindWindowBean(FloatWindowBean winBean){
        if(winBean.floatType == 2){
            titleText.setText("天降祥瑞!" + winBean.fromUserNickName + " 在扭蛋中获得 " + winBean.name );
            contentText.setText("*" + winBean.num);
            ImageLoader.loadImage(giftLogImg,winBean.giftLog);
        }
    }

    @Override
    public View onCreateContentView() {
        // The Handler is tied to the Looper of the thread running onCreateContentView().
        dismissTask = new GiftReraWindowPop.DismissTask();
        handler = new Handler();
        contentView = createPopupById(R.layout.float_egg_rare_gift_window);

        titleText = contentView.findViewById(R.id.tv_title);
        giftLogImg = contentView.findViewById(R.id.gift_log);
        contentText = contentView.findViewById(R.id.tv_content);

        // Timer counts from onCreateContentView(), 3000 ms; the 2000 ms slide-in leaves about one second at rest if
        // shown at once.
        handler.postDelayed(dismissTask, 3000);
        setOutSideTouchable(true);
        return contentView;
    }

    /**
     * 从右侧滑入
     */
    @Override
    public Animation onCreateShowAnimation() {
        // Starts one own width to the right and slides to its place over 2000 ms.
        return createSlideAnimation(1f, 0f, 0f, 0f);
    }

    /**
     * 向左滑出
     */
    @Override
    public Animation onCreateDismissAnimation() {
        // Slides one own width to the left over 2500 ms.
        return createSlowSlideAnimation(0f, -1f, 0f, 0f);
    }

    public final Animation createSlideAnimation(Float fromXType, Float toXType, Float fromYType, Float toYType) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXType, Animation.RELATIVE_TO_SELF, toXType, Animation.RELATIVE_TO_SELF, fromYType, Animation.RELATIVE_TO_SELF, toYType);
        animation.setDuration(2000);
        return animation;
    }

    public final Animation createSlowSlideAnimation(Float fromXType, Float toXType, Float fromYType, Float toYType) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXType, Animation.RELATIVE_TO_SELF, toXType, Animation.RELATIVE_TO_SELF, fromYType, Animation.RELATIVE_TO_SELF, toYType);
        animation.setDuration(2500);
        return animation;
    }

    /**
     * Any exception from dismiss() is printed and swallowed, so it never propagates into the Handler's
     * thread.
     */
    class DismissTask implements Runnable {
        @Override
        public void run() {
            try {
                GiftReraWindowPop.this.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
