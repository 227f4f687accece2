/*
 * Tests third-party sign-in from the login screen. Setup registers the three client packages with
 * the shadow package manager, so they count as installed. Each helper captures the outgoing
 * request and plays the client app's answer back: for WeChat as an SDK message delivered to the
 * app's entry activity, for QQ and Weibo as an activity result on the login screen. Once the
 * server replies, a known account goes straight to MainActivity, while a new one gets a dialog
 * whose confirm button opens BindingPhoneActivity.
 */
package com.live.jk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.EditText;

import com.live.jk.Session;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.ngjk.R;
import com.live.ngjk.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in with WeChat, QQ and Weibo from the login screen, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    private LoginActivity screen;

    @Before
    public void open() {
        Session.server();
        installed("com.tencent.mm");
        installed("com.tencent.mobileqq");
        installed("com.sina.weibo");
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void installed(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Presses the WeChat button and answers as WeChat does: its auth reply to the app's entry. */
    private void wechat(String code) {
        screen.findViewById(R.id.iv_wechat_login).performClick();
        // The click starts an activity in WeChat's package, and its extras carry the SendAuth
        // request read on the next lines.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(ask.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The reply echoes the request's state, so the answer matches the request the app sent.
        resp.state = req.state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Together with the content string below, this fills the fields of a WeChat message, so
        // MMessageActV2.send can deliver the bundle to the app's own package.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = screen.getPackageName();
        args.content = "weixin://sendresp?appid=null";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The delivered message starts WXEntryActivity; following it lets the entry hand the code
        // on to the login.
        Session.follow(WXEntryActivity.class);
    }

    @Test
    public void wechatNewUserBindsThePhoneFromTheDialogThenSignsInStraightToMain() {
        wechat("wx-code-1");
        // A first sign-in with an unknown WeChat code ends at this dialog, not at the main screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_ok).performClick();
        BindingPhoneActivity binding = Session.follow(BindingPhoneActivity.class);
        ((EditText) binding.findViewById(R.id.et_phone_binding_phone)).setText("13912340001");
        binding.findViewById(R.id.tv_count_down_binding_phone).performClick();
        // Waits for the code request to finish before reading the issued code from the server.
        Session.settle();
        ((EditText) binding.findViewById(R.id.et_ver_code_binding_phone))
                .setText(backend.LiveServer.lastCode("13912340001"));
        binding.findViewById(R.id.btn_commit_binding_phone).performClick();
        Session.settle();
        Session.follow(MainActivity.class);
        String id = UserManager.getInstance().getUserId();
        // The signed-in user is the one the server now links to the bound phone.
        assertEquals(id, String.valueOf(backend.LiveServer.store().userByPhone("13912340001").id));

        // A new login screen and the same code now sign straight in as that same user, with no
        // dialog, because the WeChat account is bound.
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        wechat("wx-code-1");
        Session.follow(MainActivity.class);
        assertEquals(id, UserManager.getInstance().getUserId());
    }

    /** Presses the QQ button and answers as the QQ app does: the signed-in account. */
    private void qq(String openid, String accessToken) {
        screen.findViewById(R.id.iv_qq_login).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.tencent.mobileqq", ask.intent.getPackage());
        // The answer is the JSON the QQ SDK reads from EXTRA_RESPONSE: openid, access token and
        // lifetime.
        Intent answer = new Intent().putExtra(Tencent.EXTRA_RESPONSE, "{\"openid\":\"" + openid
                + "\",\"access_token\":\"" + accessToken + "\",\"expires_in\":\"7776000\"}");
        // Delivers the answer to the login screen's onActivityResult, as if the QQ app had
        // returned it.
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, answer);
        Session.settle();
    }

    @Test
    public void qqKnownUserOpensMainAndANewOneIsAskedToBindThePhone() {
        // Links the openid to an existing server user (id 1005) before signing in, so the first
        // sign-in is a known account.
        backend.LiveServer.store().userByPhone("13800000004").qqOpenid = "QQ-OPENID-1005";
        qq("QQ-OPENID-1005", "qq-token-1");
        Session.follow(MainActivity.class);
        assertEquals("1005", UserManager.getInstance().getUserId());

        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        qq("QQ-OPENID-NEW", "qq-token-2");
        // After an unknown openid, the app is signed in as a user the server just created for that
        // openid.
        backend.Store.User made = backend.LiveServer.store().user(UserManager.getInstance().getUserId());
        assertEquals("QQ-OPENID-NEW", made.qqOpenid);
        // The nickname is derived as "QQ用户" plus the first four characters of the openid, so
        // "QQ-OPENID-NEW" gives "QQ-O".
        assertEquals("QQ用户QQ-O", made.nickname);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The binding page opened from this dialog carries firstBind equal to 1.
        assertEquals(1, Session.follow(BindingPhoneActivity.class).firstBind);
    }

    @Test
    public void weiboNewUserSignsInWithTheWeiboProfileAndIsAskedToBindThePhone() {
        screen.findViewById(R.id.iv_weibo_login).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.sina.weibo", ask.intent.getPackage());
        // The Weibo SSO result carries the token and uid under SsoHandler's extra keys.
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(SsoHandler.EXTRA_ACCESS_TOKEN, "wb-token-1").putExtra(SsoHandler.EXTRA_UID, "5870001"));
        Session.settle();
        backend.Store.User made = backend.LiveServer.store().user(UserManager.getInstance().getUserId());
        assertEquals("5870001", made.weiboUid);
        // Same derivation as for QQ: "微博用户" plus the uid's first four characters, so "5870001"
        // gives "5870".
        assertEquals("微博用户5870", made.nickname);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Session.follow(BindingPhoneActivity.class);
    }
}
