/*
 * Shows a centered profile card for one room member and turns its buttons into room actions. The
 * constructors store the member data, the viewer's role, the callbacks and room settings, then
 * initViews fills the header and calls updateButtons. updateButtons picks the visible controls
 * from whether the card is the viewer's own, the room type, mic state and a role comparison, and
 * inflates one of two control groups into controlLayout. Buttons wired to onClick start a request
 * or callback and then dismiss the dialog. Report choices come back from ReportMenuDialog through
 * clickType or clickOther, and some flags are read from and written to PreferenceHelper.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementing DialogListenerBase lets ReportMenuDialog call clickType and clickOther on this
 * dialog.
 */
public class PersonDialog extends Dialog implements View.OnClickListener, DialogListenerBase {

    public ImageView attentionIcon;
    /**
     * managerText, micText and muteText are assigned only when updateButtons inflates group0;
     * blackText is assigned only when it inflates group2.
     */
    public TextView reportText, managerText, blackText, micText, muteText;
    public RoomUserInfoResponse userInfo;
    public Context context;
    public LinearLayout seatDownLayout, groupSendLayout, clearSweetLayout, shiMengLayout;
    /**
     * micIcon, muteIcon and managerIcon are likewise assigned only in the group0 branch, while
     * kickView and heartIcon come from the main layout.
     */
    public ImageView kickView, heartIcon, micIcon, muteIcon, managerIcon;
    public RoomOperateCallback callback;
    public SeatCallback audioCallback;
    /**
     * Seat position, passed unchanged to SeatCallback.seatDown.
     */
    public int index;
    public boolean isShowHeart;
    public LinearLayout controlLayout, sendLayout;
    /**
     * Only the value 1 has an effect: it makes seat-down visible on the viewer's own card even
     * when no mic check passes. Only the second constructor changes it.
     */
    public int optType = 0;
    public String roomType;
    /**
     * Read once, while updateButtons builds group0, to show or hide that group's send button;
     * changing it after construction does not change the shown view.
     */
    public boolean sendEnabled = true;
    /**
     * Only the value 2 matters: with it the heart button can appear on other members' cards. Only
     * the third constructor sets it, so it stays 0 otherwise.
     */
    public int step;
    public RoomRole role;
    /**
     * Clear-sweet buttons appear only when this is exactly "1" and the role is non-null and not
     * audience; a null or empty value skips the check.
     */
    public String sweetFlag;

    /**
     * setContentView must run before initViews, because every findViewById there reads this
     * layout. Every field that updateButtons reads is assigned before that call.
     */
    public PersonDialog(Context context, RoomUserInfoResponse response, RoomRole role, RoomOperateCallback callback, SeatCallback audioDialogCallBack, int index, String roomType) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.userInfo = response;
        this.role = role;
        this.callback = callback;
        this.audioCallback = audioDialogCallBack;
        this.index = index;
        this.roomType = roomType;
        setContentView(R.layout.layout_room_persion_dialog);
        initViews();
    }

    /**
     * Same as the first constructor, but optType is set before initViews so that updateButtons
     * sees it.
     */
    public PersonDialog(Context context, RoomUserInfoResponse response, RoomRole role, RoomOperateCallback callback, SeatCallback audioDialogCallBack, int index, String roomType, int optType) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.userInfo = response;
        this.role = role;
        this.callback = callback;
        this.audioCallback = audioDialogCallBack;
        this.index = index;
        this.roomType = roomType;
        setContentView(R.layout.layout_room_persion_dialog);
        this.optType = optType;
        initViews();
    }

    /**
     * Also stores step, isShowHeart and sweetFlag, which only updateButtons reads. With the other
     * constructors they stay 0, false and null.
     */
    public PersonDialog(Context context, RoomUserInfoResponse response, RoomRole role, RoomOperateCallback callback, SeatCallback audioDialogCallBack, int index, String roomType, int step, String value, boolean isShowHeart) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.userInfo = response;
        this.role = role;
        this.callback = callback;
        this.audioCallback = audioDialogCallBack;
        this.index = index;
        this.roomType = roomType;
        this.step = step;
        this.isShowHeart = isShowHeart;
        this.sweetFlag = value;
        setContentView(R.layout.layout_room_persion_dialog);
        initViews();
    }

    @Override
    public void clickType(String type) {
        // ReportMenuDialog calls this with the chosen reason. The same string is sent as both the
        // second and third arguments of personalReport, and ReportCallback receives the result.
        ApiFactory.getInstance().personalReport(userInfo.getUser().getUser_id(), type, type, new ReportCallback(this));
    }

    @Override
    public void clickOther() {
        // The "other" menu choice opens ReportOtherDialog, with a ReportOtherCallback bound to
        // this dialog as its listener.
        ReportOtherDialog dialog = new ReportOtherDialog(getContext());
        dialog.setListener(new ReportOtherCallback(this));
        dialog.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Runs once from each constructor, after setContentView. It looks up the layout views, fills
     * the header from userInfo and calls updateButtons, then attaches the lambda listeners.
     */
    public final void initViews() {
        reportText = findViewById(R.id.tv_report);
        findViewById(R.id.iv_close).setOnClickListener(this);
        RoundedImageView iv_avatar = findViewById(R.id.iv_avatar);
        RoundedImageView iv_avatar_headwear_card = findViewById(R.id.iv_avatar_headwear_card);
        RoundedImageView iv_avatar_nowear = findViewById(R.id.iv_avatar_nowear);
        FrameLayout have_wear_card_layout = findViewById(R.id.have_wear_card_layout);
        FrameLayout fra_avatar = findViewById(R.id.fra_avatar);

        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_id = findViewById(R.id.tv_id);
        ImageView iv_sex = findViewById(R.id.iv_sex);
        TextView tv_level = findViewById(R.id.tv_level);
        shiMengLayout = findViewById(R.id.shi_meng_layout);
        TextView tv_sign = findViewById(R.id.tv_sign);
        TextView tv_attention = findViewById(R.id.tv_attention);
        heartIcon = findViewById(R.id.iv_choise_heart);
        TextView tv_fans = findViewById(R.id.tv_fans);
        TextView tv_pay = findViewById(R.id.tv_pay);
        controlLayout = findViewById(R.id.ll_control);
        LinearLayout ll_bottom = findViewById(R.id.ll_bottom);
        sendLayout = findViewById(R.id.ll_send);
        // Kick, follow and send in the main layout are dispatched by view id in onClick.
        findViewById(R.id.ll_kick).setOnClickListener(this);
        findViewById(R.id.ll_attention_personal).setOnClickListener(this);
        findViewById(R.id.ll_send).setOnClickListener(this);
        kickView = findViewById(R.id.ll_kick);
        attentionIcon = findViewById(R.id.ll_attention_personal);
        ImageView blurImg = findViewById(R.id.blur_bg);
        seatDownLayout = findViewById(R.id.ll_seat_down);
        clearSweetLayout = findViewById(R.id.ll_clear_sweet);
        if (userInfo.getSelf_user().getIs_self() == 1) {    //自己不显示举报
            reportText.setVisibility(View.GONE);
        }

        //佩戴头饰和未佩戴头饰 区别显示
        if (userInfo.getHeadwear() != null && userInfo.getHeadwear().getHeadwear_id() != 0) {
            have_wear_card_layout.setVisibility(View.VISIBLE);
            iv_avatar_nowear.setVisibility(View.GONE);
            ImageLoader.load(context, iv_avatar, userInfo.getUser().getUser_avatar());
            ImageLoader.load(context, iv_avatar_headwear_card, userInfo.getHeadwear().getImage());
        } else {
            have_wear_card_layout.setVisibility(View.GONE);
            iv_avatar_nowear.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(context, iv_avatar_nowear, userInfo.getUser().getUser_avatar());
        }

        new MultiTransformation<>(new BlurTransformation(25, 15));
        tv_name.setText(userInfo.getUser().getUser_nickname());
        tv_id.setText("ID:" + userInfo.getUser().getUser_number());
        tv_level.setText("Lv." + userInfo.getUser().getLevel());
        tv_sign.setText(userInfo.getUser().getUser_intro());
        tv_attention.setText(userInfo.getUser().getAttention());
        tv_fans.setText(userInfo.getUser().getFans());
        tv_pay.setText(userInfo.getUser().getConsume());
        // Any gender value other than exactly "female" gets the male icon.
        iv_sex.setImageResource(userInfo.getUser().getUser_gender().equals("female") ? R.drawable.icon_sex_girl : R.drawable.icon_sex_man);
        // The label row is shown only for a non-null, non-empty label list, and each label becomes
        // one center-cropped image.
        if (userInfo.getLabel() != null && userInfo.getLabel().size() > 0) {
            shiMengLayout.setVisibility(View.VISIBLE);

            // One LayoutParams instance is shared by every label image, sized with
            // DensityUtils.dp2px from 18 and 16.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageLayoutParams.gravity = Gravity.CENTER;
            imageLayoutParams.width = DensityUtils.dp2px(getContext(), 18.0);
            imageLayoutParams.height = DensityUtils.dp2px(getContext(), 16.0);

            // Cleared first so that children already in the row are not kept next to the new
            // images.
            shiMengLayout.removeAllViews();
            for (RoomUserInfoResponse.LabelBean label : userInfo.getLabel()) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(imageLayoutParams);
                ImageLoader.load(getContext(), imageView, label.getSign_image());
                shiMengLayout.addView(imageView);
            }
        } else {
            shiMengLayout.setVisibility(View.GONE);
        }

        // Visibility rules run after the header is filled and before the click lambdas below are
        // attached.
        updateButtons();

        // Seat-down and heart go to the optional SeatCallback. With no callback the tap does
        // nothing, and unlike the onClick buttons these taps leave the dialog open.
        seatDownLayout.setOnClickListener((v) -> {
            if (audioCallback != null) {
                audioCallback.seatDown(index);
            }
        });

        heartIcon.setOnClickListener((v) -> {
            if (audioCallback != null) {
                audioCallback.choiseHeart(userInfo);
            }
        });

        // Both the avatar frame and the avatar image open the profile page; the dialog is not
        // dismissed here.
        fra_avatar.setOnClickListener((v) -> openPersonalPage());
        iv_avatar.setOnClickListener((v) -> openPersonalPage());
        // This dialog becomes the menu's listener, so the chosen reason comes back through
        // clickType or clickOther.
        reportText.setOnClickListener((v) -> {
            ReportMenuDialog reportMenuDialog = new ReportMenuDialog(getContext());
            reportMenuDialog.setListener(this);
            reportMenuDialog.show();
        });

        // This top-level clear button calls clearSweet with ClearSweetCallback directly. The clear
        // button inside group2 instead goes through onClick to clearSweet2 with
        // ClearSweet2Callback, and the dialog is dismissed afterwards.
        clearSweetLayout.setOnClickListener((v) -> {
            ApiFactory.getInstance().clearSweet(RoomBaseNew.getInstance().getRoomId(), userInfo.getUser().getUser_id(), new ClearSweetCallback(this));
        });
    }

    /**
     * @see PersonalActivity
     */
    public final void openPersonalPage() {
        // Both exit preferences are blanked before switching to the profile page.
        PreferenceHelper.getInstance().putString("exit_room_tar", "");
        PreferenceHelper.getInstance().putString("exit_type", "");
        Intent intent = new Intent(getContext(), PersonalActivity.class);
        // The target user id travels under the extra key "0x001", and the room type stored in
        // preferences is passed on. The "room_go_this" extra is the string "true", not a boolean.
        intent.putExtra("0x001", userInfo.getUser().getUser_id());
        String oldType = PreferenceHelper.getInstance().getString("room_type", "");
        intent.putExtra("room_go_this", "true");
        intent.putExtra("room_type", oldType);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing PersonalActivity in the task is brought to the
        // top and the activities above it are finished, instead of a new instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    /**
     * Sets the visibility of every button and runs once from initViews. On other members' cards
     * each run appends a freshly inflated control group to controlLayout; the self branch adds
     * none.
     */
    public final void updateButtons() {
        seatDownLayout.setVisibility(roomType.equals("1") ? View.VISIBLE : View.GONE);
        heartIcon.setVisibility(roomType.equals("2") ? View.VISIBLE : View.GONE);

        if (userInfo.getSelf_user().getIs_self() == 1) { //自己
            sendLayout.setVisibility(View.VISIBLE);

            // Clear-sweet appears only for a non-null, non-audience role with sweetFlag exactly
            // "1". Otherwise its visibility is left as the layout set it.
            if (role != null && role != RoomRole.ROOM_AUDIENCE && !TextUtils.isEmpty(sweetFlag)) {
                if (sweetFlag.equals("1")) {
                    clearSweetLayout.setVisibility(View.VISIBLE);
                }
            }

            ViewVisibilityUtil.hide(controlLayout, kickView, attentionIcon);
            ViewVisibilityUtil.hide(heartIcon);
            // Room type "2" reads MultiSpeedMicManager and any other type reads MultiMicManager;
            // the checks are otherwise the same.
            if (roomType.equals("2")) {
                if (MultiSpeedMicManager.getInstance().audienceIsMicOn()) {//开麦了
                    ViewVisibilityUtil.show(this.seatDownLayout);
                } else {
                    // Seat-down shows if the no-argument check passes, if the check for this
                    // card's user id passes, or if optType is 1. For example, both checks false
                    // with optType 0 hides it.
                    if (MultiSpeedMicManager.getInstance().audienceIsMicOn(userInfo.getUser().getUser_id()) || optType == 1) {
                        ViewVisibilityUtil.show(this.seatDownLayout);
                    } else {
                        ViewVisibilityUtil.hide(this.seatDownLayout);
                    }
                }
            } else {
                if (MultiMicManager.getInstance().audienceIsMicOn()) {//开麦了
                    ViewVisibilityUtil.show(this.seatDownLayout);
                } else {
                    if (MultiMicManager.getInstance().audienceIsMicOn(userInfo.getUser().getUser_id()) || optType == 1) {
                        ViewVisibilityUtil.show(this.seatDownLayout);
                    } else {
                        ViewVisibilityUtil.hide(this.seatDownLayout);
                    }
                }
            }

        } else {
            // On someone else's card, seat-down is always hidden.
            ViewVisibilityUtil.hide(seatDownLayout);

            // The heart needs both isShowHeart and step 2. For example, the third constructor with
            // isShowHeart true and step 1 hides it.
            if (isShowHeart && step == 2) {
                ViewVisibilityUtil.show(heartIcon);
            } else {
                ViewVisibilityUtil.hide(heartIcon);
            }
            // Each inflated group fills the control block's width and wraps its height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // RoomRole.compare on the target's identity and the viewer's role picks group0 (send,
            // mute, mic, kick seat, manager) or group2 (send, blacklist, clear sweet).
            if (RoomRole.compare(userInfo.getUser().getIdentity(), role)) {
                // When MultiSpeedMicManager reports the mic on, the heart is recomputed from step
                // alone, whatever roomType is. So isShowHeart false with step 2 still shows it.
                if (MultiSpeedMicManager.getInstance().audienceIsMicOn()) {
                    if (step == 2) {
                        ViewVisibilityUtil.show(heartIcon);
                    } else {
                        ViewVisibilityUtil.hide(heartIcon);
                    }
                }
                View view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group0, null);
                // The group's ll_send, ll_mute and ll_mic carry ids that onClick switches on, so
                // this dialog handles them directly.
                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_mute).setOnClickListener(this);
                view.findViewById(R.id.ll_mic).setOnClickListener(this);
                // When the stored room type is "speed", the top-level clear-sweet button is
                // hidden.
                if (PreferenceHelper.getInstance().getString("room_type", "").equals("speed")) {
                    clearSweetLayout.setVisibility(View.GONE);
                }
                // Kick-from-seat is hidden when the card's user id equals the logged-in user's id
                // from UserManager.
                if (userInfo.getUser().getUser_id().equals(UserManager.getInstance().getUserId())) {
                    view.findViewById(R.id.ll_kick_seat).setVisibility(View.GONE);
                }
                // online_tag acts as a one-shot flag: "1" hides kick-from-seat in this dialog and
                // is reset to "0", so it affects only the first dialog built after it is set.
                if (PreferenceHelper.getInstance().getString("online_tag", "0").equals("1")) {
                    view.findViewById(R.id.ll_kick_seat).setVisibility(View.GONE);
                    PreferenceHelper.getInstance().putString("online_tag", "0");
                }
                view.findViewById(R.id.ll_kick_seat).setOnClickListener(this);
                LinearLayout layoutManager = view.findViewById(R.id.ll_manager);
                // Only the room owner sees the set/cancel manager button.
                if (role == RoomRole.ROOM_OWNER) {
                    ViewVisibilityUtil.show(layoutManager);
                } else {
                    ViewVisibilityUtil.hide(layoutManager);
                }
                layoutManager.setOnClickListener(this);
                muteIcon = view.findViewById(R.id.iv_mute);
                micIcon = view.findViewById(R.id.iv_mic);
                muteText = view.findViewById(R.id.tv_mute);
                micText = view.findViewById(R.id.tv_mic);
                managerIcon = view.findViewById(R.id.iv_manager);
                groupSendLayout = view.findViewById(R.id.ll_send);
                groupSendLayout.setVisibility(sendEnabled ? View.VISIBLE : View.GONE);
                managerText = view.findViewById(R.id.tv_manager);
                LinearLayout kickSeatLayout = view.findViewById(R.id.ll_kick_seat);
                // Each toggle offers the action opposite to the current status: forbidden 1 gets
                // the cancel-mute icon, microphone 1 the close-mic icon, and admin 1 the
                // cancel-manager icon. The onClick handlers branch on the same flags.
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
                view.setLayoutParams(params);
                controlLayout.addView(view);
            } else {
                // In group2 the top-level clear-sweet button is always hidden. The group's own
                // clear button shows only under the same role and sweetFlag rule used on the
                // viewer's own card.
                clearSweetLayout.setVisibility(View.GONE);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group2, null);
                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_black).setOnClickListener(this);
                view.findViewById(R.id.ll_clear_sweet).setOnClickListener(this);
                if (role != null && role != RoomRole.ROOM_AUDIENCE && !TextUtils.isEmpty(sweetFlag)) {
                    if (sweetFlag.equals("1")) {
                        view.findViewById(R.id.ll_clear_sweet).setVisibility(View.VISIBLE);
                    }
                }
                ImageView blackIcon = view.findViewById(R.id.iv_black);
                blackText = view.findViewById(R.id.tv_black);
                view.setLayoutParams(params);
                controlLayout.addView(view);
                // A black flag of 1 gets the remove-from-blacklist label; any other value gets the
                // add label.
                if (userInfo.getStatus().getBlack() == 1) {
                    blackText.setText("移出黑名单");
                } else {
                    blackText.setText("加入黑名单");
                }
            }

            // The follow icon reflects the attention flag, which is the same flag toggleAttention
            // branches on.
            if (userInfo.getStatus().getAttention() == 1) {
                attentionIcon.setImageResource(R.drawable.ic_dialog_attention);
            } else {
                attentionIcon.setImageResource(R.drawable.ic_dialog_unattention);
            }

            // Kick shows only when the viewer's role is not audience and the target identity is
            // not "house_admin". A null role passes the first test.
            if (!(this.role == RoomRole.ROOM_AUDIENCE)) {
                if (!userInfo.getUser().getIdentity().equals("house_admin")) {
                    ViewVisibilityUtil.show(kickView);
                } else {
                    ViewVisibilityUtil.hide(kickView);
                }
            } else {
                ViewVisibilityUtil.hide(kickView);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Centers the window and lets a tap outside the dialog close it.
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Buttons from the main layout and from the inflated group share one switch on view id.
        // Every click, even one with an unmatched id, dismisses the dialog right after its action
        // is started.
        switch (v.getId()) {
            case R.id.ll_attention_personal:
                toggleAttention();
                break;
            case R.id.ll_send:
                sendGift();
                break;
            case R.id.ll_mute:
                toggleMute();
                break;
            case R.id.ll_kick:
                kickUser();
                break;
            case R.id.ll_mic:
                toggleMic();
                break;
            case R.id.ll_manager:
                toggleManager();
                break;
            case R.id.ll_clear_sweet:
                clearSweet2();
                break;
            case R.id.ll_kick_seat:
                // A kick_host_tag of "1" turns kick-from-seat into kickHost, which sends only the
                // room id. Any other value kicks this user from the seat through the callback.
                if (PreferenceHelper.getInstance().getString("kick_host_tag", "0").equals("1")) {
                    kickHost();
                } else {
                    kickSeat();
                }
                break;
            case R.id.ll_black:
                toggleBlackList();
                break;
            default:
                break;
        }
        dismiss();
    }

    public final void kickHost() {
        // Sends only the room id, and KickHostCallback handles the reply.
        ApiFactory.getInstance().roomKickHost(RoomBaseNew.getInstance().getRoomId(), new KickHostCallback(this));
    }

    public final void clearSweet2() {
        ApiFactory.getInstance().clearSweet(RoomBaseNew.getInstance().getRoomId(), userInfo.getUser().getUser_id(), new ClearSweet2Callback(this));
    }

    public final void kickSeat() {
        // With no RoomOperateCallback nothing happens. Otherwise the callback receives the room
        // id, the fixed type "seat" and the user id.
        if (callback != null) {
            callback.kick(RoomBaseNew.getInstance().getRoomId(), "seat", userInfo.getUser().getUser_id());
        }
    }

    public final void kickUser() {
        // Calls the kick API directly with the room and user ids, unlike kickSeat, which delegates
        // to the callback.
        ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(), userInfo.getUser().getUser_id(), new KickUserCallback(this));
    }

    public final void toggleAttention() {
        // Reads the attention flag captured when the dialog was built: 1 cancels following and
        // anything else follows.
        boolean hasAttracted = userInfo.getStatus().getAttention() == 1;
        if (hasAttracted) {
            ApiFactory.getInstance().cancelAttention(userInfo.getUser().getUser_id(), new CancelAttentionCallback(this));
        } else {
            ApiFactory.getInstance().attention(userInfo.getUser().getUser_id(), new AttentionSuccessObserver(this));
        }
    }

    public final void sendGift() {
        // Without a callback the click is ignored. Otherwise the recipient is built from the shown
        // user's id, avatar and nickname.
        if (callback == null) return;
        ToUser toUser = new ToUser(userInfo.getUser().getUser_id(), userInfo.getUser().getUser_avatar(), userInfo.getUser().getUser_nickname());
        callback.userInfDialogClickSendGift(toUser);
    }

    public final void toggleMute() {
        // A forbidden flag of 1 sends "del" with UnbanCallback; anything else sends "add" with
        // BanCallback.
        if (userInfo.getStatus().getForbidden() == 1) {
            ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "del", RoomBaseNew.getInstance().getRoomId(), new UnbanCallback(this));
        } else {
            ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "add", RoomBaseNew.getInstance().getRoomId(), new BanCallback(this));
        }
    }

    public final void toggleMic() {
        // A microphone flag of 1 sends "close"; anything else sends "open". The argument order
        // here is user id, room id, then action.
        if (userInfo.getStatus().getMicrophone() == 1) {
            ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "close", new CloseMicCallback(this));
        } else {
            ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "open", new MicOpenObserver2(this));
        }
    }

    public final void toggleManager() {
        // An admin flag of 1 sends "del"; otherwise "add" is sent. The button is visible only to
        // the room owner.
        if (userInfo.getStatus().getAdmin() == 1) {
            ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "del", new RemoveAdminCallback(this));
        } else {
            ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "add", new AddAdminCallback(this));
        }
    }

    public final void toggleBlackList() {
        // A black flag of 1 removes the user from the blacklist; otherwise the user is added.
        if (userInfo.getStatus().getBlack() == 1) {
            ApiFactory.getInstance().removeFromBlackList(userInfo.getUser().getUser_id(), new BlacklistRemoveObserver(this));
        } else {
            ApiFactory.getInstance().addToBlackList(userInfo.getUser().getUser_id(), new AddBlacklistCallback(this));
        }
    }

    /**
     * Only kick and userInfDialogClickSendGift are called from this dialog; optMic and both update
     * overloads are not.
     */
    public interface RoomOperateCallback {

        void kick(String roomId, String type, String userId);

        void optMic(int userId, boolean off);

        void update(AudioMicLayout audioLayout, int userId, RoomUserInfoResponse userInfo);

        void update(AudioSpeedMicLayout audioLayout, int userId, RoomUserInfoResponse userInfo);

        void userInfDialogClickSendGift(ToUser toUser);
    }

    /**
     * Carries the seat-down and heart actions; both calls are skipped when audioCallback is null.
     */
    public interface SeatCallback {

        void seatDown(int position);

        void choiseHeart(RoomUserInfoResponse roomUserInfoResponse);
    }
}
