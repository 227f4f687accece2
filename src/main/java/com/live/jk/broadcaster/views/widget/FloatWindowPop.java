/*
 * Builds a slide-in banner that fills itself from a FloatWindowBean according to floatType and
 * leaves to the left after a timer. onCreateContentView() creates the Handler, looks up the views
 * and posts DismissTask. bindWindowBean then writes into those views. Types 3 and 5 attach a
 * FloatWindowClickListener to the content view. checkAndJoinRoom either joins the bean's room or,
 * when another room is open, asks through a ConfirmDialog first. When the timer fires, DismissTask
 * passes the bound bean to FloatWindowNotifier and then dismisses the popup.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.widget.ScaleImageView;
import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

import razerdp.basepopup.BasePopupWindow;

import unnamed.FloatWindowClickListener;
import unnamed.FloatWindowNotifier;
import unnamed.ImageLoader;
import unnamed.ConfirmDialog;
import unnamed.JoinRoomConfirmListener;

/**
 * Slide-in banner filled from a FloatWindowBean. Its views are looked up in onCreateContentView(), so bindWindowBean
 * must run after onCreateContentView(), or the fields are still null.
 */
public class FloatWindowPop extends BasePopupWindow {

    /**
     * Both the handler and the dismiss task stay null until onCreateContentView() runs.
     */
    public Handler handler;
    public DismissTask dismissTask;

    public View contentView;
    public RelativeLayout itemLayout;
    public ImageView fromImg,toImg;
    public ScaleImageView giftLogImg;
    public TextView fromNickName,toNickName,contentText;
    /**
     * The last bound bean. DismissTask reads it, so if nothing was bound it hands null to the
     * notifier.
     */
    public FloatWindowBean windowBean;

    public FloatWindowPop(Context context) {
        super(context);
        getPopupWindow().setFocusable(false);
        getPopupWindow().setTouchable(false);
        setBackgroundColor(0);
    }

    /**
     * Each case sets only some views. Anything a case leaves alone keeps what the layout or an
     * earlier bind gave it. A floatType with no case, such as 4, stores the bean but changes no
     * view.
     */
    public void bindWindowBean(FloatWindowBean bean){
        this.windowBean = bean;
        String type = windowBean.floatType+"=type";

        switch (windowBean.floatType){
            // Coin banner: a fixed coin drawable replaces the receiver avatar, the second name and
            // the gift image are hidden, and no click handling is attached.
            case 1:// 1金币
                fromNickName.setText(windowBean.fromUserNickName);
                toNickName.setVisibility(View.GONE);
                contentText.setText(windowBean.content);
                toImg.setBackgroundResource(R.drawable.ic_hammer_coin);
                giftLogImg.setVisibility(View.GONE);
                itemLayout.setBackgroundResource(R.drawable.float_coin_bg);
                ImageLoader.loadImage(fromImg,windowBean.fromUserAvatarUrl);
                contentText.setTextColor(Color.parseColor("#ffffff"));
                break;
            // Capsule prize: the item count is shown with a leading star, so num 3 shows "*3". The
            // receiver avatar is hidden.
            case 2://2扭蛋
                toNickName.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.VISIBLE);
                giftLogImg.setVisibility(View.VISIBLE);

                fromNickName.setText("天降祥瑞! "+windowBean.fromUserNickName);
                toNickName.setText("在扭蛋中获得 "+windowBean.name);
                contentText.setText("*"+windowBean.num);

                contentText.setTextColor(Color.parseColor("#ffffff"));
                ImageLoader.loadImage(fromImg,windowBean.fromUserAvatarUrl);

                // The gift image is loaded with the popup's context, unlike the avatars.
                ImageLoader.loadImageWithContext(getContext(),giftLogImg,windowBean.giftLog);

                toImg.setVisibility(View.GONE);
                itemLayout.setBackgroundResource(R.drawable.iv_pupop_new_window_bg);
                break;
            // Gift between two users: both avatars, both names and the gift image are shown, and
            // the content view gets click handling.
            case 3:// 3礼物
                fromNickName.setText(windowBean.fromUserNickName);
                toNickName.setText(windowBean.toUserNickName);
                itemLayout.setBackgroundResource(R.drawable.send_gift_screen_bg);
                contentText.setText(windowBean.content);
                ImageLoader.loadImage(fromImg,windowBean.fromUserAvatarUrl);
                ImageLoader.loadImage(toImg,windowBean.toUserAvatarUrl);
                ImageLoader.loadImageWithContext(getContext(),giftLogImg,windowBean.giftLog);
                setClickListeners(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAndJoinRoom(windowBean);
                    }
                },contentView);
                break;
            // Backpack-wide gift: the content line is hidden, and a fixed drawable takes the place
            // of a loaded gift image.
            case 5:// 5全体背包礼物
                contentText.setVisibility(View.GONE);
                fromNickName.setText(windowBean.fromUserNickName);
                toNickName.setText("倾囊相送于 "+windowBean.toUserNickName);
                itemLayout.setBackgroundResource(R.drawable.send_all_bag_gift_bg);
                ImageLoader.loadImage(fromImg,windowBean.fromUserAvatarUrl);
                ImageLoader.loadImage(toImg,windowBean.toUserAvatarUrl);
                giftLogImg.setImageDrawable(getContext().getDrawable(R.drawable.send_bag_all_icon));
                setClickListeners(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAndJoinRoom(windowBean);
                    }
                },contentView);
                break;
        }

    }

    /**
     * For each non-null view, attaches a new FloatWindowClickListener built from this popup. The
     * passed listener is only checked for null; when it is null, nothing is attached.
     */
    public void setClickListeners(View.OnClickListener onclickListener, View...ids) {
        for(View id:ids){
            if (id != null &&  onclickListener != null) {
                id.setOnClickListener(new FloatWindowClickListener(this));
            }
        }
    }

    @Override
    public View onCreateContentView() {
        // new Handler() binds to the calling thread's Looper, so onCreateContentView() must run on a thread that has
        // one.
        dismissTask = new FloatWindowPop.DismissTask();
        handler = new Handler();

        contentView = createPopupById(R.layout.float_window);
        // The views below must exist in float_window, or the fields stay null and bindWindowBean
        // fails on them.
        itemLayout = contentView.findViewById(R.id.float_item);

        fromImg = contentView.findViewById(R.id.float_from_img);
        toImg = contentView.findViewById(R.id.float_to_img);
        giftLogImg = contentView.findViewById(R.id.float_gift_log);

        fromNickName = contentView.findViewById(R.id.float_from_nickName);
        toNickName = contentView.findViewById(R.id.float_to_nickName);

        contentText = contentView.findViewById(R.id.float_content);
        SVGAImageView giftSvg = contentView.findViewById(R.id.float_gift_svg);
        FrameLayout giftFrameLayout = contentView.findViewById(R.id.gift_framelayout);

        // The 4000 ms count starts when onCreateContentView() runs. If the popup is shown right away, the 3000 ms
        // slide-in leaves about 1000 ms at rest before dismissal starts.
        handler.postDelayed(dismissTask, 4000);
        // Touches outside the popup pass through to the window below.
        setOutSideTouchable(true);
        return contentView;
    }

    /**
     * 从右侧滑入
     */
    @Override
    public Animation onCreateShowAnimation() {
        // x runs from 1 to 0 of the view's own width: it starts one full width to the right and
        // ends in place.
        return createSlideAnimation(1f, 0f, 0f, 0f);
    }

    /**
     * 向左滑出
     */
    @Override
    public Animation onCreateDismissAnimation() {
        // x runs from 0 to -1, ending one full width to the left, over the slower 3500 ms.
        return createSlowSlideAnimation(0f, -1f, 0f, 0f);
    }

    /**
     * All four values are fractions of the view's own size (RELATIVE_TO_SELF), not pixels. The
     * duration is fixed at 3000 ms.
     */
    public final Animation createSlideAnimation(Float fromXType, Float toXType, Float fromYType, Float toYType) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXType, Animation.RELATIVE_TO_SELF, toXType, Animation.RELATIVE_TO_SELF, fromYType, Animation.RELATIVE_TO_SELF, toYType);
        animation.setDuration(3000);
        return animation;
    }

    /**
     * Same as createSlideAnimation but lasts 3500 ms. Only the dismiss animation uses it.
     */
    public final Animation createSlowSlideAnimation(Float fromXType, Float toXType, Float fromYType, Float toYType) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXType, Animation.RELATIVE_TO_SELF, toXType, Animation.RELATIVE_TO_SELF, fromYType, Animation.RELATIVE_TO_SELF, toYType);
        animation.setDuration(3500);
        return animation;
    }

    /**
     * 不在房间时直接进入，在其他房间时先弹窗确认
     *
     * @param receivedString
     */
    public final void checkAndJoinRoom(final FloatWindowBean receivedString) {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        if (!TextUtils.isEmpty(roomId)) {
            // If the open room has the same id, nothing happens. A null receivedString.roomId
            // counts as different and brings up the dialog.
            if (!roomId.equals(receivedString.roomId)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setContent("是否立即退出当前房间\n并前往围观");
                confirmDialog.setConfirmText("前往围观");
                confirmDialog.setCancelText("暂不进入");
                // The listener gets this popup and the bean, so the confirm path can reach the
                // target room.
                confirmDialog.setCallback(new JoinRoomConfirmListener(this, receivedString));
                confirmDialog.show();

            }
        } else {
            // With no current room (empty or null id), the bean's room is joined without asking.
            RoomBaseNew.getInstance().joinRoom(receivedString.roomId);

        }
    }

    /**
     * The notifier runs before dismiss(), so an exception from it skips dismiss(). Exceptions are only printed
     * and never reach the Handler's thread.
     */
    class DismissTask implements Runnable {
        @Override
        public void run() {
            try {
                // Called with whatever bean was last bound, or null if bindWindowBean never ran.
                FloatWindowNotifier.notifyDismissed(windowBean);
                FloatWindowPop.this.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
