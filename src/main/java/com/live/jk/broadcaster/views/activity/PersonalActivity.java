/*
 * Shows another user's profile page and lets the viewer follow them, chat with them, send them
 * gifts, video-call them or join their room. init reads the intent extras, passes the user id to
 * the presenter and creates empty banner and tag adapters. bindPersonalData then fills those
 * adapters and every profile view from a PersonalResponse, so init must run before it.
 * bindPersonalData also stores personalResponse, userName and avatarUrl, which the call, chat,
 * gift and more-menu actions need. The public static accessors at the end let the separate
 * listener and dialog classes read and replace this activity's fields.
 */
package com.live.jk.broadcaster.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.PersonViewpager;
import com.live.jk.broadcaster.views.fragment.SkillFragment;
import com.live.jk.home.adapter.PersonBannerAdapter;
import com.live.jk.home.views.ui.BigMoneyTipPupop;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.user.EAttentionStatus;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.PersonalResponse;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AttentionListener;
import unnamed.BigMoneyGiftListener;
import unnamed.CallDialogCallback;
import unnamed.CommonDialog;
import unnamed.ConfirmDialog2;
import unnamed.DelayRefreshRunnable;
import unnamed.DensityUtils2;
import unnamed.DialogListenerBase;
import unnamed.GiftDialogFragment;
import unnamed.GiftPanelListener;
import unnamed.GiftPanelListenerBase;
import unnamed.GiftWallAdapter;
import unnamed.ImageLoader;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.JoinRoomClickListener;
import unnamed.LabelTagAdapter;
import unnamed.MoreMenuListenerBase;
import unnamed.OtherReporter;
import unnamed.PageChangeListener;
import unnamed.PersonResListenerImpl;
import unnamed.PersonalBottomMenuDialog;
import unnamed.PersonalClickListener;
import unnamed.PersonalDialogController;
import unnamed.PersonalJoinRoomClickListener;
import unnamed.PersonalPresenter;
import unnamed.PersonalTagAdapter;
import unnamed.PersonalView;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceHelper;
import unnamed.ReportMenuDialog;
import unnamed.ReportOtherDialog;
import unnamed.TabIndicatorAdapter;
import unnamed.TabPagerAdapter;
import com.zhy.view.flowlayout.TagAdapter;
import unnamed.ToastUtils;
import unnamed.TopActivityProvider;
import unnamed.VideoToUserCallback;
import unnamed.ViewVisibilityUtil;

/**
 * Besides acting as the presenter's view, it receives the gift dialog's send callback and the
 * skill fragment's action callback. Both callbacks route back into this class's own flows:
 * presenter.sendGift and callVideoUser.
 */
public class PersonalActivity extends BaseActivity<PersonalPresenter> implements PersonalView, GiftDialogFragment.SendGiftCallback, SkillFragment.OnSkillActionListener {

    @BindView(R.id.vp_broadcaster_main)
    public PersonViewpager viewPager;

    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;

    @BindView(R.id.more)
    public ImageView ivMore;

    @BindView(R.id.banner_head_personal)
    public Banner banner;

    @BindView(R.id.fram_sex)
    public FrameLayout fraSex;

    @BindView(R.id.tv_name_personal)
    public TextView tvName;

    @BindView(R.id.tv_level_personal)
    public LevelLayout tvLevel;

    @BindView(R.id.tv_id_personal)
    public TextView tvId;

    @BindView(R.id.tfl_personal_label_personal)
    public TagFlowLayout tflLabel;

    @BindView(R.id.tfl_personal_description_personal)
    public TagFlowLayout tflDescription;

    @BindView(R.id.tv_attention_personal)
    public TextView tvAttention;

    @BindView(R.id.tv_fans_personal)
    public TextView tvFans;

    @BindView(R.id.tv_send_personal)
    public TextView tvSend;

    @BindView(R.id.tv_birthday_personal)
    public TextView tvBirthday;

    @BindView(R.id.tv_constellation_personal)
    public TextView tvConstellation;

    @BindView(R.id.tv_city_personal)
    public TextView tvCity;

    @BindView(R.id.rv_gift_list_personal)
    public RecyclerView rvGift;

    @BindView(R.id.ll_attention_personal)
    public ImageView imgPersonal;

    @BindView(R.id.ll_bottom_menu_personal)
    public LinearLayout llBottomMenu;

    @BindView(R.id.iv_room_avatar_personal)
    public ImageView ivRoomAvatar;

    @BindView(R.id.tv_room_name_personal)
    public TextView tvRoomName;

    @BindView(R.id.iv_sex_personal)
    public ImageView ivSex;

    @BindView(R.id.ic_to_video)
    public ImageView imgToVideo;

    @BindView(R.id.rl_in_room_personal)
    public RelativeLayout reInRoom;

    @BindView(R.id.lin_coin)
    public LinearLayout linCoin;

    public PersonBannerAdapter bannerAdapter;
    /**
     * Mirrors the follow state shown by imgPersonal. bindPersonalData, attentionSuccess and
     * showUnattention set it, and clickAttention reads it to choose follow or unfollow.
     */
    public boolean isAttention = false;
    public Typeface dinTypeface;
    /**
     * The tag adapters keep a reference to this list. bindPersonalData therefore clears and
     * refills the same instance instead of assigning a new one.
     */
    public List<String> labelList = new ArrayList<>();
    public List<String> descList = new ArrayList<>();
    public TagAdapter<String> labelAdapter;
    public TagAdapter<String> descAdapter;
    public PersonalBottomMenuDialog moreMenuDialog;
    public ReportMenuDialog chatTipDialog;
    public ReportOtherDialog roomHelper;
    public ConfirmDialog2 userInfoHelper;
    public String userId;
    public GiftDialogFragment giftSendDialog;
    public String avatarUrl;
    /**
     * Stays null until bindPersonalData runs, so more() uses an empty value to tell that the
     * profile hasn't loaded.
     */
    public String userName;
    public List<PersonalResponse.BelowDetailBean.GiftWall.Gift> giftWallList;
    public GiftWallAdapter giftWallAdapter;
    /**
     * Milliseconds that bindPersonalData waits before posting DelayRefreshRunnable.
     */
    public int delayMillis = 4000;
    public int giftTotalNumber;
    public OnPersonResListener personResListener;
    /**
     * goRoomFlag starts as "" but init overwrites it with the intent extra, which is null when the
     * extra is absent. clickSendGift treats null and "" alike.
     */
    public String roomType, goRoomFlag = "";
    public PersonalResponse personalResponse;

    /**
     * These listeners are built during construction with this activity, so they exist before init
     * runs. They are exposed to other classes through the static accessors below.
     */
    public MoreMenuListenerBase moreMenuListener = new PersonalDialogController(this);
    public DialogListenerBase dialogListener = new PersonalClickListener(this);
    public OtherReporter attentionListener = new AttentionListener(this);
    public GiftPanelListenerBase giftPanelListener = new GiftPanelListener(this);


    @Override
    public int setLayoutRes() {
        return R.layout.activity_personal;
    }

    @Override
    public PersonalPresenter initPresenter() {
        return new PersonalPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // One font asset is loaded once and applied to the three counter texts: following, fans
        // and sent.
        dinTypeface = Typeface.createFromAsset(getAssets(), "DIN-Medium.otf");
        tvAttention.setTypeface(dinTypeface);
        tvFans.setTypeface(dinTypeface);
        tvSend.setTypeface(dinTypeface);
        // getStringExtra returns null for any extra the starting intent didn't include.
        goRoomFlag = getIntent().getStringExtra("room_go_this");
        userId = getIntent().getStringExtra("0x001");
        getIntent().getStringExtra("contribution_type");
        roomType = getIntent().getStringExtra("room_type");
        // The shown user id is also kept in preferences under the same key used for the intent
        // extra. onStop resets it to "".
        PreferenceHelper.getInstance().put("0x001", userId);
        // The presenter gets the id here, before any click on this screen can call presenter
        // methods.
        presenter.bindUser(userId);
        // The banner starts with an empty list. bindPersonalData supplies the avatar and photo
        // URLs later.
        bannerAdapter = new PersonBannerAdapter(new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        LayoutInflater mInflater = LayoutInflater.from(this);
        labelAdapter = new LabelTagAdapter(this, labelList, mInflater);
        tflLabel.setAdapter(labelAdapter);
        // The dp values are converted to pixels for the current screen density before they reach
        // the tag adapter.
        int left = DensityUtils2.dp2px(15f);
        int right = DensityUtils2.dp2px(3f);
        descAdapter = new PersonalTagAdapter(this, labelList, mInflater, left, right);
        tflDescription.setAdapter(descAdapter);
        imgToVideo.setOnClickListener(v -> callVideoUser());
    }

    public final void callVideoUser() {
        // Needs personalResponse from bindPersonalData; until then it only shows a toast. A
        // room id other than "0" asks first, offering to call anyway or to join the room; "0"
        // requests the video call straight away.
        if (personalResponse == null) {
            ToastUtils.showShort("未获取到用户信息");
            return;
        }
        if (!personalResponse.getDetail().getUser_enter_room_id().equals("0")) {
            CommonDialog dialog = new CommonDialog(PersonalActivity.this);
            dialog.setContent("ta正在房间中互动,继续呼叫吗?");
            dialog.setRightOnclick(new CallDialogCallback(this));
            dialog.setLeftText("去房间找他");
            dialog.setLeftOnclick(new PersonalJoinRoomClickListener(this, dialog));
            dialog.show();
        } else {
            ApiFactory.getInstance().videoToUser("video", userId, new VideoToUserCallback(this));
        }
    }

    /**
     * Builds one tab page, or two when isSkill is true. The same tab list drives the pager adapter
     * and the indicator adapter, so their page counts match. ViewPagerHelper.bind keeps the
     * indicator in step with swipes on the pager.
     */
    public final void setupTabs(boolean isSkill) {
        List<String> tab = new ArrayList<>();
        if (isSkill) {
            tab.add("资料");
            tab.add("技能");
        } else {
            tab.add("资料");
        }
        TabIndicatorAdapter mIndicatorAdapter = new TabIndicatorAdapter(tab, viewPager);
        TabPagerAdapter mPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tab, viewPager);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        CommonNavigator tabNavigator = new CommonNavigator(this);
        tabNavigator.setAdapter(mIndicatorAdapter);
        ViewPagerHelper.bind(indicator, viewPager);
        indicator.setNavigator(tabNavigator);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Shows a toast instead of the menu until the profile has loaded. The dialog is built on the
     * first tap and reused afterwards, so moreMenuListener is attached only once.
     */
    @OnClick(R.id.more)
    public void more() {
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("未获取到用户信息");
            return;
        }

        if (moreMenuDialog == null) {
            moreMenuDialog = new PersonalBottomMenuDialog(this);
            moreMenuDialog.setClickCallback(moreMenuListener);
        }
        moreMenuDialog.show();
    }

    /**
     * Only the presenter is called here. The icon and isAttention change later, through
     * attentionSuccess or showUnattention.
     */
    @OnClick(R.id.ll_attention_personal)
    public void clickAttention() {
        if (isAttention) {
            presenter.cancelAttention();
        } else {
            presenter.attention();
        }
    }

    @OnClick(R.id.rl_in_room_personal)
    public void clickInRoom() {
    }

    @OnClick(R.id.tv_close_personal)
    public void clickCloseList() {
        // Passes the shown user's id and name. The name is null if the profile hasn't loaded yet.
        startActivity(new Intent(this, CloseListActivity.class).putExtra("0x001", userId).putExtra("0x025", userName));
    }

    @OnClick(R.id.tv_gift_list_personal)
    public void clickGiftList() {
        Intent intent = new Intent(this, PersonalGiftListActivity.class);
        // The list is sent as a Serializable extra together with the total count. Both keep their
        // defaults (null and 0) before bindPersonalData.
        intent.putExtra("0x002", (Serializable) giftWallList);
        intent.putExtra("0x004", giftTotalNumber);
        startActivity(intent);
    }

    @OnClick(R.id.tv_talk_personal)
    public void clickTalk() {
        openChat();
    }

    /**
     * Only the case where goRoomFlag is "true" and the stored "istrue" preference is false shows
     * the big-gift tip popup and returns. Every other case opens the gift dialog directly. For
     * example, a null flag makes isEmpty true, which falls to the outer else.
     */
    @OnClick(R.id.tv_send_gift_personal)
    public void clickSendGift() {
        if (!TextUtils.isEmpty(goRoomFlag) && !goRoomFlag.equals("")) {
            if (goRoomFlag.equals("true")) {
                // The preference defaults to false when it has never been stored, so the tip
                // appears until something saves true.
                Boolean istrue = PreferenceHelper.getInstance().get("istrue", Boolean.valueOf(false));
                if (!istrue) {
                    BigMoneyTipPupop giftTipView = new BigMoneyTipPupop(TopActivityProvider.getTopActivity());
                    XPopup.Builder builder = new XPopup.Builder(TopActivityProvider.getTopActivity());
                    builder.hasStatusBarShadow(true);
                    builder.dismissOnTouchOutside(Boolean.valueOf(false));
                    builder.dismissOnBackPressed(Boolean.valueOf(true));
                    builder.isRequestFocus(true);
                    builder.asCustom(giftTipView);
                    giftTipView.show();
                    // The popup's gift click is handled by BigMoneyGiftListener, which holds this
                    // activity.
                    giftTipView.setItemOnclickGift(new BigMoneyGiftListener(this));
                    return;
                }
                sendGiftToUser();
            } else {
                sendGiftToUser();
            }
        } else {
            sendGiftToUser();
        }
    }

    /**
     * One GiftDialogFragment is created lazily and reused. Each call targets it at the current
     * userId, avatarUrl and userName, and the last two are null until the profile loads.
     */
    public void sendGiftToUser() {
        if (giftSendDialog == null) {
            giftSendDialog = new GiftDialogFragment();
            giftSendDialog.setSendCallback(this);
        }
        giftSendDialog.showForUser(new ToUser(userId, avatarUrl, userName));
    }

    @Override
    public void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse mSelectedGiftEntity, String comboId, List<ToUser> toUsers) {
        presenter.sendGift(isPayGift, mSelectedGiftEntity, comboId, toUsers);
    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse giftResponse, String comboId, ToUser user) {
    }

    /**
     * The new coin balance is stored globally in GiftManager and shown in the open gift dialog.
     * giftSendDialog must already exist, which holds when the send started from it.
     */
    public void sendGiftSuccess(String coin) {
        GiftManager.getInstance().setCoin(coin);
        ToastUtils.show("赠送礼物成功");
        giftSendDialog.updateMoney(coin);
    }

    /**
     * When the profile is the viewer's own, the more button, follow icon and bottom action bar are
     * hidden together.
     */
    public void updateBottomMenu(boolean isMe) {
        if (isMe) {
            ViewVisibilityUtil.gone(ivMore, imgPersonal, llBottomMenu);
        } else {
            ViewVisibilityUtil.visible(ivMore, imgPersonal, llBottomMenu);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner auto-scrolls only while the activity is visible. onStop stops it again.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
        // Clears the stored user id that init saved, so it isn't left behind once this screen is
        // no longer visible.
        PreferenceHelper.getInstance().put("0x001", "");
    }

    /**
     * A skill action runs the same video-call flow as the video icon, including the in-room
     * prompt.
     */
    @Override
    public void onSkillSelected() {
        callVideoUser();
    }



    public void setOnPersonResListener(OnPersonResListener listener) {
        personResListener = listener;
    }

    /**
     * Fills every profile view from the response and enables the actions that wait for it. It
     * assumes getDetail, getBelow_detail and the gift wall are non-null. It can run more than
     * once, and each run replaces the gift adapter and refills the shared tag lists.
     */
    public void bindPersonalData(PersonalResponse response) {
        this.personalResponse = response;
        PersonalResponse.DetailBean bean = response.getDetail();
        PersonalResponse.BelowDetailBean detailBean = response.getBelow_detail();
        // The gift wall is shown as a horizontal list. A new adapter is built from the response on
        // each bind.
        rvGift.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        giftWallAdapter = new GiftWallAdapter(R.layout.gift_personal_wall_item, response.getBelow_detail().getGift_wall().getList());
        rvGift.setAdapter(giftWallAdapter);
        // Only an exact match with USER_ATTENTION_STATUS counts as followed. Any other status
        // shows the unfollowed icon.
        if (bean.getStatus() == EAttentionStatus.USER_ATTENTION_STATUS) {
            isAttention = true;
            imgPersonal.setImageResource(R.mipmap.ic_per_attention);
        } else {
            isAttention = false;
            imgPersonal.setImageResource(R.mipmap.ic_per_unattention);
        }
        ViewVisibilityUtil.visible(ivSex, tvLevel);
        // gender ordinal: 0 male, 1 female, 2 no gender badge
        switch (response.getDetail().getUser_gender().ordinal()) {
            case 0:
                ivSex.setImageResource(R.drawable.ic_search_male);
                fraSex.setBackground(getDrawable(R.drawable.ic_male_bg));
                break;
            case 1:
                ivSex.setImageResource(R.drawable.ic_search_female);
                fraSex.setBackground(getDrawable(R.drawable.ic_sex_bg));
                break;
            case 2:
                ViewVisibilityUtil.gone(fraSex);
                break;
        }
        avatarUrl = response.getDetail().getUser_avatar();
        // The avatar always comes first, followed by any extra photos. For example, images
        // {"a","b"} give [avatar, "a", "b"], while a null or empty array gives [avatar].
        List<String> images = new ArrayList<>();
        if (response.getDetail().getImages() != null) {
            images.add(avatarUrl);
            if (response.getDetail().getImages().length > 0) {
                images.addAll(Arrays.asList(response.getDetail().getImages()));
            }
        } else {
            images.add(avatarUrl);
        }
        bannerAdapter.updateData(images);
        if (images.size() > 0) {
            // The indicator colours are parsed from hex strings: white for normal dots, #d885c9
            // for the selected one.
            banner.setIndicatorGravity(1);
            banner.setIndicator(new CircleIndicator(this));
            banner.setIndicatorNormalColor(Color.parseColor("#ffffff"));
            banner.setIndicatorSelectedColor(Color.parseColor("#d885c9"));
            banner.start();
        }
        userName = bean.getUser_nickname();
        tvName.setText(bean.getUser_nickname());
        // The level arrives as a string. Integer.parseInt throws NumberFormatException if it isn't
        // a plain integer.
        tvLevel.setLevel(Integer.parseInt(bean.getIntLevel()));
        tvId.setText(bean.getUser_number());
        // Clearing and refilling in place keeps the adapters' list reference valid.
        // notifyDataChanged then redraws the tags.
        labelList.clear();
        labelList.addAll(detailBean.getAnchor_label());
        labelAdapter.notifyDataChanged();
        tvAttention.setText(bean.getAttention());
        tvFans.setText(bean.getFans());
        tvSend.setText(bean.getConsume());
        descList.clear();
        descList.addAll(detailBean.getAnchor_label());
        descAdapter.notifyDataChanged();
        tvBirthday.setText(bean.getUser_birth());
        tvConstellation.setText(bean.getUser_constellation());
        tvCity.setText(bean.getUser_intro());
        tvCity.setText(bean.getUser_city());
        // These values are kept for clickGiftList, which passes them to the full gift list screen.
        giftWallList = response.getBelow_detail().getGift_wall().getList();
        giftTotalNumber = response.getBelow_detail().getGift_wall().getTotal_number();
        // new Handler() uses the calling thread's looper, so this must run on a looper thread such
        // as the main thread. The runnable runs 4000 ms later with this activity.
        new Handler().postDelayed(new DelayRefreshRunnable(this), delayMillis);
        // A room id other than "0" shows the room card with the user's avatar and name and makes
        // it open the room. Nothing here hides the card again.
        if (!response.getDetail().getUser_enter_room_id().equals("0")) {
            ImageLoader.load(mContext, ivRoomAvatar, response.getDetail().getUser_avatar());
            tvRoomName.setText(response.getDetail().getUser_nickname() + "的房间");
            reInRoom.setVisibility(View.VISIBLE);
            reInRoom.setOnClickListener(new JoinRoomClickListener(this, response));
        }
        // A flag of "Y" gives an anchor viewer one tab and a non-anchor viewer two, including
        // skills. Any other non-null flag gives one tab and hides the coin row. A null flag sets
        // up no tabs at all.
        if (response.getDetail().getAnchor_certification_flg() != null) {
            if (response.getDetail().getAnchor_certification_flg().equals("Y")) {
                if (UserManager.getInstance().isAnchor()) {
                    setupTabs(false);
                } else {
                    setupTabs(true);
                }
            } else {
                setupTabs(false);
                linCoin.setVisibility(View.GONE);
            }
        }
        // The stored listener is cast to PersonResListenerImpl before the call, so registering any
        // other OnPersonResListener implementation would throw ClassCastException here.
        if (personResListener != null) {
            ((PersonResListenerImpl) personResListener).onPersonalResponse(response, roomType, userId);
        }
    }

    /**
     * Declares no methods. Callers reach onPersonalResponse only through the cast in
     * bindPersonalData.
     */
    public interface OnPersonResListener {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Records the followed state and switches to the followed icon.
     */
    public void attentionSuccess() {
        isAttention = true;
        imgPersonal.setImageResource(R.mipmap.ic_per_attention);
    }

    /**
     * Records the unfollowed state and switches to the unfollowed icon.
     */
    public void showUnattention() {
        isAttention = false;
        imgPersonal.setImageResource(R.mipmap.ic_per_unattention);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Needs a bound profile. It opens the chat session with id, name and avatar, and sends the
     * anchor certification flag under both CHAT_TYPE and ANCHOR_FLAG.
     */
    public void openChat() {
        if (personalResponse == null) {
            ToastUtils.showShort("未获取到用户信息");
            return;
        }
        Intent intent = new Intent(this, MessageSessionActivity.class);
        intent.putExtra("0x001", userId);
        intent.putExtra("0x023", userName);
        intent.putExtra("0x024", avatarUrl);
        intent.putExtra("CHAT_TYPE", personalResponse.getDetail().getAnchor_certification_flg());
        intent.putExtra("ANCHOR_FLAG", personalResponse.getDetail().getAnchor_certification_flg());
        startActivity(intent);
    }

    /** Read by PersonalJoinRoomClickListener. */
    public PersonalResponse getPersonalResponse() {
        return personalResponse;
    }

    /**
     * Returns the room_type extra read in init, which may be null.
     */
    public String getRoomType() {
        return roomType;
    }

    /** Accessor for JoinRoomClickListener. */
    public static String getRoomType(PersonalActivity activity) {
        return activity.roomType;
    }

    /** Accessors for PersonalDialogController and PersonalClickListener. */
    public static ReportMenuDialog getChatTipDialog(PersonalActivity activity) {
        return activity.chatTipDialog;
    }

    /**
     * Replaces the dialog held by this activity, so a later getChatTipDialog returns the new
     * instance.
     */
    public static void setChatTipDialog(PersonalActivity activity, ReportMenuDialog dialog) {
        activity.chatTipDialog = dialog;
    }

    public static DialogListenerBase getDialogListener(PersonalActivity activity) {
        return activity.dialogListener;
    }

    public static String getUserName(PersonalActivity activity) {
        return activity.userName;
    }

    public static String getUserId2(PersonalActivity activity) {
        return activity.userId;
    }

    public static ConfirmDialog2 getUserInfoHelper(PersonalActivity activity) {
        return activity.userInfoHelper;
    }

    /**
     * Stores the dialog so later clicks reuse it instead of building another.
     */
    public static void setUserInfoHelper(PersonalActivity activity, ConfirmDialog2 dialog) {
        activity.userInfoHelper = dialog;
    }

    public static GiftPanelListenerBase getGiftPanelListener(PersonalActivity activity) {
        return activity.giftPanelListener;
    }

    /**
     * Exposes the presenter created by initPresenter, so outside listeners can call it on this
     * activity's behalf.
     */
    public static PersonalPresenter getPresenter4(PersonalActivity activity) {
        return activity.presenter;
    }

    public static ReportOtherDialog getRoomHelper(PersonalActivity activity) {
        return activity.roomHelper;
    }

    /**
     * Stores the dialog on this activity so later lookups through getRoomHelper return it.
     */
    public static void setRoomHelper(PersonalActivity activity, ReportOtherDialog dialog) {
        activity.roomHelper = dialog;
    }

    public static OtherReporter getAttentionListener(PersonalActivity activity) {
        return activity.attentionListener;
    }
}
