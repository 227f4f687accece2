/*
 * Lets the user link a phone number by requesting a verification code and then submitting it with
 * the number. Both text fields are trimmed and handed to the presenter. The presenter reports back
 * through setCountDownState while the code timer runs, and through onPhoneBound on success. The
 * first_bind_phoe extra picks how success ends: 1 continues into MainActivity, and any other value
 * returns the number to the calling screen.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.ngjk.R;

import com.blankj.utilcode.util.SPUtils;
import unnamed.BindingPhoneView;
import unnamed.PreferenceHelper;
import unnamed.BindingPhonePresenter;

public class BindingPhoneActivity extends BaseActivity<BindingPhonePresenter> implements BindingPhoneView {

    @BindView(R.id.et_phone_binding_phone)
    public EditText etPhone;

    @BindView(R.id.et_ver_code_binding_phone)
    public EditText etVerCode;

    @BindView(R.id.tv_count_down_binding_phone)
    public TextView tvCountDown;

    public int firstBind = 0;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public BindingPhonePresenter initPresenter() {
        return new BindingPhonePresenter(this);
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void init() {
        super.init();
        // Defaults to 0 when the extra is absent, which selects the return-a-result path in
        // onPhoneBound.
        firstBind = getIntent().getIntExtra("first_bind_phoe", 0);
        getIntent().getStringExtra("login_type");
        getIntent().getStringExtra("login_opneid");
        getIntent().getStringExtra("login_nick_name");
        getIntent().getStringExtra("login_figureurl");
        getIntent().getStringExtra("login_unionid");

    }

    @OnClick(R.id.tv_count_down_binding_phone)
    public void countDown() {
        presenter.sendVerCode(etPhone.getText().toString().trim());
    }
    @OnClick(R.id.btn_commit_binding_phone)
    public void commit() {
        presenter.bindPhone(
                etPhone.getText().toString().trim(), etVerCode.getText().toString().trim());
    }

    public void setCountDownState(boolean canClick, String text) {
        // canClick decides whether the code button can fire countDown again, and text is the label
        // shown on that same view.
        tvCountDown.setClickable(canClick);
        tvCountDown.setText(text);
    }

    public void onPhoneBound(String phone) {
        if (firstBind == 1){
            //登录成功
            String mUserID = PreferenceHelper.getInstance().getString("user_id", "");
            UserManager.getInstance().getUserId();
            SPUtils.getInstance().put("0x00001", mUserID);
            launchActivity(MainActivity.class);
            finish();
        }else{
            // Saves the number locally, then returns it under extra 0x010 with result code 276,
            // the pair AccountBindingActivity checks before updating its label.
            UserManager.getInstance().savePhone(phone);
            Intent intent = new Intent();
            intent.putExtra("0x010", phone);
            setResult(276, intent);
            finish();
        }

    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
