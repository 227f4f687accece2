/*
 * Drives the message tab under Robolectric against the in-process backend. Notices are put
 * straight into the backend store, and gift records come from a gift request made as another user.
 * Each test opens the main screen on the message tab, follows the screen a tap starts, and checks
 * both the list texts and the backend's state.
 */
package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The message tab's system notices and gift records. */
@RunWith(RobolectricTestRunner.class)
public class NoticesAndGiftRecordsTest {
    /**
     * The logged-in user's id as a string; notice() parses it as an int, so it must be numeric.
     */
    private String me;

    @Before
    public void login() {
        Session.server();
        me = Session.login("13912346103");
    }

    /**
     * Settles after both the launch and the tab tap, before the caller reads any view of the tab.
     */
    private static MainActivity messageTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        return main;
    }

    /**
     * Adds a notice for the logged-in user directly to the backend store, stamped with the current
     * time; the test passes an empty linkType and url for its notice without a link.
     */
    private void notice(String content, String linkType, String url) {
        backend.Store.Notice n = new backend.Store.Notice();
        n.userId = Integer.parseInt(me);
        n.content = content;
        n.linkType = linkType;
        n.url = url;
        n.time = System.currentTimeMillis();
        backend.LiveServer.store().notices.add(n);
    }

    @Test
    public void noticesShowAndALinkedOneOpensItsPage() {
        notice("您的认证已通过", "", "");
        notice("新人活动开始了", "h5", "https://example.com/activity");
        MainActivity main = messageTab();
        main.findViewById(R.id.tv_system_msg).performClick();
        MessageNotificationActivity notices = Session.follow(MessageNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_message_notification);
        String seen = Session.texts(list);
        assertTrue(seen, seen.contains("[您的认证已通过]") && seen.contains("[新人活动开始了]"));
        // Opening the list is expected to mark every notice in the store as read.
        for (backend.Store.Notice n : backend.LiveServer.store().notices) {
            assertTrue("read on opening", n.read);
        }
        // Position 1 holds the second notice added, the h5 one; its more button must start the web
        // page screen with the url under BANNER_URL.
        View linked = notices.layoutManager.findViewByPosition(1);
        linked.findViewById(R.id.tv_more).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.live.jk.home.views.activity.WebviewActivity", web.getComponent().getClassName());
        assertEquals("https://example.com/activity", web.getStringExtra("BANNER_URL"));
    }

    @Test
    public void giftRecordsShowWhoGaveWhat() throws Exception {
        // User 1002 sends three of gift 2 to the logged-in user, so the records should show 1002's
        // nickname and the count 3.
        Session.peer(1002, "live_room/send_gift", "user_id", me, "gift_id", "2", "num", "3");
        MainActivity main = messageTab();
        main.findViewById(R.id.tv_gift_record).performClick();
        GiftRecordActivity records = Session.follow(GiftRecordActivity.class);
        String seen = Session.texts(records.recyclerView);
        assertTrue(seen, seen.contains(backend.LiveServer.store().user("1002").nickname));
        assertTrue(seen, seen.contains("3"));
    }
}
