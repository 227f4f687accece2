/*
 * Opens the main screen as a logged-in user and follows the home banner's first page into the
 * in-app browser, checking that the page's title and the URL it loads both come from the server's
 * banner.
 */
package com.live.jk.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.live.jk.Session;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web pages the app opens: a banner's link. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private HomeFragment home;

    @Before
    public void open() {
        Session.server();
        Session.login("13912342303");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        // fragments[0] is the home tab's fragment, read straight from MainActivity.
        home = (HomeFragment) main.fragments[0];
    }

    @Test
    public void aBannersLinkOpensItsPageUnderItsTitle() {
        ViewGroup pager = home.banner.getViewPager2();
        // The banner's ViewPager2 is measured and laid out by hand at 1080 by 400 so its first
        // page exists as a child to click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        // The page on show: the first banner, 新人有礼, whose link the server gives.
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        WebviewActivity page = Session.follow(WebviewActivity.class);
        assertEquals("新人有礼", ((TextView) page.findViewById(R.id.tv_title_default_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the URL rather than loading it.
        assertEquals("https://example.com/h5/newcomer", shadowOf(web).getLastLoadedUrl());
    }
}
