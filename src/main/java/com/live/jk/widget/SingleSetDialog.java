/*
 * Room settings popup. Inflating single_set_popwindow wires the room-info, room-settings, notice
 * and gift-flow entries straight to the SingleSetDialogCallback given to the constructor, while
 * the voice entry is handled locally: each tap flips speakerOn, switches the speaker through
 * ZGConfigHelper, shows a toast and swaps the icon drawn above the entry's text. The popup slides
 * up from one own height below on show and back down on dismiss, 200 ms each way.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtils;

public class SingleSetDialog extends BasePopupWindow {

    public Context context;
    public SingleSetDialogCallback callBack;
    public TextView roomInfoText;
    public TextView roomSetText;
    public TextView noteSetText;
    public TextView giftFlowText;

    public TextView voiceText;
    /**
     * Starts false and is never read from the audio engine, so the first tap on the voice entry
     * turns the speaker on and shows the open icon.
     */
    public boolean speakerOn;

    public SingleSetDialog(Context context, SingleSetDialogCallback callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * giftFlowText is assigned in onCreateContentView, so this works only after the content view
     * exists; INVISIBLE hides the entry but keeps its space.
     */
    public void setGiftFlowVisible(boolean bool) {
        giftFlowText.setVisibility(bool ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.single_set_popwindow);
        roomInfoText = (TextView) inflate.findViewById(R.id.room_info);
        roomSetText = (TextView) inflate.findViewById(R.id.room_set);
        noteSetText = (TextView) inflate.findViewById(R.id.note_set);
        giftFlowText = (TextView) inflate.findViewById(R.id.tv_gift_flow);
        voiceText = (TextView) inflate.findViewById(R.id.tv_voice);
        roomInfoText.setOnClickListener(v -> callBack.roomInfo());
        roomSetText.setOnClickListener(v -> callBack.roomSet());
        voiceText.setOnClickListener(v -> {
            if (speakerOn) {
                ToastUtils.show("扬声器关闭");
                ZGConfigHelper.sharedInstance().enableSpeaker(false);
                // setCompoundDrawables draws with the drawable's own bounds, so bounds are set to
                // its minimum size first; without them the icon would have zero size.
                Drawable drawableTop = context.getResources().getDrawable(R.mipmap.iv_voice_close);//扬声器关闭图标
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                voiceText.setCompoundDrawables(null, drawableTop, null, null);
            } else {
                ToastUtils.show("扬声器打开");
                Drawable drawableTop = context.getResources().getDrawable(R.mipmap.iv_voice_open);//扬声器打开图标
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                voiceText.setCompoundDrawables(null, drawableTop, null, null);
                ZGConfigHelper.sharedInstance().enableSpeaker(true);
            }
            // Flipped only after the branch for the old state has run, so each branch acts on the
            // state from before the tap.
            speakerOn = !speakerOn;
        });
        noteSetText.setOnClickListener(v -> callBack.noticeSet());
        giftFlowText.setOnClickListener(v -> callBack.giftFlow());
        return inflate;
    }

    @Override
    public Animation onCreateShowAnimation() {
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

    public interface SingleSetDialogCallback {
        void roomInfo();

        void roomSet();

        void noticeSet();

        void giftFlow();
    }
}
