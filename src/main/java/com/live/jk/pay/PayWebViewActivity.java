package com.live.jk.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.live.ngjk.R;

import unnamed.ToastUtils;

/**
 * Web page of the H5 (wap) recharge, loaded from the "BANNER_URL" extra. Page links stay in the
 * page; links to a payment app's scheme (such as alipays://) are handed to that app. The bar
 * shows the loading progress; back closes the screen and refresh reloads the page.
 */
public class PayWebViewActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public WebView webView;
    public Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web_view);
        unbinder = ButterKnife.bind(this);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        findViewById(R.id.refresh_img).setOnClickListener(v -> webView.reload());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openOutside(request.getUrl());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("BANNER_URL");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Hands a non-web link to the app that handles it; true when the page must not load it. */
    public boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            ToastUtils.show("尚未安装支付宝");
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
