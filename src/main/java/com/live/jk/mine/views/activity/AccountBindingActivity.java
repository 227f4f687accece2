/*
 * Shows whether a phone number, a WeChat account and a QQ account are linked to the user, and
 * starts the matching link flow on tap. Each onResume asks the presenter for user info, and the
 * reply comes back through showBindingStatus. That method caches the phone and both open ids, and
 * those cached values decide what each row's click does. Phone linking runs in
 * BindingPhoneActivity for a result. A successful third-party link comes back through
 * onBindSuccess, which reloads the info.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.phone_rebind.ReBindPhoneActivity;
import com.live.jk.platforms.qq.QQManager;
import com.live.ngjk.R;

import unnamed.AccountBindingView;
import unnamed.AccountBindingPresenter;
import unnamed.ToastUtils;

public class AccountBindingActivity extends BaseActivity<AccountBindingPresenter> implements AccountBindingView {
    @BindView(R.id.tv_phone_status_binding)
    public TextView tvPhoneBindingStatus;

    @BindView(R.id.tv_wechat_status_binding)
    public TextView tvWechatBindingStatus;

    @BindView(R.id.tv_qq_status_binding)
    public TextView tvQQBindingStatus;

    /**
     * Cached from the last user info; empty or null means the account is not linked, and the
     * WeChat and QQ click handlers only start a link in that case.
     */
    public String qqOpenId;
    public String wechatOpenId;
    public String phone ;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_account_binding;
    }


    @Override
    public AccountBindingPresenter initPresenter() {
        return new AccountBindingPresenter(this);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here refreshes the labels each time the user returns, including after
        // ReBindPhoneActivity, which is started without a result.
        presenter.getUserInfo();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_phone_binding)
    public void bindingPhone() {
        // With a phone already linked, the tap opens the rebind screen with the current number;
        // otherwise it starts BindingPhoneActivity with request code 275, which onActivityResult
        // matches.
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(this, ReBindPhoneActivity.class);
            intent.putExtra("PHONE_NUM", phone);
            startActivity(intent);
            return;
        }

        Intent intent = new Intent(this, BindingPhoneActivity.class);
        startActivityForResult(intent, 275);
    }

    @OnClick(R.id.rl_wechat_binding)
    public void bindingWechat() {
        if (TextUtils.isEmpty(wechatOpenId)) {
            presenter.bindThirdAccount("wx");
        }
    }

    @OnClick(R.id.rl_qq_binding)
    public void bindingQQ() {
        if (TextUtils.isEmpty(qqOpenId)) {
            presenter.bindThirdAccount("qq");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BindingPhoneActivity finishes with result code 276 and the new number under the 0x010
        // extra; only that pair updates the cached phone and the label.
        if (275 == requestCode && 276 == resultCode) {
            String phone = data.getStringExtra("0x010");
            if (!TextUtils.isEmpty(phone)) {
                this.phone = phone ;
                tvPhoneBindingStatus.setText("已经绑定");
            }
        }

        //处理qq登录
        QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);

    }


    public void onBindSuccess() {
        ToastUtils.showToast("绑定成功!");
        // Hides the loading indicator, then reloads user info so showBindingStatus redraws all
        // three labels from the server's values.
        dismissLoading();
        presenter.getUserInfo();
    }

    public void showBindingStatus(UserInfoResponse infoResponse) {
        qqOpenId = infoResponse.getUser_qq_openid();
        wechatOpenId = infoResponse.getUser_wx_openid();
        phone = infoResponse.getUser_phone();
        if (TextUtils.isEmpty(phone)) {
            tvPhoneBindingStatus.setText("未绑定");
        }else {
            tvPhoneBindingStatus.setText("已绑定");
        }


        if (TextUtils.isEmpty(wechatOpenId)) {
            tvWechatBindingStatus.setText("未绑定");
        } else {
            tvWechatBindingStatus.setText("已绑定");
        }

        if (TextUtils.isEmpty(qqOpenId)) {
            tvQQBindingStatus.setText("未绑定");
        }else {
            tvQQBindingStatus.setText("已绑定");
        }

    }
}
