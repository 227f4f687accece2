/*
 * Tests the invite screen's share dialog by taking each share target in turn and checking what
 * leaves the app. Setup installs WeChat, QQ and Weibo packages in the shadow package manager, logs
 * in, goes from the main screen through the mine tab to the invite screen, and builds the expected
 * invite link. share() reopens the dialog on its link page before each target. wechat() reads the
 * request the app handed to WeChat and answers it through the WeChat SDK's own messaging to the
 * app's WXEntryActivity, so the answer is handled as it would be on a device.
 */
package com.live.jk.share;

import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;
import com.live.ngjk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The invite screen's share dialog: WeChat friends and moments, QQ, Weibo and the copied link. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    /**
     * Hex form of the signature given to the WeChat package in open().
     */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private InviteActivity invite;
    /**
     * The expected invite link, built in open() from the API url and the user's number.
     */
    private String link;

    @Before
    public void open() {
        Session.server();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // WeChat's certificate, which the WeChat SDK checks before it sends a request
        wechat.signatures = new Signature[] {new Signature(WECHAT_CERTIFICATE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // QQ and Weibo are installed without signatures; only their package names are set.
        for (String other : new String[] {"com.tencent.mobileqq", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = other;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        String me = Session.login("13912342302");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        // The mine tab's fragment is found among the main screen's fragments, and its invite row
        // opens the invite screen.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.rl_invite_make_money_mine).performClick();
            }
        }
        invite = Session.follow(InviteActivity.class);
        // With jk.api.url set to "X/api/", the link is "X/h5/invite?invite_code=" followed by the
        // user's number from the store.
        link = System.getProperty("jk.api.url").replace("api/", "h5/invite?invite_code=")
                + backend.LiveServer.store().user(me).number;
    }

    /** Opens the share dialog on its link page. */
    private Dialog share() {
        invite.findViewById(R.id.btn_share_invite).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), "分享链接");
        return dialog;
    }

    /** The request the app handed to WeChat; WeChat answers it with this code. */
    private SendMessageToWX.Req wechat(int errCode) {
        // The next started activity must be the one aimed at the WeChat package; its extras hold
        // the request.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
        // The request is rebuilt from the extras so the test can read its scene and web page url.
        SendMessageToWX.Req req = new SendMessageToWX.Req(ask.getExtras());
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // The answer carries the request's transaction so the app can match it to what it sent.
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The answer is addressed to this app's own package, where the SDK delivers it to the
        // entry activity.
        args.targetPkgName = invite.getPackageName();
        args.content = "weixin://sendresp?appid=null";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The entry activity handles the answer and finishes.
        assertTrue("the answer closes WeChat's entry", Session.follow(WXEntryActivity.class).isFinishing());
        return req;
    }

    @Test
    public void theLinkGoesToWeChatFriendsAndMomentsQqAndWeiboCancelAndIsCopied() {
        Dialog dialog = share();
        tap(dialog.getWindow().getDecorView(), "微信好友");
        // Choosing a target closes the dialog before WeChat is asked.
        assertFalse(dialog.isShowing());
        SendMessageToWX.Req req = wechat(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        tap(share().getWindow().getDecorView(), "朋友圈");
        // -2 is the WeChat SDK's code for a user cancel; the request is still checked as a moments
        // share of the same link.
        req = wechat(-2);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        // QQ's stand-in cancels at once: nothing is opened and nothing is said.
        dialog = share();
        tap(dialog.getWindow().getDecorView(), "QQ");
        assertFalse(dialog.isShowing());
        // Nothing is started for QQ, so no next activity is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Weibo's answer comes back to the screen, which tells the cancel.
        tap(share().getWindow().getDecorView(), "微博");
        // Weibo is started for a result from the invite screen, so its answer is fed back through
        // receiveResult.
        ShadowActivity.IntentForResult ask = shadowOf(invite).getNextStartedActivityForResult();
        assertEquals("com.sina.weibo", ask.intent.getPackage());
        // An OK result with an empty intent is what the screen reports as a cancel.
        shadowOf(invite).receiveResult(ask.intent, Activity.RESULT_OK, new Intent());
        assertEquals("分享取消!", ShadowToast.getTextOfLatestToast());

        dialog = share();
        tap(dialog.getWindow().getDecorView(), "复制链接");
        // Copying leaves the dialog open, unlike the share targets.
        assertTrue(dialog.isShowing());
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
