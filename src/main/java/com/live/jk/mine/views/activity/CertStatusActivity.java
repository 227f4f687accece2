/*
 * Shows the real-name verification status that the caller passes in: init() reads the status and
 * an optional WeChat code from the starting intent and reveals the matching panel.
 */
package com.live.jk.mine.views.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.CertStatusPresenter;
import unnamed.CertStatusView;
import unnamed.ViewVisibilityUtil;

/***
 * Directions: 实名认证状态
 */
public class CertStatusActivity extends BaseActivity<CertStatusPresenter> implements CertStatusView {
    @BindView(R.id.ll_ongoing_cert_status)
    public LinearLayout llOngoing;

    @BindView(R.id.ll_success_cert_status)
    public LinearLayout llSuccess;

    @BindView(R.id.tv_wechat)
    public TextView tvWechat;

    public String wechatCode;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_cert_status;
    }

    @Override
    public CertStatusPresenter initPresenter() {
        return new CertStatusPresenter(this);
    }


    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @Override
    public void init() {
        super.init();

        wechatCode = getIntent().getStringExtra("wechat_code");

        // Only "Y" reveals the success panel and "C" the ongoing panel; any other value, a missing
        // extra included, reveals neither and leaves both as the layout defines them.
        String authenStatus = getIntent().getStringExtra("0x015");

        if ("Y".equals(authenStatus)) {
            ViewVisibilityUtil.show(llSuccess);
        } else if ("C".equals(authenStatus)) {
            ViewVisibilityUtil.show(llOngoing);
        }

        // The code is formatted into R.string.text_wechat; when it is null or empty, the text view
        // keeps its layout text.
        if (!TextUtils.isEmpty(wechatCode)) {
            tvWechat.setText(getString(R.string.text_wechat, wechatCode));
        }
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
