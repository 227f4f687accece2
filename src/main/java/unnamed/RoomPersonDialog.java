/*
 * Shows a room member's profile card as a centered dialog and turns taps on it into room actions.
 * The constructor sets the layout and fills it from the RoomUserInfoResponse; initControls then
 * picks which action views to add by comparing the member's identity with the viewer's role. Taps
 * route through onClick, which runs one action method and then dismisses the dialog. Each toggle
 * reads the current flag in userInfo's status to choose the opposite request, and passes the
 * result to an observer built around this dialog. Report choices come back through the
 * DialogListenerBase callbacks clickType and clickOther.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoomPersonDialog extends Dialog implements View.OnClickListener, DialogListenerBase {
    public Context context;
    public RoomUserInfoResponse userInfo;
    /**
     * Role of the viewing user in this room; it is compared with the member's identity and decides
     * kick visibility and the manager row.
     */
    public RoomRole role;
    public PersonDialog.RoomOperateCallback callback;
    /**
     * Only some of these get assigned: the mute, mic and manager views are set only in the
     * higher-control branch of initControls, so they stay null otherwise.
     */
    public ImageView muteIcon, attentionIcon, sexIcon, micIcon, managerIcon, kickIcon;
    /**
     * blackText is assigned only in the lower-control branch of initControls.
     */
    public TextView muteText, micText, managerText, blackText, reportView;
    public LinearLayout controlLayout, sendLayout;
    public int index;
    public RoundedImageView blurBackground;

    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole role, PersonDialog
            .RoomOperateCallback callback, int index) {
        super(context, R.style.TransparentDialog);

        this.context = context;
        this.userInfo = userInfo;
        this.role = role;
        this.callback = callback;
        this.index = index;
        // Layout and binding happen in the constructor, so every view exists before show() is
        // called.
        setContentView(R.layout.layout_room_persion_dialog);
        initViews();
    }
    public final void initViews() {
        reportView = findViewById(R.id.tv_report);
        findViewById(R.id.iv_close).setOnClickListener(this);
        RoundedImageView avatar = findViewById(R.id.iv_avatar);
        TextView nameText = findViewById(R.id.tv_name);
        TextView idText = findViewById(R.id.tv_id);
        TextView levelText = findViewById(R.id.tv_level);
        TextView signText = findViewById(R.id.tv_sign);
        TextView attentionText = findViewById(R.id.tv_attention);
        TextView fansText = findViewById(R.id.tv_fans);
        TextView payText = findViewById(R.id.tv_pay);
        controlLayout = findViewById(R.id.ll_control);
        LinearLayout bottomLayout = findViewById(R.id.ll_bottom);

        sexIcon = findViewById(R.id.iv_sex);
        sendLayout = findViewById(R.id.ll_send);
        findViewById(R.id.ll_kick).setOnClickListener(this);
        findViewById(R.id.ll_attention_personal).setOnClickListener(this);
        // kickIcon and attentionIcon use the same ids as the clickable rows above, so the rows
        // themselves later get their images and visibility set.
        kickIcon = findViewById(R.id.ll_kick);
        attentionIcon = findViewById(R.id.ll_attention_personal);

        blurBackground = findViewById(R.id.blur_bg);
        // When the self flag is 1 the report entry is hidden; initControls applies the same check
        // to the controls.
        if (userInfo.getSelf_user().getIs_self() == 1) {
            reportView.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(context, avatar, userInfo.getUser().getUser_avatar());

        // The same avatar URL is loaded a second time, blurred, into the card background; the
        // plain copy goes into the avatar view above.
        MultiTransformation<Bitmap> multi = new MultiTransformation(new BlurTransformation(25,15));
        Glide.with(context).load(userInfo.getUser().getUser_avatar()).apply(RequestOptions.bitmapTransform(multi))
                .into(blurBackground);

        nameText.setText(userInfo.getUser().getUser_nickname());
        idText.setText("ID:" + userInfo.getUser().getUser_number());
        levelText.setText("Lv." + userInfo.getUser().getLevel());
        signText.setText(userInfo.getUser().getUser_intro());
        attentionText.setText(userInfo.getUser().getAttention());
        fansText.setText(userInfo.getUser().getFans());
        payText.setText(userInfo.getUser().getConsume());
        // Any gender other than exactly "male" gets the girl icon, and a null gender throws here.
        sexIcon.setImageResource(userInfo.getUser().getUser_gender().equals("male") ? R.drawable.icon_sex_man : R
                .drawable.icon_sex_girl);
        // Must run after kickIcon and attentionIcon are bound, since the non-self branch sets
        // their image and visibility.
        initControls();

        // Opens the member's personal page, passing the user id under the "0x001" extra key.
        avatar.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PersonalActivity.class);
            intent.putExtra("0x001", userInfo.getUser().getUser_id());
            String roomType = PreferenceHelper.getInstance().getString("room_type", "");
            String shortRoomType = roomType + "=roomType";
            getContext().startActivity(intent);
        });

        // The report menu calls back into clickType or clickOther on this dialog.
        reportView.setOnClickListener(v -> {
            ReportMenuDialog dialog = new ReportMenuDialog(getContext());
            dialog.setListener(this);
            dialog.show();
        });

        // Dismisses first, then hands the member to the gift callback; this row does not go
        // through onClick.
        sendLayout.setOnClickListener(v -> {
            dismiss();
            sendGift();
        });
    }

    public final void initControls() {
        // On one's own card no moderation, kick or follow controls are shown, only the send row.
        if (userInfo.getSelf_user().getIs_self() == 1) {
            ViewVisibilityUtil.gone(controlLayout, kickIcon, attentionIcon);
            sendLayout.setVisibility(View.VISIBLE);
        } else {
            // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2) for the inflated control group.
            ViewGroup.LayoutParams parent = new ViewGroup.LayoutParams(-1, -2);
            // When compare returns true the viewer gets send, mute, mic and, for the owner,
            // manager; otherwise only send and blacklist.
            if (RoomRole.compare(userInfo.getUser().getIdentity(), role)) {// 高级控制
                View view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group0, null);
                // Rows in the inflated group are handled by id in onClick, like the fixed rows.
                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_mute).setOnClickListener(this);
                view.findViewById(R.id.ll_mic).setOnClickListener(this);
                LinearLayout manager = view.findViewById(R.id.ll_manager);
                if (role == RoomRole.ROOM_OWNER) {// 拥有者可设置管理解除其它管理
                    ViewVisibilityUtil.visible(manager);
                } else {
                    ViewVisibilityUtil.gone(manager);
                }
                manager.setOnClickListener(this);
                muteIcon = view.findViewById(R.id.iv_mute);
                micIcon = view.findViewById(R.id.iv_mic);
                muteText = view.findViewById(R.id.tv_mute);
                micText = view.findViewById(R.id.tv_mic);
                managerText = view.findViewById(R.id.tv_manager);
                managerIcon = view.findViewById(R.id.iv_manager);
                // Each label shows what a tap will do: forbidden 1 offers lifting the ban,
                // microphone 1 offers closing the mic, admin 1 offers removing admin.
                if (userInfo.getStatus().getForbidden() == 1) {
                    muteIcon.setImageResource(R.drawable.icon_cancel_mute_dialog);
                    muteText.setText("解除禁言");
                } else {
                    muteIcon.setImageResource(R.drawable.icon_mute_dialog);
                    muteText.setText("禁言");
                }
                if (userInfo.getStatus().getMicrophone() == 1) {
                    micIcon.setImageResource(R.drawable.icon_mic_close_dialog);
                    micText.setText("闭麦");
                } else {
                    micIcon.setImageResource(R.drawable.icon_mic_open_dialog);
                    micText.setText("开麦");
                }
                if (userInfo.getStatus().getAdmin() == 1) {
                    managerIcon.setImageResource(R.drawable.icon_cancel_manager_dialog);
                    managerText.setText("取消管理");
                } else {
                    managerIcon.setImageResource(R.drawable.icon_manager_dialog);
                    managerText.setText("设为管理");
                }
                view.setLayoutParams(parent);
                controlLayout.addView(view);
            } else {// 低级控制
                View view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group2, null);
                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_black).setOnClickListener(this);
                blackText = view.findViewById(R.id.tv_black);
                view.setLayoutParams(parent);
                controlLayout.addView(view);
                // Black 1 offers removing from the blacklist; any other value offers adding.
                if (userInfo.getStatus().getBlack() == 1) {
                    blackText.setText("移出黑名单");
                } else {
                    blackText.setText("加入黑名单");
                }
            }
            // The follow icon reflects the current attention flag, which toggleAttention reads the
            // same way.
            if (userInfo.getStatus().getAttention() == 1) {
                attentionIcon.setImageResource(R.drawable.ic_dialog_attention);
            } else {
                attentionIcon.setImageResource(R.drawable.ic_dialog_unattention);
            }
            // Any role other than ROOM_AUDIENCE sees kick, whatever the compare result above.
            if (role != RoomRole.ROOM_AUDIENCE) {
                ViewVisibilityUtil.visible(kickIcon);
            } else {
                ViewVisibilityUtil.gone(kickIcon);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口居中
        getWindow().setGravity(Gravity.CENTER);
        // Tapping outside the card cancels it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // The close button has no case, so a tap on it only reaches the dismiss below.
        switch (v.getId()) {
            case R.id.ll_send:
                sendGift();
                break;
            case R.id.ll_mute:
                toggleMute();
                break;
            case R.id.ll_black:
                toggleBlack();
                break;
            case R.id.ll_manager:
                toggleManager();
                break;
            case R.id.ll_mic:
                toggleMic();
                break;
            case R.id.ll_kick:
                kick2();
                break;
            case R.id.ll_attention_personal:
                toggleAttention();
                break;
        }
        // Runs after every tap, so the dialog closes as soon as a request starts; results arrive
        // later through the observers.
        dismiss();
    }

    // 踢
    public final void kick2() {
        // The room id comes from the RoomBaseNew singleton, so this targets whichever room it
        // currently holds.
        ApiFactory.getInstance()
                .kick(RoomBaseNew.getInstance().getRoomId(), userInfo.getUser().getUser_id(), new
                        KickRoomObserver(this));
    }

    // 切换关注
    public final void toggleAttention() {
        // A flag of 1 sends unfollow, any other value sends follow.
        if (userInfo.getStatus().getAttention() == 1) { // 取消关注
            ApiFactory.getInstance().cancelAttention(userInfo.getUser().getUser_id(), new UnfollowObserver
                    (this));
        } else {
            ApiFactory.getInstance().attention(userInfo.getUser().getUser_id(), new FollowObserver(this));
        }
    }

    public final void sendGift() {
        // Without a callback a gift tap does nothing, though onClick still dismisses.
        if (callback == null) {
            return;
        }
        // ToUser takes id, avatar and nickname in that order.
        ToUser toUser = new ToUser(userInfo.getUser().getUser_id(), userInfo.getUser().getUser_avatar(),
                userInfo.getUser().getUser_nickname());
        callback.userInfDialogClickSendGift(toUser);
    }

    // 切换禁言
    public final void toggleMute() {
        if (userInfo.getStatus().getForbidden() == 1) {// 取消禁言
            // operateRoomBannedMsg takes the action string before the room id, while
            // adminMicControl and operateRoomAdmin take it after.
            ApiFactory.getInstance()
                    .operateRoomBannedMsg(userInfo.getUser().getUser_id(), "del", RoomBaseNew.getInstance()
                            .getRoomId(), new MuteObserver(this));
        } else {
            ApiFactory.getInstance()
                    .operateRoomBannedMsg(userInfo.getUser().getUser_id(), "add", RoomBaseNew.getInstance()
                            .getRoomId(), new BannedAddCallback
                            (this));
        }
    }

    // 切换开麦关麦
    public final void toggleMic() {
        // Microphone 1 sends "close", any other value sends "open".
        if (userInfo.getStatus().getMicrophone() == 1) {// 闭麦
            ApiFactory.getInstance()
                    .adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(),
                            "close", new MicOpenObserver(this));
        } else {
            ApiFactory.getInstance()
                    .adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(),
                            "open", new MicOpenCallback(this));
        }
    }

    // 切换管理
    public final void toggleManager() {
        // Admin 1 sends "del", any other value sends "add"; only the owner can reach this since
        // the row is hidden otherwise.
        if (userInfo.getStatus().getAdmin() == 1) {// 取消管理
            ApiFactory.getInstance()
                    .operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(),
                            "del", new AdminRemoveCallback(this));
        } else {
            ApiFactory.getInstance()
                    .operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(),
                            "add", new AdminAddCallback(this));
        }
    }

    // 切换黑名单
    public final void toggleBlack() {
        // Black 1 removes from the blacklist, any other value adds.
        if (userInfo.getStatus().getBlack() == 1) {// 移出黑名单
            ApiFactory.getInstance().removeFromBlackList(userInfo.getUser().getUser_id(), new BlackRemoveCallback
                    (this));
        } else {
            ApiFactory.getInstance().addToBlackList(userInfo.getUser().getUser_id(), new BlackAddCallback(this));
        }
    }

    @Override
    public void clickType(String type) {
        // The chosen type string is sent as both of the report's two text arguments.
        ApiFactory.getInstance().personalReport(userInfo.getUser().getUser_id(), type, type, new ReportCallback(this));
    }

    @Override
    public void clickOther() {
        // The other-reason dialog reports back through an OptionSelectListener built around this
        // dialog.
        ReportOtherDialog reportOtherDialog = new ReportOtherDialog(getContext());
        reportOtherDialog.setListener(new OptionSelectListener(this));
        reportOtherDialog.show();
    }
}
