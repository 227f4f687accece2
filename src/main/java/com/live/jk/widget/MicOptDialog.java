/*
 * A popup of seat actions: lock or unlock the mic, invite to the seat, clear the love value,
 * toggle a countdown, review info, and cancel. onClick routes each tap either to MicOptListener or
 * to InviteSeatUpListener. Clearing first opens a CommonDialog, whose confirm listener receives
 * this dialog and can reach the listener through getMicOptListener. The label updaters flip text
 * between two states and use views that are assigned in onCreateContentView, so that method must
 * run before they are called.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ClearLoveConfirmListener;
import unnamed.CommonDialog;

public class MicOptDialog extends BasePopupWindow implements View.OnClickListener {
    public TextView blockMicText;
    public TextView inviteTableText;
    public TextView clearLoveText;
    public TextView countDownText;
    public TextView cancelText;
    public TextView reviewInfoText;

    public MicOptListener micOptListener;

    public void setUserInfo(RoomUserInfoResponse roomUserInfoResponse) {

    }

    public void setType(int type) {

    }


    public void updateCountDownText(boolean isCountDown) {
        // true shows the "cancel countdown" label and false shows "start countdown".
        countDownText.setText(isCountDown?"取消倒计时":"开始倒计时");
    }

    public interface MicOptListener {
        void block();

        void clearLove();

        void countDown();
    }

    /**
     * Called without a null check when invite is tapped, so it must be set before that tap.
     */
    public InviteSeatUpListener inviteSeatUpListener;
    public void setInviteSeatUpListener(InviteSeatUpListener inviteSeatUpListener) {
        this.inviteSeatUpListener = inviteSeatUpListener;
    }

    public interface InviteSeatUpListener {
        void inviteSeatUp();
    }

    public void setMicOptListener(MicOptListener micOptListener) {
        this.micOptListener = micOptListener;
    }

    public MicOptDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateContentView() {
        // Every action view is routed to the single onClick below.
        View root = createPopupById(R.layout.layout_micopt_dialog);
        blockMicText = root.findViewById(R.id.block_mic);
        inviteTableText = root.findViewById(R.id.invite_table);
        clearLoveText = root.findViewById(R.id.clear_love);
        countDownText = root.findViewById(R.id.count_down);
        cancelText = root.findViewById(R.id.cancel);
        reviewInfoText = root.findViewById(R.id.review_info);
        reviewInfoText.setOnClickListener(this);
        blockMicText.setOnClickListener(this);
        clearLoveText.setOnClickListener(this);
        countDownText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        inviteTableText.setOnClickListener(this);

        return root;
    }

    public void updateBlockText(String roomSeatModel) {
        // Only the exact string "true" shows the unlock label; any other value shows the lock
        // label. roomSeatModel must not be null, because equals is called on it.
        blockMicText.setText(roomSeatModel.equals("true") ? "取消锁麦" : "锁麦");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Locking dismisses the popup, while invite and countdown leave it open;
            // micOptListener is called without a null check.
            case R.id.block_mic:
                micOptListener.block();
                dismiss();
                break;
            case R.id.invite_table:
                inviteSeatUpListener.inviteSeatUp();
                break;
            case R.id.clear_love:
                // Clearing first asks for confirmation in a separate dialog, whose listener is
                // given this popup.
                CommonDialog commonChooseDialog = new CommonDialog(getContext());
                commonChooseDialog.setContentText("确定当前麦位清空心动值?");
                commonChooseDialog.setCallback(new ClearLoveConfirmListener(this));
                commonChooseDialog.show();
                break;
            case R.id.count_down:
                micOptListener.countDown();
                break;
            case R.id.review_info:
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /** Accessor for ClearLoveConfirmListener. */
    public static MicOptListener getMicOptListener(MicOptDialog dialog) {
        return dialog.micOptListener;
    }
}
