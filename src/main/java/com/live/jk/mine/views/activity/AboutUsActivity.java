/*
 * Shows the about screen. It inflates the about layout, pairs the screen with its presenter, and
 * on init fills the bound version text view with the app's version name formatted into a string
 * resource.
 */
package com.live.jk.mine.views.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.AboutUsPresenter;
import unnamed.AppUtils;
import unnamed.AboutUsView;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.version_name_tv)
    public TextView versionNameTv;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    public AboutUsPresenter initPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        String versionName = AppUtils.getVersionName(this);
        // The version name fills the format argument of the version_name string resource.
        versionNameTv.setText(getString(R.string.version_name, versionName));
    }
}
