/*
 * Shows the signed-in user's profile page: it fills the avatar, name, level, count and currency
 * views from a user-info response, keeps camera-switch and anchor-certification state, and opens
 * other screens from tapped rows. The presenter is created by initPresenter and used from init,
 * onHiddenChanged and the switch handler. Results arrive through getUserInfoSuccess and
 * updateCertifyResponse, which cache values that later click handlers pass on as intent extras.
 * The edit and certification screens are opened for a result with one shared request code, and
 * onActivityResult copies a changed name, sex, avatar, phone and certification status back into
 * the views and fields.
 */
package com.live.jk.mine.views.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.LevelActivity;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.BaseMvpFragment;
import unnamed.ImageLoader;
import unnamed.MinePresenter;
import unnamed.MineView;
import unnamed.ToastUtils;
import unnamed.ViewVisibilityUtil;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineView {
    //用户头像
    @BindView(R.id.iv_avatar_mine)
    public RoundedImageView ivAvatar;
    //用户名
    @BindView(R.id.tv_name_mine)
    public TextView tvName;
    //用户等级
    @BindView(R.id.tv_level_mine)
    public LevelLayout tvLevel;
    //用户id
    @BindView(R.id.tv_id_mine)
    public TextView tvId;

    //用户货币数量
    //金币
    @BindView(R.id.tv_money_value_mine)
    public TextView tvMoney;
    //钻石
    @BindView(R.id.tv_diamonds_value_mine)
    public TextView tvDiamonds;


    //好友/关注/粉丝
    @BindView(R.id.tv_friend_mine)
    public TextView tvFriend;
    @BindView(R.id.tv_attention_mine)
    public TextView tvAttention;
    @BindView(R.id.tv_fans_mine)
    public TextView tvFans;

    @BindView(R.id.img_switch)
    public ImageView imgSwitch;

    @BindView(R.id.tv_autograph)
    public TextView tvAutograph;

    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    //摄像头开关是否打开
    public boolean cameraOn=false;
    //是否通过主播认证
    public boolean anchorCertified=false;
    /**
     * Loaded once in init and reapplied to the money and diamond views on each user-info update.
     */
    public Typeface typeface;
    //用户信息及主播认证信息
    public UserInfoResponse userInfo;
    /**
     * Set only by updateCertifyResponse; while it is null, the certification row shows a toast
     * instead of opening a screen.
     */
    public CertifyResponse certifyResponse;
    /**
     * coin, inviteDot, nickname, userNumber and shareUrl come from the last user-info response and
     * are passed to the invite screen; they stay null until the first response arrives.
     */
    public String coin;
    public String inviteDot;
    /**
     * Starts from updateCertifyResponse and can be replaced by the status returned in
     * onActivityResult, so the next certification click uses it without a new request.
     */
    public String certStatus;
    public String nickname;
    public String userNumber;
    public String shareUrl;
    /**
     * phone, wxOpenId and qqOpenId are sent to the settings screen; phone can also be updated from
     * the edit screen's result.
     */
    public String phone;
    public String wxOpenId;
    public String qqOpenId;


    @Override
    public int setLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void init() {
        super.init();
        //通过路径获取typeface
        typeface = Typeface.createFromAsset(getContext().getAssets(), "DIN-Medium.otf");
        //设置数字字体
        tvFriend.setTypeface(typeface);
        tvMoney.setTypeface(typeface);
        tvDiamonds.setTypeface(typeface);
        tvAttention.setTypeface(typeface);
        tvFans.setTypeface(typeface);
        //开关
        imgSwitch.setOnClickListener(test -> {
            String cameraStatus;
            if (cameraOn) {
                cameraOn = false;
                cameraStatus = "N";
            } else {
                cameraOn = true;
                cameraStatus = "D";
            }
            presenter.setCameraStatus(cameraStatus);
        });
    }
    //拿用户信息
    public void getUserInfoSuccess(UserInfoResponse userInfoResponse) {
        userInfo=userInfoResponse;
        // The flag must be exactly "Y" for anchorCertified to be true; any other value counts as
        // not certified.
        anchorCertified=userInfoResponse.getAnchor_certification_flg().equals("Y");
        //相机状态为D时开关显示为打开
        cameraOn=userInfoResponse.getCamera().getStatus().equals("D");
        imgSwitch.setImageResource(cameraOn?R.drawable.ic_switch_open:R.drawable.ic_switch_close);
        // Only "female" picks the women icon; any other gender string, including an empty one,
        // shows the man icon.
        if (userInfoResponse.getUser_gender().equals("female")){
            ivSex.setImageResource(R.mipmap.iv_mine_women);
        }else {
            ivSex.setImageResource(R.mipmap.iv_mine_man);
        }
        // An empty intro leaves whatever text the view already shows, such as the layout default
        // or an earlier intro.
        if (!TextUtils.isEmpty(userInfoResponse.getUser_intro())){
            tvAutograph.setText(userInfoResponse.getUser_intro());
        }
        coin=userInfoResponse.getCoin();
        inviteDot=userInfoResponse.getInvite_dot();
        nickname=userInfoResponse.getUser_nickname();
        userNumber=userInfoResponse.getUser_number();
        shareUrl=userInfoResponse.getShare_url();
        phone=userInfoResponse.getUser_phone();
        wxOpenId = userInfoResponse.getUser_wx_openid();
        qqOpenId = userInfoResponse.getUser_qq_openid();
        ViewVisibilityUtil.setBold(tvName);
        // An empty or null nickname shows a placeholder, while the cached nickname field keeps the
        // empty value.
        if (TextUtils.isEmpty(nickname)){
            tvName.setText("未知");
        }else {
            tvName.setText(nickname);
        }

        int level=userInfoResponse.getLevel();
        tvLevel.setLevel(level);
        tvId.setText(userInfoResponse.getUser_number());
        tvMoney.setTypeface(typeface);
        tvDiamonds.setTypeface(typeface);
        tvMoney.setText(coin);
        tvDiamonds.setText(inviteDot);
        // Concatenating with "" hands setText a String; if the count is an int, setText(int) would
        // instead treat it as a string resource id.
        tvFriend.setText(userInfoResponse.getFriend()+"");
        tvAttention.setText(userInfoResponse.getAttention()+"");
        tvFans.setText(userInfoResponse.getFans()+"");
        ImageLoader.load(activity,ivAvatar,userInfoResponse.getUser_avatar());
    }
    //拿状态
    public void updateCertifyResponse(CertifyResponse certifyResponse) {
        // certStatus is overwritten on every response, replacing any status taken earlier from an
        // activity result.
        this.certifyResponse=certifyResponse;
        this.certStatus = certifyResponse.getStatus();
    }

    public void refreshSwitch() {
        // Redraws the switch from cameraOn; getUserInfoSuccess sets the image itself and does not
        // call this.
        imgSwitch.setImageResource(cameraOn?R.mipmap.ic_switch_open:R.mipmap.ic_switch_close);
    }

    //显示状态改变时调用，hidden为false表示重新显示
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新显示时刷新用户信息
        if (!hidden) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //data可能为空，防止空指针
        if (data == null) {
            return;
        }
        //根据请求码和结果码处理返回的结果
        if (requestCode == 0x098 && resultCode == 0x099) {
            String nickName = data.getStringExtra("0x005");
            String avatar = data.getStringExtra("0x006");
            String phone = data.getStringExtra("0x028");
            String sex = data.getStringExtra("0x039");
            if (!TextUtils.isEmpty(nickName)) {
                tvName.setText(nickName);
            }
            if (!TextUtils.isEmpty(sex)){
                if (sex.equals("female")){
                    ivSex.setImageResource(R.mipmap.iv_mine_women);
                }else {
                    ivSex.setImageResource(R.mipmap.iv_mine_man);
                }
            }
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.loadAvatar(activity, ivAvatar, avatar);
            }
            if (!TextUtils.isEmpty(phone)) {
                // Only the phone field changes here; the next clickSetting passes it on.
                this.phone = phone;
            }
            String progress = data.getStringExtra("0x016");
            // For example, a returned "C" makes the next certification click open
            // CertStatusActivity instead of the form.
            if (!TextUtils.isEmpty(progress)){
                certStatus=progress;
            }

        }
    }

    //以下为点击事件
    //点击编辑个人资料
    @OnClick(R.id.iv_edit_mine)
    public void clickEdit() {
        Intent editIntent = new Intent(activity, EditActivity.class);
        // 0X098 equals 0x098, the code onActivityResult checks.
        startActivityForResult(editIntent, 0X098);
    }
    //点击好友
    @OnClick(R.id.ll_friend_mine)
    public void friendMine() {
        Intent intentFriend = new Intent(getActivity(), ContactActivity.class);
        // The three contact rows open the same screen and differ only in the int under "0x003": 0
        // for friends, 1 for attention, 2 for fans.
        intentFriend.putExtra("0x003", 0);
        startActivity(intentFriend);
    }
    //点击关注
    @OnClick(R.id.ll_attention_mine)
    public void attentionMine() {
        Intent intentFriend = new Intent(getActivity(), ContactActivity.class);
        intentFriend.putExtra("0x003", 1);
        startActivity(intentFriend);
    }
    //点击粉丝
    @OnClick(R.id.ll_fans_mine)
    public void fansMine() {
        Intent intentFriend = new Intent(getActivity(), ContactActivity.class);
        intentFriend.putExtra("0x003", 2);
        startActivity(intentFriend);
    }
    //点击钱包
    @OnClick(R.id.rl_wallet_mine)
    public void clickWallet() {
        launchActivity(WalletActivity.class);
    }
    //背包
    @OnClick(R.id.rl_bag_mine)
    public void clickBag() {
        launchActivity(BagActivity.class);
    }
    @OnClick(R.id.rl_intimacy_list_mine)
    public void clickIntimacy() {
        // Takes the id and nickname from UserManager, not from cached fields, so this works before
        // user info has loaded.
        startActivity(new Intent(activity, CloseListActivity.class).putExtra("0x001", UserManager.getInstance().getUserId()).putExtra("0x025", UserManager.getInstance().getNickName()));
    }
    //点击主播认证
    @OnClick(R.id.rl_broadcaster_certification_mine)
    public void clickBroadcasterCertification() {
        // certStatus alone is not checked here, because the form also needs certifyResponse as an
        // extra.
        if (certifyResponse == null) {
            ToastUtils.showToast("请先获取用户信息");
            return;
        }
        // An empty, "N" or refused ("R") status opens the application form for a result, with the
        // status the form reads. "Y" and "C" both open the status page. Any other value only shows
        // an error toast.
        if (TextUtils.isEmpty(certStatus) || "N".equals(certStatus) || "R".equals(certStatus)) {
            Intent intentBroadcaster = new Intent(activity, BroadcasterCertificationActivity.class);
            intentBroadcaster.putExtra("0x014", certifyResponse);
            intentBroadcaster.putExtra("0x015", certStatus);
            startActivityForResult(intentBroadcaster, 0x098);
        } else if ("Y".equals(certStatus)) {
            startActivity(new Intent(activity, CertStatusActivity.class).putExtra("0x015", certStatus));
        } else if ("C".equals(certStatus)) {
            startActivity(new Intent(activity, CertStatusActivity.class).putExtra("0x015", certStatus));
        } else {
            ToastUtils.showToast("认证状态异常，请重新获取用户信息");
        }
    }
    //点击邀请赚钱
    @OnClick(R.id.rl_invite_make_money_mine)
    public void clickInviteMakeMoney() {
        // Sends the values cached by getUserInfoSuccess; if tapped before the first response,
        // every extra is null.
        startActivity(new Intent(activity, InviteActivity.class).putExtra("0x002", coin).putExtra("0x003", inviteDot).putExtra("0x025", nickname).putExtra("0x026", userNumber).putExtra("0x027", shareUrl));
    }
    //点击美颜设置
    @OnClick(R.id.rl_beauty_mine)
    public void clickBeauty() {
        startActivity(new Intent(getActivity(), SkinCareActivity.class));
    }
    @OnClick(R.id.rl_complaint_mine)
    public void clickComplaint() {

        launchActivity(FeedbackActivity.class);
    }
    //点击设置
    @OnClick(R.id.rl_setting_mine)
    public void clickSetting() {
        // The branches differ only in AUTH_TAG: the anchor flag when certified, the user flag
        // otherwise. Before userInfo is loaded, this only shows a toast.
        if (userInfo == null) {
            ToastUtils.showToast("请先获取用户信息");
            return;
        }
        if (anchorCertified) {
            startActivity(new Intent(activity, SettingActivity.class).putExtra("0x028", phone).putExtra("0x029", wxOpenId).putExtra("AUTH_TAG", userInfo.getAnchor_certification_flg()).putExtra("IS_AUTH", anchorCertified).putExtra("0x030", qqOpenId));
        } else {
            startActivity(new Intent(activity, SettingActivity.class).putExtra("0x028", phone).putExtra("0x029", wxOpenId).putExtra("AUTH_TAG", userInfo.getUser_certification_flg()).putExtra("IS_AUTH", anchorCertified).putExtra("0x030", qqOpenId));
        }
    }
    //点击等级
    @OnClick(R.id.rl_broadcaster_level_mine)
    public void clickLevel(){

        startActivity(new Intent(getContext(), LevelActivity.class));
    }
}
