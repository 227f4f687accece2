/*
 * Builds the bottom control bar of a live room and turns its taps into calls on a
 * RoomBottomCallback. initView inflates the bar into this layout and registers the layout itself
 * as the click listener on the buttons, and onClick routes each tap by view id to one callback
 * method. The other public methods are called from outside to change what the bar shows: mic,
 * speaker and settings icons by role and state, the unread badge, the message entry's enabled
 * state, and the join button and queue position. The join button and queue position share a slot,
 * so several methods show one and hide the other. setClickListener must run before any tap,
 * because onClick throws when no callback is set.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.ngjk.R;

import unnamed.StringUtil;
import unnamed.ViewVisibilityUtil;

/**
 * @ClassName RoomBottomLayout
 * @Description 房间内底部布局
 */
public class RoomBottomLayout extends LinearLayout implements View.OnClickListener {
    public Context context;
    public View rootView;
    public ImageView settingButton;

    public ImageView micButton;
    public TextView lianmaiTip;
    public ImageView speakerButton;
    public RoomBottomCallback callback; //底部选项按钮 点击回调
    public ImageView heartButton;
    public ImageView interactionButton;
    public RelativeLayout settingsLayout;
    public TextView hintText;

    public LinearLayout msgInputLayout;

    public TextView messageDot;
    public TextView lineUpCount;
    public TextView attendButton;

    @Override
    public void onClick(View v) {
        if (callback == null)
            throw new IllegalArgumentException("未设置callback回调接口");
        // A tap on a view whose id is not listed ends the switch without any callback.
        switch (v.getId()) {
            case R.id.iv_speaker:
                callback.clickSpeaker();
                break;
            case R.id.iv_mic:
                callback.clickMic();
                break;
            case R.id.ll_msg:
                callback.clickMsgInput();
                break;
            case R.id.iv_heart_value:
                callback.clickHeartValue();
                break;
            case R.id.iv_gift:
                callback.clickGift();
                break;
            case R.id.iv_interaction:
                callback.clickInteraction();
                break;
            case R.id.iv_setting:
                callback.clickSetting();
                break;
            case R.id.iv_msg:
                callback.clickMessage();
                break;
            case R.id.ic_message_dot:
                callback.clickMessageDot();
                break;
            case R.id.tv_attend:
                // Passes the button's current text, such as 参加, 下麦 or the queue text, so the
                // callback chooses the action from what the button shows; return here has the same
                // effect as break.
                callback.clickJoinBlindDate(attendButton.getText().toString());
                return;

            case R.id.tv_user_line_count:
                callback.clickLineUpUserRank();
                break;
        }
    }

    public void setRoomUserLineUp(ChatTextMessage.DataBean dataBean) {
        // A queued user sees their position in place of the join button; INVISIBLE keeps the
        // button's space so the bar does not shift.
        lineUpCount.setVisibility(View.VISIBLE);
        lineUpCount.setText(dataBean.getCur_queue_position());
        attendButton.setVisibility(View.INVISIBLE);
    }

    public void showLeaveMicButton() {
        lineUpCount.setVisibility(View.INVISIBLE);

        attendButton.setVisibility(View.VISIBLE);

        // This text is what onClick later passes to clickJoinBlindDate.
        attendButton.setText("下麦");
    }

    public void showJoinMicButton() {
        lineUpCount.setVisibility(View.INVISIBLE);

        attendButton.setVisibility(View.VISIBLE);
        attendButton.setText("参加");
    }

    public void getGuideView() {
    }

    public interface RoomBottomCallback {

        void clickSpeaker();
        void clickMessage();

        void clickMic();

        void clickMsgInput();

        void clickHeartValue();

        void clickGift();

        void clickMessageDot();

        void clickInteraction();

        void clickSetting();

        void clickJoinBlindDate(String type);

        void clickLineUpUserRank();
    }

    public void setClickListener(RoomBottomCallback callback) {
        this.callback = callback;
    }

    public RoomBottomLayout(Context context) {
        this(context, null);
    }

    public RoomBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors end here; context is stored before initView because inflation
        // uses it.
        this.context = context;
        initView();
    }

    public final void initView() {
        // Inflating with this as the root attaches the layout as children of this bar, so
        // findViewById on this and on rootView find the same views.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_room_bottom, this);
        rootView.findViewById(R.id.ll_msg).setOnClickListener(this);
        messageDot = findViewById(R.id.ic_message_dot);
        msgInputLayout = findViewById(R.id.ll_msg);

        speakerButton = findViewById(R.id.iv_speaker);
        rootView.findViewById(R.id.iv_speaker).setOnClickListener(this);
        rootView.findViewById(R.id.iv_msg).setOnClickListener(this);
        micButton = rootView.findViewById(R.id.iv_mic);
        interactionButton = findViewById(R.id.iv_interaction);
        micButton.setOnClickListener(this);
        interactionButton.setOnClickListener(this);
        rootView.findViewById(R.id.iv_gift).setOnClickListener(this);
        settingButton = rootView.findViewById(R.id.iv_setting);
        settingButton.setOnClickListener(this);
        lianmaiTip = rootView.findViewById(R.id.tv_lianmai_tip);
        heartButton = rootView.findViewById(R.id.iv_heart_value);
        settingsLayout = rootView.findViewById(R.id.rel_set);
        hintText = rootView.findViewById(R.id.tv_hint);

        attendButton = rootView.findViewById(R.id.tv_attend);
        lineUpCount = rootView.findViewById(R.id.tv_user_line_count);
        attendButton.setOnClickListener(this);
        lineUpCount.setOnClickListener(this);
        heartButton.setOnClickListener(this);
    }

    /**
     * Example: count 5 shows 5, count 99 or 120 shows 99+, and 0 or less hides the badge;
     * setDotVisible false hides it whatever the count.
     */
    public void updateMessageDot(boolean setDotVisible, int count) {
        if (setDotVisible) {
            if (count <= 0) {
                messageDot.setVisibility(View.GONE);
            } else if(count >= 99) {
                messageDot.setText("99+");
                messageDot.setVisibility(View.VISIBLE);
            } else{
                messageDot.setText(String.valueOf(count));
                messageDot.setVisibility(View.VISIBLE);
            }
        } else {
            messageDot.setVisibility(View.GONE);
        }
    }

    public void updateLineUp(boolean setLineUp, ChatTextMessage.DataBean data) {
        if (setLineUp) {
            // Shows the queue total in the join button through the current_line_up_text string and
            // leaves the button's visibility as it is.
            attendButton.setText(StringUtil.getString(R.string.current_line_up_text, data.getQueue_count()));
        } else {
            // The join button keeps its space while the user's own queue position shows in its
            // place.
            attendButton.setVisibility(View.INVISIBLE);
            lineUpCount.setVisibility(View.VISIBLE);
            lineUpCount.setText(data.getCur_queue_position());
        }
    }

    public void setDefaultHostUpSeat(int count) {
        // Same text as updateLineUp, filled from a plain count turned into a string.
        attendButton.setText(StringUtil.getString(R.string.current_line_up_text, count + ""));

    }

    public void setTvUserLineCount(int cur_seat) {
        // GONE, unlike the INVISIBLE used elsewhere, lets the bar reclaim the button's space.
        attendButton.setVisibility(View.GONE);
        lineUpCount.setVisibility(View.VISIBLE);
        lineUpCount.setText(cur_seat + "");
    }

    public void setActionQueueChange(ChatTextMessage.DataBean data) {
        attendButton.setText(StringUtil.getString(R.string.current_line_up_text, data.getQueue_count()));
        // Every user sees the new queue total, but only the user the message is addressed to gets
        // their position updated.
        if (data.getReceiver_user_id().equals(UserManager.getInstance().getUserId())) {
            lineUpCount.setText(data.getCur_queue_position() + "");
        }
    }

    public void setUserUpdateCount(int count) {
        lineUpCount.setText(String.valueOf(count));
    }

    public void hideSettingsLayout() {
        settingsLayout.setVisibility(GONE);
    }

    public void setRole(RoomRole role) {
        // Owner: mic shown with the open icon and settings shown. Manager: settings only. Any
        // other role: both hidden.
        if(role == RoomRole.ROOM_OWNER) {
            micButton.setImageResource(R.drawable.icon_mic_open);
            ViewVisibilityUtil.setVisible(micButton, settingButton);
        } else if(role == RoomRole.ROOM_MANAGER) {
            ViewVisibilityUtil.setVisible(settingButton);
            ViewVisibilityUtil.setGone(micButton);
        } else {
            ViewVisibilityUtil.setGone(settingButton);
            ViewVisibilityUtil.setGone(micButton, settingButton);
        }
    }

    public void setSettingVisible(boolean visible) {
        if (visible) {
            ViewVisibilityUtil.setVisible(settingButton);
        } else {
            ViewVisibilityUtil.setGone(settingButton);
        }
    }

    public void setJoinBlindDate(boolean visible) {
        if (visible) {
            ViewVisibilityUtil.setVisible(attendButton);
        } else {
            ViewVisibilityUtil.setGone(attendButton);
        }
    }

    public void setBlindDateText(String i) {
        // Puts the given text in the join button and hides the queue position, leaving the
        // button's own visibility unchanged.
        lineUpCount.setVisibility(View.INVISIBLE);
        attendButton.setText(i);
    }

    public void showMicOpenState() {
        ViewVisibilityUtil.setInvisible(lianmaiTip);
        ViewVisibilityUtil.setVisible(micButton);
        micButton.setImageResource(R.drawable.icon_mic_open);
    }

    public void showMicClosed() {
        // Unlike showMicVisibleClosed, only swaps the icon and leaves the mic's visibility as it
        // was.
        ViewVisibilityUtil.setInvisible(lianmaiTip);
        micButton.setImageResource(R.drawable.icon_mic_close);
    }

    public void showMicVisibleClosed() {
        ViewVisibilityUtil.setInvisible(lianmaiTip);
        ViewVisibilityUtil.setVisible(micButton);
        micButton.setImageResource(R.drawable.icon_mic_close);
    }

    public void hideMicControls() {
        ViewVisibilityUtil.setGone(micButton, lianmaiTip);
    }

    public void enableMsgInput() {
        msgInputLayout.setClickable(true);
        msgInputLayout.setFocusable(true);
        hintText.setText("要不要聊点啥?");

    }

    public void disableMsgInput() {
        // Taps on a view that is not clickable are not delivered as clicks, so clickMsgInput stops
        // firing until enableMsgInput runs.
        msgInputLayout.setClickable(false);
        msgInputLayout.setFocusable(false);
        hintText.setText("你已被禁言");

    }

    public void hideMicAndTip() {
        ViewVisibilityUtil.setGone(micButton, lianmaiTip);
    }

    public void updateTipVisibility(boolean tipVisiblity) {
        String key = tipVisiblity + "tipVisible";
        // Net effect: the mic always ends up visible, and the tip is visible only when
        // tipVisiblity is true.
        ViewVisibilityUtil.setGone(micButton, lianmaiTip);
        if (tipVisiblity) {
            ViewVisibilityUtil.setVisible(micButton, lianmaiTip);
        } else {
            ViewVisibilityUtil.setVisible(micButton);
        }
    }

    public void enableSpeaker2() {
        // The icon and the speaker setting passed to ZGConfigHelper change together here and in
        // disableSpeaker, so the icon matches that setting.
        speakerButton.setImageResource(R.drawable.icon_voice_open_listener_live);
        ZGConfigHelper.sharedInstance().enableSpeaker(true);
    }

    public void disableSpeaker() {
        speakerButton.setImageResource(R.drawable.icon_voice_listener_live);
        ZGConfigHelper.sharedInstance().enableSpeaker(false);
    }

    public void showInteraction() {
        // Only a GONE button is made visible; an INVISIBLE one stays hidden.
        if(interactionButton.getVisibility() == GONE) {
            interactionButton.setVisibility(VISIBLE);
        }
    }

    public void hideInteraction() {
        interactionButton.setVisibility(GONE);
    }

    public void showMicOpen() {
        // A GONE mic is shown while an INVISIBLE one stays hidden; the open icon is set either
        // way.
        if(micButton.getVisibility() == GONE) {
            micButton.setVisibility(VISIBLE);
        }
        micButton.setImageResource(R.drawable.icon_mic_open);
    }

    public void hideMicClosed() {
        // The closed icon is set before hiding, so a later call that only changes visibility shows
        // the mic as closed.
        micButton.setImageResource(R.drawable.icon_mic_close);
        micButton.setVisibility(GONE);
    }

    public void hideMic() {
        micButton.setVisibility(GONE);
    }
}
