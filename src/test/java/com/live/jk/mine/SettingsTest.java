/*
 * Walks the settings the mine tab opens, and the feedback form beside them, against the in-process
 * server. The setup starts the server, logs in, builds the main screen and keeps its mine
 * fragment, so each test starts from that tab; settings taps its row and follows the activity it
 * starts. Tests check what the app shows through dialogs, toasts, web pages and lists, and what
 * reached the server through the stored user, the reports and the phone lookup. Session.settle
 * follows each click that waits on a request.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.AboutUsActivity;
import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.mine.views.activity.DrawDownActivity;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.tencent.imsdk.TIMManager;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings the mine tab opens, and the feedback form beside them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private String me;
    private MineFragment mine;

    @Before
    public void open() {
        Session.server();
        me = Session.login("13912347101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        // The fragment is looked up among those the manager holds after the tab click; if none is
        // a mine fragment the field stays null and each test fails on its first click.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
    }

    private SettingActivity settings() {
        mine.getView().findViewById(R.id.rl_setting_mine).performClick();
        return Session.follow(SettingActivity.class);
    }

    private static String title(WebviewActivity page) {
        return ((TextView) page.findViewById(R.id.tv_title_default_title)).getText().toString();
    }

    @Test
    public void cacheUpdateAgreementsAndAboutUs() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.rl_clear_setting).performClick();
        // The clear-cache row asks first, and only the confirm button in that latest dialog clears
        // the cache and shows the toast.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Session.texts(confirm.getWindow().getDecorView()).contains("[确定清除缓存?]"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertEquals("清除缓存成功!", ShadowToast.getTextOfLatestToast());
        Session.settle();

        settings.findViewById(R.id.rl_update_setting).performClick();
        Session.settle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // With the server's version record set to a code of 99, the same tap shows the update
        // dialog, where before it only reported the app as current.
        backend.LiveServer.store().version().addProperty("version_code", 99);
        settings.findViewById(R.id.rl_update_setting).performClick();
        Session.settle();
        assertTrue(Session.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("[立即更新]"));

        settings.findViewById(R.id.rl_register_item).performClick();
        WebviewActivity page = Session.follow(WebviewActivity.class);
        assertEquals("用户注册协议", title(page));
        // The agreement pages load their text into the web view as data rather than from a URL, so
        // the check reads the last data handed to loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("文明交流"));
        settings.findViewById(R.id.rl_privacy).performClick();
        page = Session.follow(WebviewActivity.class);
        assertEquals("隐私权政策", title(page));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("我们仅收集"));

        settings.findViewById(R.id.rl_about_us).performClick();
        AboutUsActivity about = Session.follow(AboutUsActivity.class);
        assertEquals("版本号 1.7.6", ((TextView) about.findViewById(R.id.version_name_tv)).getText().toString());
    }

    @Test
    public void aUserRemovedFromTheBlacklistLeavesItOnTheServer() throws Exception {
        backend.Store.User user = backend.LiveServer.store().user(me);
        // Two blocked users are stored on the server before the screen loads them, so the list
        // shows both.
        user.blacklist.add(1002);
        user.blacklist.add(1003);
        SettingActivity settings = settings();
        settings.findViewById(R.id.rl_blacklist_setting).performClick();
        BlackListActivity black = Session.follow(BlackListActivity.class);
        RecyclerView list = black.findViewById(R.id.rv_black_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Session.texts(list).startsWith("[黑名单][2人][小鹿]"));
        // The list's texts begin with its header and count, so child 1 is the first blocked user's
        // row; tapping its remove control asks the server and then redraws the list with one
        // entry.
        list.getChildAt(1).findViewById(R.id.ll_remove_black_list_item).performClick();
        Session.settle();
        assertTrue(Session.texts(list).startsWith("[黑名单][1人][阿杰]"));
        // Only 1003 is left in the stored blacklist, which shows the removal reached the server
        // and not just the list.
        assertEquals("[1003]", user.blacklist.toString());
    }

    @Test
    public void feedbackSendsTheTextAndAPicture() throws Exception {
        mine.getView().findViewById(R.id.rl_complaint_mine).performClick();
        FeedbackActivity feedback = Session.follow(FeedbackActivity.class);
        RecyclerView grid = feedback.findViewById(R.id.rv_feedback);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The grid's first cell is the add slot; tapping it starts the picture picker for a
        // result, which the test answers with a file named bug.jpg.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        android.content.Intent gallery = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(gallery, android.app.Activity.RESULT_OK,
                PictureSelector.putIntentResult(EditProfileTest.gallery("bug.jpg")));
        ((EditText) feedback.findViewById(R.id.ed_content_feedback)).setText("房间里听不到声音");
        ((EditText) feedback.findViewById(R.id.et_contact_feedback)).setText("13912347101");
        feedback.findViewById(R.id.btn_commit_feedback).performClick();
        Session.settle();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The last stored report is the one just sent; its images field holds a file URI that must
        // name an existing file, so the picture went out with the text and the contact.
        Map<String, String> sent = backend.LiveServer.store().reports.get(backend.LiveServer.store().reports.size() - 1);
        assertEquals("房间里听不到声音", sent.get("content"));
        assertEquals("13912347101", sent.get("user_link"));
        assertTrue(sent.get("images"), new java.io.File(new java.net.URI(sent.get("images"))).isFile());
    }

    @Test
    public void loggingOutReturnsToLoginWithImLoggedOut() {
        // Login has also signed in to the IM SDK under the user's id; after logging out the SDK
        // reports an empty login user and the app is back at the login screen.
        assertEquals(me, TIMManager.getInstance().getLoginUser());
        settings().findViewById(R.id.btn_exit_setting).performClick();
        Session.settle();
        Session.follow(LoginActivity.class);
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void cancellingTheAccountFreesItsPhone() {
        settings().findViewById(R.id.rl_cancellation_of_account_item).performClick();
        DrawDownActivity drawDown = Session.follow(DrawDownActivity.class);
        assertTrue(Session.texts(drawDown.getWindow().getDecorView()).contains("[注销账号]"));
        drawDown.findViewById(R.id.btn_draw_down).performClick();
        Session.settle();
        Session.follow(LoginActivity.class);
        // Once the account is cancelled the server finds no user for its phone, so the number is
        // free to register again.
        assertEquals(null, backend.LiveServer.store().userByPhone("13912347101"));
    }
}
