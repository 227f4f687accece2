/*
 * Bottom popup that shows the page at the url given to the constructor in a WebView, with a close
 * icon that dismisses it.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;

import com.live.ngjk.R;
import com.lxj.xpopup.core.BottomPopupView;

public class EggeXplainPopup extends BottomPopupView {

    public final String url;
    public EggeXplainPopup(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.egg_play_introductor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(v-> {
            dismiss();
        });

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(url);

        // Zero is the ARGB value for fully transparent, so the popup's own background shows behind
        // the page.
        webView.setBackgroundColor(0);
    }
}
