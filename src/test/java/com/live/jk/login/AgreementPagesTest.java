/*
 * Drives the login screen under Robolectric: each legal link is clicked, Session.follow yields the
 * page the click started, and the test checks the title and body text that page shows. The
 * agreement page puts its text in a TextView, while the privacy page loads HTML into a WebView.
 */
package com.live.jk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.live.jk.Session;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.ProtocolActivity;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement and privacy links of the login screen open pages with the server's texts. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {
    private LoginActivity login;

    @Before
    public void open() {
        // Runs before the login activity is built, so the backend is in place when the pages ask
        // for their texts.
        Session.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void agreementLinkShowsTheServersAgreement() {
        login.findViewById(R.id.tv_agreement_login).performClick();
        ProtocolActivity page = Session.follow(ProtocolActivity.class);
        assertEquals("用户注册协议", ((TextView) page.findViewById(R.id.tv_title_default_title)).getText().toString());
        String text = ((TextView) page.findViewById(R.id.tv_protocol_content)).getText().toString();
        // Passing the content as the assertion message makes a failure print the whole text the
        // page received.
        assertTrue(text, text.contains("使用本应用即表示你同意遵守平台规则"));
        page.findViewById(R.id.back).performClick();
        // The back control finishes the page itself instead of leaving it to the system back
        // press.
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyLinkShowsThePolicyFetchedByItsTitle() {
        login.findViewById(R.id.tv_privacy_login).performClick();
        WebviewActivity page = Session.follow(WebviewActivity.class);
        assertEquals("隐私权政策", ((TextView) page.findViewById(R.id.tv_title_default_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // A Robolectric WebView renders nothing, so the HTML is read from the shadow's record of
        // the last loadDataWithBaseURL call; the page therefore loads the policy as markup data
        // rather than from a URL.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("我们仅收集提供服务所需的信息"));
    }
}
