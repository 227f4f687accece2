/*
 * Shows a full-screen web page whose title and content come from the launching Intent's
 * BANNER_URL, BANNER_TITLE and BANNER_TYPE extras. A type of "1" loads the URL directly. Any other
 * non-null type asks the API for agreement HTML keyed by the title and renders that string once
 * the request succeeds. A null type leaves the page blank. The back control finishes the screen,
 * and for one specific title it also opens SpeedAudioLiveActivity.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.AgreementResponse;
import com.live.ngjk.R;

import java.util.HashMap;
import java.util.Map;

public class WebviewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Pushes the title bar below the status bar and darkens the status-bar icons; the title
        // view must already be inflated, so this comes after setContentView.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).
                titleBarMarginTop(findViewById(R.id.default_title)).
                init();

        webView = findViewById(R.id.webview);
        String bannerUrl = getIntent().getStringExtra("BANNER_URL");
        String bannerTitle = getIntent().getStringExtra("BANNER_TITLE");
        String bannerType = getIntent().getStringExtra("BANNER_TYPE");

        findViewById(R.id.back).setOnClickListener(v -> {
            // The title is compared literally, so only this exact title goes back to
            // SpeedAudioLiveActivity; a null title just finishes.
            if (bannerTitle != null && bannerTitle.equals("玩法介绍")) {
                finish();
                startActivity(new Intent(this, SpeedAudioLiveActivity.class));
            } else {
                finish();
            }
        });

        DefaultTitleLayout layout = findViewById(R.id.default_title);
        layout.setTitle(bannerTitle);

        if (bannerType != null) {
            if (bannerType.equals("1")) {
                webView.loadUrl(bannerUrl);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("title", bannerTitle);
                // The page title is also the lookup key, so a null title is sent as a null "title"
                // value in the map.
                ApiFactory.getInstance().getAgreement(map, new BaseEntityObserver<AgreementResponse>() {
                    @Override
                    public void success(AgreementResponse agreementResponse) {
                        webView.loadDataWithBaseURL(null, agreementResponse.getContent(), "text/html", "utf-8", null);
                    }
                });
            }
        }

    }
}
