package com.live.jk.login.views.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.ngjk.R;

import unnamed.ActivityStack;
import unnamed.PhoneLoginPresenter;

/**
 * 手机号登录: the user asks for a verification code for his phone and logs in with it.
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> {

    @BindView(R.id.et_phone_login)
    public EditText etPhone;

    @BindView(R.id.et_ver_code_login)
    public EditText etVerCode;

    @BindView(R.id.tv_get_code_login)
    public TextView tvGetCode;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_phone_login;
    }

    @Override
    public PhoneLoginPresenter initPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @OnClick(R.id.tv_get_code_login)
    public void clickGetVerCode() {
        presenter.sendVerCode(etPhone.getText().toString().trim());
    }

    @OnClick(R.id.btn_login)
    public void clickVerCodeLogin() {
        presenter.loginByVerCode(etPhone.getText().toString().trim(), etVerCode.getText().toString().trim());
    }

    /**
     * While the countdown runs, canClick is false so no other code can be asked for.
     */
    public void setCodeButtonState(boolean canClick, String text) {
        tvGetCode.setClickable(canClick);
        tvGetCode.setText(text);
    }

    /**
     * The main screen replaces both login screens, so back does not return to them.
     */
    public void onLoginSuccess() {
        launchActivity(MainActivity.class);
        ActivityStack.finishActivity(LoginActivity.class);
        finish();
    }
}
