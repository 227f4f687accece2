/*
 * Shows a centred popup card with a room member's profile and the room actions the viewer may take
 * on that member. The caller fills in the data and viewer context through the setters before the
 * popup is shown. onCreate binds the views, and initData then decides which action rows are
 * visible. That choice depends on whether the card is the viewer's own, how the member's identity
 * compares with the viewer's RoomRole, the member's seat number, and several integer flags. Each
 * click goes to one action that calls an ApiFactory endpoint and usually dismisses on success.
 * Gift sending and kicking a seated member go through RoomOperateCallback instead, and report
 * dialogs call back into this class as their listener.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.CenterTextView;
import com.live.jk.widget.CountDownDialog;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.DensityUtils;
import unnamed.DialogListenerBase;
import unnamed.GiftDialogFragment;
import unnamed.ImageLoader;
import unnamed.OtherReporter;
import unnamed.PersonDialog;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceHelper;
import unnamed.ReportMenuDialog;
import unnamed.ReportOtherDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.ActivityStack;
import unnamed.CommonDialog;
import unnamed.ToastUtils;

/**
 * Every setter must run before show(), because onCreate reads infoResponse and the flag fields
 * only once, while building the view.
 */
public class UserCardPupop extends CenterPopupView implements DialogListenerBase {
    /**
     * Must be non-null before onCreate. Its status attention and admin values are flipped locally
     * after a successful follow or admin call, so a second tap takes the opposite branch.
     */
    public RoomUserInfoResponse infoResponse;
    @BindView(R.id.iv_avatar)
    public RoundedImageView ivAvatar;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_anchor_lable_first)
    public TextView tvAnchorLableFirst;
    @BindView(R.id.tv_anchor_lable_second)
    public TextView tvAnchorLableSecond;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_sign)
    public CenterTextView tvSign;
    @BindView(R.id.tv_admin)
    public TextView tvAdmin;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_level_mine)
    public LevelLayout tvLevelMine;
    @BindView(R.id.tv_follow_num)
    public TextView tvFollowNum;
    @BindView(R.id.tv_fans_num)
    public TextView tvFansNum;
    @BindView(R.id.tv_consume_num)
    public TextView tvConsumeNum;
    @BindView(R.id.tv_count_down)
    public TextView tvCountDown;
    @BindView(R.id.tv_forbidden_words)
    public TextView tvForbiddenWords;
    @BindView(R.id.tv_seat_down)
    public TextView tvSeatDown;
    @BindView(R.id.flex_layout)
    public FlexboxLayout flexboxLayout;
    @BindView(R.id.iv_follow)
    public ImageView ivFollow;
    @BindView(R.id.tv_report)
    public TextView tvReport;
    @BindView(R.id.tv_kick_out_room)
    public TextView tvKickOutRoom;
    @BindView(R.id.send_gift)
    public TextView sendGift;
    @BindView(R.id.ll_weight_contain)
    public LinearLayout llweightContain;
    @BindView(R.id.tv_clear_sweet)
    public TextView tvClearSweet;
    @BindView(R.id.seatdwon)
    public TextView tvllSeatDown;
    @BindView(R.id.clear)
    public TextView tvllClear;
    @BindView(R.id.iv_avatar_headwear_card)
    public SVGAImageView ivAvatarHeadwearCard;
    @BindView(R.id.fra_avatar)
    public FrameLayout fraAvatar;
    @BindView(R.id.iv_avatar_nowear)
    public RoundedImageView ivAvatarNowear;
    @BindView(R.id.have_wear_card_layout)
    public FrameLayout haveWearCardLayout;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.ll_contain)
    public LinearLayout llContain;
    @BindView(R.id.iv_choise_heart)
    public ImageView ivChoiseHeart;
    @BindView(R.id.shi_meng_layout)
    public LinearLayout shi_meng_layout;
    @BindView(R.id.sex_layout)
    public RelativeLayout sex_layout;
    public Context mContext;
    /**
     * Only read for members other than the viewer who pass the role check: false hides the
     * countdown button.
     */
    public boolean isHost;
    /**
     * A value of 1 hides the countdown button on other members' cards, after all the role-based
     * visibility has been set.
     */
    public int mCountDown;
    /**
     * A value of 1 hides both clear buttons, overriding every earlier visibility choice in
     * initData.
     */
    public int mSweetClear;
    /**
     * A value of 2 shows the heart-choice button, but only on other members' cards.
     */
    public int mChoseType;
    public int mUserType;
    /**
     * Selects the countdown label, and whether a tap deletes the running countdown or opens
     * CountDownDialog.
     */
    public boolean mIsCountdown;
    public RoomRole mRole;
    public GiftDialogFragment giftDialog;
    public PersonDialog.RoomOperateCallback mCallback;

    public UserCardPupop(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.user_card_pupop;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Binding must come before initData, because initData touches every bound view.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        // A headwear id other than 0 selects the framed layout: the avatar goes into ivAvatar and
        // the SVGA headwear plays over it. Otherwise only the plain round avatar is shown. Both
        // avatar views open the profile page when tapped.
        if (infoResponse.getHeadwear() != null && infoResponse.getHeadwear().getHeadwear_id() != 0) {
            haveWearCardLayout.setVisibility(View.VISIBLE);
            ivAvatarNowear.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, ivAvatar, infoResponse.getUser().getUser_avatar());
            playSvga(infoResponse.getHeadwear().getSvga(), ivAvatarHeadwearCard);
        } else {
            haveWearCardLayout.setVisibility(View.GONE);
            ivAvatarNowear.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(mContext, ivAvatarNowear, infoResponse.getUser().getUser_avatar());
        }

        if (!TextUtils.isEmpty(infoResponse.getUser().getAnchor_label())) {
            // The label splits at its first '|'. For example, "A|B" puts "A" in the first view and
            // "B" in the second, while "A|B|C" gives "A" and "B|C". With no '|', only the first
            // view is set.
            if (infoResponse.getUser().getAnchor_label().indexOf("|") == -1) {
                tvAnchorLableFirst.setText(infoResponse.getUser().getAnchor_label());
            } else {
                String sub1 = infoResponse.getUser().getAnchor_label().substring(0, infoResponse.getUser().getAnchor_label().indexOf("|"));
                String sub2 = infoResponse.getUser().getAnchor_label().substring(infoResponse.getUser().getAnchor_label().indexOf("|") + 1, infoResponse.getUser().getAnchor_label().length());

                tvAnchorLableFirst.setText(sub1);
                tvAnchorLableSecond.setText(sub2);
            }

        } else {
            tvAnchorLableFirst.setVisibility(View.GONE);
            tvAnchorLableSecond.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(infoResponse.getUser().getUser_city())) {
            tvCity.setText(infoResponse.getUser().getUser_city());
        } else {
            tvCity.setVisibility(View.GONE);
        }

        tvSign.setText(mContext.getString(R.string.uset_sing_text, infoResponse.getUser().getUser_intro()));

        tvNickName.setText(infoResponse.getUser().getUser_nickname());
        tvUserId.setText("ID:" + infoResponse.getUser().getUser_number());
        // The level arrives as a string and must parse as an int; a non-numeric value throws
        // NumberFormatException here.
        tvLevelMine.setLevel(Integer.parseInt(infoResponse.getUser().getLevel()));
        tvFollowNum.setText(infoResponse.getUser().getAttention());
        tvFansNum.setText(infoResponse.getUser().getFans());
        tvConsumeNum.setText(infoResponse.getUser().getConsume());
        // On the viewer's own card, the management row and the follow button are hidden and the
        // simpler row is shown. A member who is not the host and holds seat 0 loses both the seat
        // and clear buttons; a seated plain "user" loses only clear.
        if (infoResponse.getSelf_user().getIs_self() == 1) {                              //当前用户自己，取消底部功能
            llweightContain.setVisibility(View.VISIBLE);
            flexboxLayout.setVisibility(View.GONE);
            ivFollow.setVisibility(View.GONE);
            String roleText = mRole + "=mRole";
            if (infoResponse.getUser().getIs_room_host() == 0) {                                           //不是房主
                if (Integer.parseInt(infoResponse.getUser().getAnchor_seat()) == 0) {                  //不包含座位
                    tvllSeatDown.setVisibility(View.GONE);
                    tvllClear.setVisibility(View.GONE);

                } else if (infoResponse.getUser().getIdentity().equals("user")) {                      //当前用户是普通用户
                    tvllClear.setVisibility(View.GONE);

                }
            }
        } else {
            String statusText = RoomRole.compare(infoResponse.getUser().getIdentity(), mRole) + "=status";
            // When RoomRole.compare returns true for the member's identity and the viewer's role,
            // the flex management row replaces the simple row.
            if (RoomRole.compare(infoResponse.getUser().getIdentity(), mRole)) {                              //当前用户有这个权限
                llweightContain.setVisibility(View.GONE);
                flexboxLayout.setVisibility(View.VISIBLE);
                // This label matters beyond display: onViewClicked compares the seat button's text
                // with the self seat-down label to choose between leaving the viewer's own seat
                // and kicking this member.
                tvSeatDown.setText("踢Ta下座");
                if (!isHost) {
                    tvCountDown.setVisibility(View.GONE);
                }
                if (infoResponse.getUser().getIs_room_host() == 0) {                                                //不是房主
                    if (Integer.parseInt(infoResponse.getUser().getAnchor_seat()) == 0) {                           //不包含座位
                        tvSeatDown.setVisibility(View.GONE);
                        tvClearSweet.setVisibility(View.GONE);
                    } else if (mRole != RoomRole.ROOM_AUDIENCE) {
                        tvClearSweet.setVisibility(View.VISIBLE);
                    }
                }
                if (mRole == RoomRole.ROOM_OWNER) {
                    tvAdmin.setVisibility(View.VISIBLE);
                } else {
                    tvAdmin.setVisibility(View.GONE);
                }
            } else {
                llweightContain.setVisibility(View.VISIBLE);
                if (infoResponse.getUser().getIs_room_host() != 1) {          //不是房主
                    tvCountDown.setVisibility(View.GONE);
                    if (Integer.parseInt(infoResponse.getUser().getAnchor_seat()) == 0) {                       //不包含座位
                        tvllSeatDown.setVisibility(View.GONE);
                        tvllClear.setVisibility(View.GONE);
                    }
                }
                flexboxLayout.setVisibility(View.GONE);
                tvllSeatDown.setVisibility(View.GONE);
                tvllClear.setVisibility(View.GONE);
            }

            // The follow icon mirrors the current attention status, so the same button later
            // cancels the follow or follows.
            if (infoResponse.getStatus().getAttention() == 1) {
                ivFollow.setImageDrawable(mContext.getDrawable(R.mipmap.iv_user_card_cancel_follow));
            } else {
                ivFollow.setImageDrawable(mContext.getDrawable(R.mipmap.iv_user_card_follow));
            }

            if (mCountDown == 1) {
                tvCountDown.setVisibility(View.GONE);
            }
        }

        // The admin and mute labels are set on every card, own or not, from the server status
        // flags.
        if (infoResponse.getStatus().getAdmin() == 1) {
            setAdmin(R.mipmap.iv_user_card_admin_n, "取消管理");
        } else {
            setAdmin(R.mipmap.iv_user_card_admin_p, "管理");
        }

        if (infoResponse.getStatus().getForbidden() == 1) {
            setForbidden(R.mipmap.iv_user_card_forbidden_words_n, "取消禁言");
        } else {
            setForbidden(R.mipmap.iv_user_card_forbidden_words_p, "禁言");
        }
        tvCountDown.setText(mIsCountdown ? "取消倒计时" : "倒计时");
        // Only the exact value "female" gets the female badge; any other gender string falls to
        // the male badge.
        if (infoResponse.getUser().getUser_gender().equals("female")) {
            sex_layout.setBackground(getContext().getResources().getDrawable(R.drawable.ic_sex_bg));
            ivSex.setImageDrawable(mContext.getDrawable(R.drawable.sex_woman));
        } else {
            sex_layout.setBackground(getContext().getResources().getDrawable(R.drawable.ic_male_bg));
            ivSex.setImageDrawable(mContext.getDrawable(R.drawable.sex_man));
        }
        if (infoResponse.getLabel() != null && infoResponse.getLabel().size() > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;

            // Each badge is a 36dp square. setMarginEnd takes pixels, so the 5 is 5px and not dp.
            lp.width = DensityUtils.dpToPx(getContext(), 36.0);
            lp.height = DensityUtils.dpToPx(getContext(), 36.0);
            lp.setMarginEnd(5);
            // Existing badge views are cleared first, so building the card again does not stack
            // duplicates.
            shi_meng_layout.removeAllViews();
            for (RoomUserInfoResponse.LabelBean item : infoResponse.getLabel()) {
                // The row becomes visible as soon as the list is non-empty, even when every entry
                // lacks a sign_image and adds no view.
                shi_meng_layout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getSign_image())) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(lp);
                    ImageLoader.loadImage(getContext(), imageView, item.getSign_image());
                    shi_meng_layout.addView(imageView);
                }
            }
        } else {
            shi_meng_layout.setVisibility(View.GONE);
        }

        if (mSweetClear == 1) {
            tvllClear.setVisibility(View.GONE);
            tvClearSweet.setVisibility(View.GONE);
        }
        // The heart button needs both mChoseType == 2 and a card that is not the viewer's own; in
        // every other case it is hidden.
        if (mChoseType == 2 && infoResponse.getSelf_user().getIs_self() == 0) {
            ivChoiseHeart.setVisibility(View.VISIBLE);
        } else {
            ivChoiseHeart.setVisibility(View.GONE);
        }
    }

    private void setAdmin(int res, String str) {
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables uses the bounds exactly as set, so they must be set here or the
        // icon is not drawn; it sits above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAdmin.setCompoundDrawables(null, drawable, null, null);
        tvAdmin.setText(str);
    }

    public void setRoomUserInfo(RoomUserInfoResponse data) {
        infoResponse = data;
    }

    public void setCountDown(boolean isCountdown) {
        mIsCountdown = isCountdown;
    }

    public void setUserType(int mUserType) {
        this.mUserType = mUserType;
    }

    /**
     * Compared in initData with RoomRole.ROOM_OWNER, which alone shows the admin button, and with
     * ROOM_AUDIENCE, which cannot clear.
     */
    public void setRoomRole(RoomRole role) {
        mRole = role;
    }

    public void setUserInfoDialogCallback(PersonDialog.RoomOperateCallback callback) {
        mCallback = callback;
    }

    @OnClick({R.id.iv_close, R.id.iv_avatar, R.id.iv_avatar_nowear,
            R.id.iv_choise_heart, R.id.tv_count_down, R.id.tv_seat_down,
            R.id.iv_follow, R.id.tv_forbidden_words, R.id.tv_admin, R.id.tv_report,
            R.id.tv_kick_out_room, R.id.send_gift, R.id.tv_clear_sweet, R.id.seatdwon, R.id.clear, R.id.gift})
    public void onViewClicked(View view) {
        // Both bound row variants (tv_seat_down/seatdwon, tv_clear_sweet/clear, send_gift/gift)
        // share one handler each, so both layouts behave the same.
        switch (view.getId()) {
            case R.id.iv_close:          //取消
                dismiss();
                break;
            case R.id.iv_avatar:         //头像
                startActivity();
                break;
            case R.id.iv_avatar_nowear:  //头像
                startActivity();
                break;
            case R.id.iv_follow:          //关注
                attention();
                break;
            case R.id.tv_forbidden_words://禁言
                mute();
                break;
            case R.id.tv_kick_out_room:        //踢出房间
                kick();
                break;
            case R.id.tv_admin:
                manager();
                break;
            case R.id.tv_count_down:
                // A running countdown is deleted by calling countDown with "0", the member's
                // parsed seat number and "delete"; the card closes only on success. Otherwise the
                // card closes at once and a bottom CountDownDialog opens for that seat.
                if (mIsCountdown) {
                    ApiFactory.getInstance().countDown("0",
                            Integer.parseInt(infoResponse.getUser().getAnchor_seat()), RoomBaseNew.getInstance().getRoomId(), "delete", new BaseObserver() {
                                @Override
                                public void success() {
                                    dismiss();
                                }
                            });
                } else {
                    dismiss();
                    CountDownDialog dialog = new CountDownDialog(getContext());
                    dialog.setAnchorSeat(Integer.parseInt(infoResponse.getUser().getAnchor_seat()));
                    dialog.setPopupGravity(Gravity.BOTTOM);
                    dialog.showDialog();
                }
                break;
            case R.id.iv_choise_heart:
                setChoise();
                break;
            case R.id.gift:
            case R.id.send_gift:
                // The card is dismissed first, so the tip popup in tipBigMoney is attached to the
                // top activity and not to this popup.
                dismiss();
                tipBigMoney();
                break;
            case R.id.tv_report:
                dismiss();
                ReportMenuDialog menuDialog = new ReportMenuDialog(getContext());
                menuDialog.setDialogListener(this);
                menuDialog.show();
                break;
            case R.id.tv_seat_down:
            case R.id.seatdwon:
                // When the label is the self seat-down label, the viewer is asked to leave their
                // own seat. Otherwise a member who is not the host and holds a seat above 0 is
                // kicked through the callback. Any other member, such as the host or seat 0, goes
                // to the host-kick endpoint.
                if (tvSeatDown.getText().toString().equals("下座") || tvllSeatDown.equals("下座")) {
                    seatDown();//下座
                } else {
                    if (infoResponse.getUser().getIs_room_host() == 0 && Integer.parseInt(infoResponse.getUser().getAnchor_seat()) > 0) {
                        setKickSeat();//踢Ta下座
                    } else {
                        setKictHostSeat();
                    }
                }
                break;
            case R.id.tv_clear_sweet:
            case R.id.clear:
                clearSweet();
                break;
        }
    }

    //送礼前提示
    public void tipBigMoney() {
        // The "isBigtrue" preference remembers that the tip was accepted. While it is false, each
        // gift tap shows the tip first; after acceptance gifts are sent directly.
        Boolean isBigTrue = PreferenceHelper.getInstance().getBoolean("isBigtrue", false);
        if (!isBigTrue) {
            BigMoneyTipPupop bigMoneyTipPupop = new BigMoneyTipPupop(ActivityStack.getTopActivity());
            XPopup.Builder builder = new XPopup.Builder(ActivityStack.getTopActivity());
            builder.setDestroyOnDismiss(true);
            builder.setHasShadowBg(false);
            builder.setDarkTheme(true);
            builder.setAutoDismiss(true);
            builder.asCustom(bigMoneyTipPupop);
            bigMoneyTipPupop.show();
            // The listener is set right after show(). Pressing send stores true and forwards the
            // gift; closing stores false, so the tip shows again on the next gift tap.
            bigMoneyTipPupop.setItemOnclickGift(new BigMoneyTipPupop.ItemOnclickGift() {
                @Override
                public void sendGift() {
                    PreferenceHelper.getInstance().putBoolean("isBigtrue", true);
                    sendTrueGift();
                }

                @Override
                public void close() {
                    PreferenceHelper.getInstance().putBoolean("isBigtrue", false);
                }
            });
        } else {
            sendTrueGift();
        }
    }

    public void sendTrueGift() {
        // Without a callback nothing happens. Otherwise the member's id, avatar and nickname are
        // packed into a ToUser for the gift dialog.
        if (mCallback == null) {
            return;
        }
        ToUser toUser = new ToUser(infoResponse.getUser().getUser_id(), infoResponse.getUser().getUser_avatar(), infoResponse.getUser().getUser_nickname());
        mCallback.userInfDialogClickSendGift(toUser);
    }

    private void setChoise() {
        // The card closes only on success; errors go to the base observer's handling.
        ApiFactory.getInstance().voiceCpSelect(infoResponse.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(),
                new BaseEntityObserver() {
                    @Override
                    public void success(Object o) {
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * @Method startActivity
     * 用户头像跳转
     */
    private void startActivity() {
        // Both exit preferences are cleared before the profile page opens, and the room type is
        // copied from preferences into the intent. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
        // PersonalActivity in the task instead of stacking another.
        PreferenceHelper.getInstance().putString("exit_room_tar", "");
        PreferenceHelper.getInstance().putString("exit_type", "");
        Intent intent = new Intent(getContext(), PersonalActivity.class);
        intent.putExtra("0x001", infoResponse.getUser().getUser_id());
        intent.putExtra("room_go_this", "true");
        String room_type = PreferenceHelper.getInstance().getString("room_type", "");
        intent.putExtra("room_type", room_type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    /**
     * @Method attention
     * 关注取消
     */
    private void attention() {
        // The branch follows the local status. On success the status is flipped to match, so the
        // value stays correct if the card object is shown again.
        if (infoResponse.getStatus().getAttention() == 1) {
            ApiFactory.getInstance().cancelAttention(infoResponse.getUser().getUser_id(), new BaseObserver() {
                @Override
                public void success() {
                    ToastUtils.showToast("取消关注成功");
                    infoResponse.getStatus().setAttention(0);
                    ivFollow.setImageDrawable(mContext.getDrawable(R.mipmap.iv_user_card_follow));
                    dismiss();
                }
            });
        } else {
            ApiFactory.getInstance().attention(infoResponse.getUser().getUser_id(), new BaseObserver() {
                @Override
                public void success() {
                    ToastUtils.showToast("关注成功");
                    infoResponse.getStatus().setAttention(1);
                    ivFollow.setImageDrawable(mContext.getDrawable(R.mipmap.iv_user_card_cancel_follow));
                    dismiss();
                }
            });
        }
    }

    /**
     * @Method mute
     * 禁言取消禁言
     */
    private void mute() {
        // The "del" or "add" operation is chosen from the forbidden flag. On success the card
        // closes and the label is swapped.
        if (infoResponse.getStatus().getForbidden() == 1) {
            //取消禁言
            ApiFactory.getInstance().operateRoomBannedMsg(infoResponse.getUser().getUser_id(), "del",
                    RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                        @Override
                        public void success() {
                            ToastUtils.showToast("已取消禁言");
                            dismiss();
                            setForbidden(R.mipmap.iv_user_card_forbidden_words_p, "禁言");

                        }
                    });
        } else {
            //禁言
            ApiFactory.getInstance().operateRoomBannedMsg(infoResponse.getUser().getUser_id(), "add",
                    RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                        @Override
                        public void success() {
                            ToastUtils.showToast("已禁言成功");
                            dismiss();
                            setForbidden(R.mipmap.iv_user_card_forbidden_words_n, "解除禁言");

                        }
                    });
        }

    }

    private void setForbidden(int id, String string) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvForbiddenWords.setCompoundDrawables(null, drawable, null, null);
        tvForbiddenWords.setText(string);
    }

    /**
     * @Method kick
     * 踢出房间
     */
    private void kick() {
        // On success a toast confirms the kick and the card closes; a failure is left to the base
        // observer.
        ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(),
                infoResponse.getUser().getUser_id(), new BaseObserver() {
                    @Override
                    public void success() {
                        ToastUtils.showToast("踢出房间成功");
                        dismiss();
                    }
                });
    }

    /**
     * @Method setKickSeat
     * 踢下座
     */
    private void setKickSeat() {
        // Kicking from a seat is delegated to the owning room screen with the "seat" type. With no
        // callback the tap does nothing and the card stays open.
        if (mCallback != null) {
            mCallback.kick(RoomBaseNew.getInstance().getRoomId(), "seat", infoResponse.getUser().getUser_id());
            dismiss();
        }
    }

    private void setKictHostSeat() {
        // Takes only the room id, so it acts on the room's host seat rather than on a member id.
        ApiFactory.getInstance().roomKickHost(RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver() {
            @Override
            public void success(Object o) {
                dismiss();
            }
        });
    }

    /**
     * @Method manager
     * 管理
     */
    private void manager() {
        // Unlike the other actions, admin changes keep the popup open; they swap the icon and
        // label and flip the local admin status.
        if (infoResponse.getStatus().getAdmin() == 1) {
            // "del" removes the admin role and "add" grants it. Only the success path flips the
            // local flag and the label.
            ApiFactory.getInstance().operateRoomAdmin(infoResponse.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "del", new BaseObserver() {
                @Override
                public void success() {
                    ToastUtils.showToast("已解除管理职位");
                    infoResponse.getStatus().setAdmin(0);
                    setAdmin(R.mipmap.iv_user_card_admin_p, "管理");
                }
            });
        } else {
            ApiFactory.getInstance().operateRoomAdmin(infoResponse.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "add", new BaseObserver() {
                @Override
                public void success() {
                    ToastUtils.showToast("设置管理角色成功");
                    infoResponse.getStatus().setAdmin(1);
                    setAdmin(R.mipmap.iv_user_card_admin_n, "取消管理");
                }
            });
        }
    }

    /**
     * @Method clearSweet
     * 清除心动值
     */
    private void clearSweet() {
        // Clears this member's sweetness (heart) value in the current room, then toasts and closes
        // on success.
        ApiFactory.getInstance().clearSweet(RoomBaseNew.getInstance().getRoomId(),
                infoResponse.getUser().getUser_id(), new BaseObserver() {
                    @Override
                    public void success() {
                        ToastUtils.showToast("清除心动值成功!");
                        dismiss();
                    }
                });
    }

    /**
     * @Method seatDown
     * 下麦
     */
    private void seatDown() {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setContentText("确定下座?");
        dialog.setCallback(new CommonDialog.ConfirmCallback() {
            @Override
            public void confirm() {
                // The seat comes from self_user, the viewer, not from the member shown, because
                // this path only takes the viewer off their own seat.
                setSeatDownChange(String.valueOf(infoResponse.getSelf_user().getAnchor_seat()), mUserType);
            }
        });
        dialog.show();
    }

    private void setSeatDownChange(String anchor_seat, int type) {
        // A seat above 0 leaves that numbered seat: "3" calls seatDown(room, "3"). Seat 0 or below
        // is treated as the host seat and calls hostSeatDown. The type argument is not read here.
        if (Integer.parseInt(anchor_seat) > 0) {
            ApiFactory.getInstance().seatDown(RoomBaseNew.getInstance().getRoomId(), anchor_seat, new BaseObserver() {
                @Override
                public void success() {
                    dismiss();
                }
            });
        } else {
            //房主下座
            ApiFactory.getInstance().hostSeatDown(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                @Override
                public void success() {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void clickType(String type) {
        // The chosen report category is sent as both the type and the content.
        ApiFactory.getInstance().personalReport(infoResponse.getUser().getUser_id(), type, type, new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.showToast("举报成功!");
            }
        });
    }

    @Override
    public void clickOther() {
        // Used for the menu's free-text option, where the typed content is reported together with
        // the type.
        ReportOtherDialog reportOtherDialog = new ReportOtherDialog(getContext());
        reportOtherDialog.setOtherReporter(new OtherReporter() {
            @Override
            public void reportOther(String type, String content) {
                ApiFactory.getInstance().personalReport(infoResponse.getUser().getUser_id(), type, content, new BaseObserver() {
                    @Override
                    public void success() {
                        ToastUtils.showToast("举报成功!");
                    }
                });
            }
        });
        reportOtherDialog.show();
    }

    /**
     * Must be called before show(), since isHost is read only in initData.
     */
    public void setHostSatus(boolean isHost) {
        this.isHost = isHost;
    }

    public void setIsCountDown(int countDown) {
        mCountDown = countDown;
    }

    public void setClearSweet(int sweetClear) {
        mSweetClear = sweetClear;
    }

    public void setChoseHeart(int choiseType) {
        mChoseType = choiseType;
    }

    public void playSvga(String url, SVGAImageView animView) {
        // The parser is initialised with the context before parse is called.
        SVGAParser parser = new SVGAParser(getContext());
        parser.init(getContext());
        try {
            // An empty url returns without touching the view, so the headwear view keeps the
            // visibility it was given in the layout.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Parsing is asynchronous and parse errors are dropped silently. On completion the
            // view is made visible, loops forever (-1) and clears its frame when stopped. A
            // malformed URL is only printed.
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    animView.setVisibility(View.VISIBLE);
                    animView.setImageDrawable(drawable);
                    animView.setLoops(-1);
                    animView.setClearsAfterStop(true);
                    animView.startAnimation();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
