/*
 * A non-focusable banner for large capsule prizes. It slides in from the right over 2000 ms and
 * out to the left over 2500 ms. onCreateContentView() creates the Handler, looks up the title,
 * content and gift-image views and schedules DismissTask. bindWindowBean then fills those views,
 * and the task closes the popup when the delay runs out.
 */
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
 * Banner for large capsule prizes, using float_egg_big_gift_window. Only floatType 2 fills the
 * views. Bind only after onCreateContentView() has run.
 */
public class GiftWindowPop extends BasePopupWindow {

    /**
     * Created in onCreateContentView() on the calling thread's Looper. That thread must have a
     * Looper, or the Handler constructor throws.
     */
    public Handler handler;
    public DismissTask dismissTask;

    public View contentView;
    public TextView titleText,contentText;
    public ScaleImageView giftLogImg;

    public GiftWindowPop(Context context) {
        super(context);
        getPopupWindow().setFocusable(false);
        getPopupWindow().setTouchable(false);
        setBackgroundColor(0);
    }

    /**
     * For floatType 2, the title joins the sender's nickname and prize name, and the content shows
     * the count, so num 5 becomes "*5". Any other type does nothing.
     */
    public void bindWindowBean(FloatWindowBean winBean){

        if(winBean.floatType == 2){
            titleText.setText("天降祥瑞!" + winBean.fromUserNickName + " 在扭蛋中获得 " + winBean.name );
            contentText.setText("*" + winBean.num);
            ImageLoader.loadImage(giftLogImg,winBean.giftLog);
        }

    }

    @Override
    public void showPopupWindow(View anchorView) {
        super.showPopupWindow(anchorView);
    }

    @Override
    public View onCreateContentView() {
        // The task is created here before the Handler, so both exist before the delayed post
        // below.
        dismissTask = new GiftWindowPop.DismissTask();
        handler = new Handler();
        contentView = createPopupById(R.layout.float_egg_big_gift_window);

        titleText = contentView.findViewById(R.id.tv_title);
        giftLogImg = contentView.findViewById(R.id.gift_log);
        contentText = contentView.findViewById(R.id.tv_content);

        // 3000 ms from onCreateContentView(). With a 2000 ms slide-in, the banner rests about 1000 ms if shown
        // immediately.
        handler.postDelayed(dismissTask, 3000);
        // Outside touches are passed through rather than caught by the banner.
        setOutSideTouchable(true);
        return contentView;
    }

    /**
     * 从右侧滑入
     */
    @Override
    public Animation onCreateShowAnimation() {
        // x goes from one own width to the right back to 0, over 2000 ms.
        return createSlideAnimation(1f, 0f, 0f, 0f);
    }

    /**
     * 向左滑出
     */
    @Override
    public Animation onCreateDismissAnimation() {
        // x goes from 0 to one own width left, over 2500 ms.
        return createSlowSlideAnimation(0f, -1f, 0f, 0f);
    }

    /**
     * Values are fractions of the view's own size.
     */
    public final Animation createSlideAnimation(Float fromXType, Float toXType, Float fromYType, Float toYType) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXType, Animation.RELATIVE_TO_SELF, toXType, Animation.RELATIVE_TO_SELF, fromYType, Animation.RELATIVE_TO_SELF, toYType);
        animation.setDuration(2000);
        return animation;
    }

    /**
     * Like createSlideAnimation but 500 ms longer; only the dismiss animation uses it.
     */
    public final Animation createSlowSlideAnimation(Float fromXType, Float toXType, Float fromYType, Float toYType) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXType, Animation.RELATIVE_TO_SELF, toXType, Animation.RELATIVE_TO_SELF, fromYType, Animation.RELATIVE_TO_SELF, toYType);
        animation.setDuration(2500);
        return animation;
    }

    /**
     * Failures in dismiss() are printed and swallowed.
     */
    class DismissTask implements Runnable {
        @Override
        public void run() {
            try {
                // Runs on the Handler's thread once the 3000 ms delay posted in
                // onCreateContentView() has passed.
                GiftWindowPop.this.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
