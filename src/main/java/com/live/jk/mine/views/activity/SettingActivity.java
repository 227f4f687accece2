/*
 * Settings screen that shows the user's certification state and sends each row to another screen,
 * a web page, a confirm dialog or a presenter call. Binding values, an authenticated flag and a
 * certification tag arrive in the launching intent, and the tag is shown at once. onResume
 * requests user info every time the screen is shown, and updateAuthStatus replaces the tag and its
 * label from a user info response. The anchor coin row appears only for authenticated users and
 * opens a picker filled from coinOptions, which buildCoinOptions builds from a min/max range.
 * Logout clears local state and restarts at the login screen in a new task.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.response.UserInfoResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnchorCoinSelectListener;
import unnamed.ClearCacheConfirmListener;
import unnamed.CommonDialog;
import unnamed.CountdownTimerManager;
import unnamed.DialogBuilderHolder;
import unnamed.ISettingView;
import unnamed.OptionsPickerView;
import unnamed.PreferenceHelper;
import unnamed.SettingPresenter;

public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView {

    /**
     * Looked up with findViewById in init, unlike the click targets that the binding class wires
     * up.
     */
    public RelativeLayout anchorSetLayout;
    public TextView identityText;
    public TextView anchorCoinText;
    /**
     * The three binding strings are read under "0x028", "0x029" and "0x030" and passed on
     * unchanged, under the same keys, to the account binding screen.
     */
    public String bindingFirst;
    public String bindingSecond;
    public String bindingThird;
    /**
     * Certification tag: "Y", "N", "R" and "C" each map to a status label; any other value leaves
     * the label as the layout set it.
     */
    public String authTag;
    public boolean isAuthenticated;
    /**
     * Null until buildCoinOptions runs; the coin row's picker reads it at click time, so it shows
     * the most recently built list.
     */
    public List<SetConfigResponse> coinOptions;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        anchorSetLayout = findViewById(R.id.anchor_set);
        identityText = findViewById(R.id.tv_anchor_set);
        anchorCoinText = findViewById(R.id.tv_anchor_coin);
        RelativeLayout identifyLayout = findViewById(R.id.lin_identity);
        // A new picker is built on each click, so it always reflects coinOptions as it stands
        // then.
        anchorSetLayout.setOnClickListener(v -> {
            OptionsPickerView build = new DialogBuilderHolder(this, new AnchorCoinSelectListener(this)).build();
            build.setPicker(coinOptions);
            build.show();
        });


        bindingFirst = getIntent().getStringExtra("0x028");
        bindingSecond = getIntent().getStringExtra("0x029");
        bindingThird = getIntent().getStringExtra("0x030");
        isAuthenticated = getIntent().getBooleanExtra("IS_AUTH", false);

        // The label is set only for a non-empty tag; updateAuthStatus can later overwrite both the
        // tag and the label.
        authTag = getIntent().getStringExtra("AUTH_TAG");
        if (!TextUtils.isEmpty(authTag)) {
            switch (authTag){
                case "Y":
                    identityText.setText("已认证");
                    break;
                case "N":
                    identityText.setText("未认证");
                    break;
                case "R":
                    identityText.setText("已驳回");
                    break;
                case "C":
                    identityText.setText("审核中");
                    break;
            }
        }

        // GONE rather than disabled: unless IS_AUTH is true, the coin row takes no space and
        // cannot be clicked.
        anchorSetLayout.setVisibility(isAuthenticated ? View.VISIBLE : View.GONE);
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }


    @OnClick(R.id.rl_update_setting)
    public void checkUpdate() {
        presenter.checkVersion();
    }


    @OnClick(R.id.rl_about_us)
    public void aboutUs() {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }


    /**
     * Passes the current tag, which updateAuthStatus may have replaced since launch.
     */
    @OnClick(R.id.lin_identity)
    public void toIdentity() {
        Intent resultIntent = new Intent(this, NameAuthActivity.class);
        resultIntent.putExtra("AUTH_TAG",authTag);
        startActivity(resultIntent);
    }


    /**
     * Nothing is cleared here; clearing is left to the dialog's callback after the user confirms.
     */
    @OnClick(R.id.rl_clear_setting)
    public void clear() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setContentText("确定清除缓存?");
        commonDialog.setCallback(new ClearCacheConfirmListener(this));
        commonDialog.show();
    }


    @OnClick(R.id.rl_blacklist_setting)
    public void toBlackListActivity() {
        launchActivity(BlackListActivity.class);
    }


    @OnClick(R.id.rl_account_security_setting)
    public void accountBinding() {
        Intent resultIntent = new Intent(this,AccountBindingActivity.class);
        resultIntent.putExtra("0x028",bindingFirst)
                .putExtra("0x029",bindingSecond)
                .putExtra("0x030",bindingThird);
        startActivity(resultIntent);
    }

    /**
     * Privacy and registration both open the web view with a title, type "2" and a URL that
     * carries the same title as a query value.
     */
    @OnClick(R.id.rl_privacy)
    public void privacy() {
        Intent resultIntent = new Intent(this, WebviewActivity.class);
        resultIntent.putExtra("BANNER_TITLE", "隐私权政策");
        resultIntent.putExtra("BANNER_TYPE", "2");
        resultIntent.putExtra("BANNER_URL", "http://api.example//index/index/agreement?title=隐私权政策");
        startActivity(resultIntent);
    }


    @OnClick(R.id.rl_cancellation_of_account_item)
    public void clecnAccount() {
        Intent resultIntent = new Intent(this, DrawDownActivity.class);
        startActivity(resultIntent);
    }


    @OnClick(R.id.rl_register_item)
    public void registerItem() {
        Intent resultIntent = new Intent(this, WebviewActivity.class);
        resultIntent.putExtra("BANNER_TITLE", "用户注册协议");
        resultIntent.putExtra("BANNER_TYPE", "2");
        resultIntent.putExtra("BANNER_URL", "http://api.example//index/index/agreement?title=用户注册协议");
        startActivity(resultIntent);
    }

    /**
     * Requests fresh user info on first display and on every return, for example after coming back
     * from the certification screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserInfo();
    }

    /**
     * Local state is cleared before the logout call, and the two flags start the login screen in a
     * fresh task that replaces this one, so back cannot return to settings.
     */
    @OnClick(R.id.btn_exit_setting)
    public void exit() {
        CountdownTimerManager.cancelRoomTimer();
        PreferenceHelper.clearUserInfo(this);
        presenter.logout();
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Same tag-to-label mapping as init, but the field is overwritten even with null, and a null
     * tag keeps the current label instead of being tested for empty.
     */
    public void updateAuthStatus(UserInfoResponse response) {
        this.authTag = response.getUser_certification_flg();
        if (this.authTag != null){
            switch (this.authTag){
                case "Y":
                    identityText.setText("已认证");
                    break;
                case "N":
                    identityText.setText("未认证");
                    break;
                case "C":
                    identityText.setText("审核中");
                    break;
                case "R":
                    identityText.setText("已驳回");
                    break;
            }
        }
    }

    /**
     * Builds one option per coin value, from min inclusive to max exclusive: min 10 and max 13
     * give 10, 11 and 12, and a max at or below min gives an empty list. Each call replaces the
     * previous list.
     */
    public void buildCoinOptions(SetConfigResponse setConfigResponse){
        coinOptions = new ArrayList<>();
        for (int i = setConfigResponse.getAnchor_min_coin(); i < setConfigResponse.getAnchor_max_coin(); i++) {
            SetConfigResponse item = new SetConfigResponse();
            item.setAnchor_coin(i);
            coinOptions.add(item);
        }
    }
}
