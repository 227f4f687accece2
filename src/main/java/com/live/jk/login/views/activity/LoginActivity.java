package com.live.jk.login.views.activity;

import android.content.Intent;
import android.view.View;

import com.fm.openinstall.OpenInstall;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.platforms.qq.QQManager;
import com.live.ngjk.R;

import unnamed.LoginPresenter;
import unnamed.LoginWakeUpListener;
import unnamed.OpenInstallHandler;

/**
 * 登录: the first screen of a signed-out user. WeChat, QQ and Weibo sign-in go through their
 * managers; phone and one-key login open their own screens; the links open the user agreement and
 * the privacy policy.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> {

    @Override
    public int setLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Asks OpenInstall for the parameters this install or wake-up link came with, so that an
     * invite code reaches the login requests.
     */
    @Override
    public void init() {
        super.init();
        OpenInstall.getInstall(new OpenInstallHandler(this));
        OpenInstall.getWakeUp(getIntent(), new LoginWakeUpListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat_login:
                presenter.wechatLogin();
                break;
            case R.id.iv_qq_login:
                presenter.qqLogin();
                break;
            case R.id.iv_weibo_login:
                presenter.weiboLogin();
                break;
            case R.id.tv_phone_login:
                launchActivity(PhoneLoginActivity.class);
                break;
            case R.id.tv_agreement_login:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.tv_privacy_login:
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("BANNER_TITLE", "隐私权政策");
                intent.putExtra("BANNER_TYPE", "2");
                intent.putExtra("BANNER_URL", ApiFactory.PRIVACY);
                startActivity(intent);
                break;
        }
    }

    /**
     * 一键登录
     */
    public void onViewClicked() {
        launchActivity(LoginOneKeyActivity.class);
    }

    /**
     * The QQ and Weibo clients answer through this activity; QQManager turns the QQ answer into
     * its login callback, the Weibo sign-in's handler the Weibo one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);
        if (WeiboManager.getInstance().mSsoHandler != null) {
            WeiboManager.getInstance().mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
