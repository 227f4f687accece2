/*
 * Opens another user's homepage from the avatar on that user's find-tab card and checks what it
 * shows and what its actions do to the server's records. login resets the remembered room and
 * loads me and the deer from the store. The tests then read follows, blacklist and reports
 * straight from those records. fans counts followers from all users, so a follow or unfollow can
 * be checked as a change of exactly one. homepageFromFind opens MainActivity, switches to the find
 * tab, and climbs from the nickname's text view to the card before tapping the avatar.
 */
package com.live.jk.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.live.jk.Session;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.find.adapter.fragment.FindFragment;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A user's homepage opened from a find card: what it shows, follow, chat, blacklist and report. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    /**
     * These are the store's own user objects, so follows and blacklist changes made through the
     * app can be read here without another request.
     */
    private backend.Store.User me;
    private backend.Store.User deer;

    @Before
    public void login() {
        Session.server();
        // A fresh start of the app: no room entered before.
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912347001");
        me = backend.LiveServer.store().userByPhone("13912347001");
        deer = backend.LiveServer.store().userByPhone("13800000001");
    }

    /** How many users follow this one, as the server holds it. */
    static int fans(backend.Store.User user) {
        // Scans every user in the store, adding one for each whose follows holds this id; a user
        // with no followers gives 0.
        int n = 0;
        for (backend.Store.User u : backend.LiveServer.store().users.values()) {
            n += u.follows.contains(user.id) ? 1 : 0;
        }
        return n;
    }

    /** The find tab's card of this user, tapped on the avatar, opens the homepage. */
    private PersonalActivity homepageFromFind(backend.Store.User user) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_find_main).performClick();
        Session.settle();
        // The fragment is read only after the find tab was clicked and settled, since the tab's
        // content is filled on that click.
        FindFragment find = (FindFragment) main.fragments[MainActivity.TAB_FIND];
        View card = Session.text(find.recycle_view, user.nickname);
        // Session.text returns the text view itself; climbing until the parent is the RecyclerView
        // yields the row's root view, where the avatar is found.
        while (card.getParent() != find.recycle_view) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.user_avater).performClick();
        Session.settle();
        PersonalActivity page = Session.follow(PersonalActivity.class);
        // Four seconds of clock let the homepage's delayed work run before anything on it is read.
        People.wait(4);
        return page;
    }

    @Test
    public void showsTheUserAndFollowsUnfollowsAndChats() throws Exception {
        int rich = backend.LiveServer.store().userByPhone("13800000004").id;
        // The gift to the deer, 3 of gift id 1, is what the page shows as "玫瑰" and "x3"; the
        // deer's entry into 5001 gives the "的房间" row.
        Session.peer(rich, "live_room/send_gift", "user_id", String.valueOf(deer.id), "gift_id", "1", "num", "3");
        Session.peer(deer.id, "live_room/enter_room", "room_id", "5001");
        // Counted before the page opens, because the follow below must raise it by exactly one.
        int fans = fans(deer);

        PersonalActivity page = homepageFromFind(deer);
        String seen = Session.texts(page.getWindow().getDecorView());
        for (String shown : new String[] {deer.nickname, "ID：" + deer.number, String.valueOf(fans), "温柔", "可爱",
                deer.intro, "晚安", "12s", "玫瑰", "x3", deer.nickname + "的房间", "私聊", "送礼物"}) {
            // Texts come out of Session.texts in brackets, so each expected value must match a
            // whole text view, not part of one.
            assertTrue(shown + " in " + seen, seen.contains("[" + shown + "]"));
        }

        page.findViewById(R.id.ll_attention_personal).performClick();
        Session.settle();
        assertTrue(me.follows.contains(deer.id));
        assertEquals(fans + 1, fans(deer));
        // isAttention must flip as well, since the second click uses it to send an unfollow and
        // not another follow.
        assertTrue(page.isAttention);
        page.findViewById(R.id.ll_attention_personal).performClick();
        Session.settle();
        assertFalse(me.follows.contains(deer.id));
        assertEquals(fans, fans(deer));

        Session.tap(page.llBottomMenu, "私聊");
        Intent chat = People.started();
        assertEquals(MessageSessionActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry the deer's id under the "0x001" extra and the nickname under
        // "0x023"; the chat screen is not opened, only its intent read.
        assertEquals(String.valueOf(deer.id), chat.getStringExtra("0x001"));
        assertEquals(deer.nickname, chat.getStringExtra("0x023"));

        // Permissions are granted before the room row is tapped, as in the other room-entry tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        Session.tap(page.viewPager, deer.nickname + "的房间");
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), People.started().getComponent().getClassName());
        assertEquals("5001", RoomBaseNew.getInstance().getRoomId());
        assertTrue(backend.LiveServer.store().room("5001").online.contains(me.id));
    }

    @Test
    public void theMoreMenuBlacklistsAndReports() {
        // The follow is put straight into the store before the page opens, so the blacklist step
        // can show that blacklisting also drops it.
        me.follows.add(deer.id);
        PersonalActivity page = homepageFromFind(deer);

        page.findViewById(R.id.more).performClick();
        Session.settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        // Tapping report opens a second dialog of reasons, so the newest dialog is fetched again
        // before a reason is tapped.
        Session.tap(menu.getWindow().getDecorView(), "举报");
        Dialog reasons = ShadowDialog.getLatestDialog();
        Session.tap(reasons.getWindow().getDecorView(), "广告骚扰");
        // One tap on a reason sends exactly one report, keyed by user_id and type.
        assertEquals(1, backend.LiveServer.store().reports.size());
        assertEquals(String.valueOf(deer.id), backend.LiveServer.store().reports.get(0).get("user_id"));
        assertEquals("广告骚扰", backend.LiveServer.store().reports.get(0).get("type"));

        // The menu closed after the report, so it is opened again for the blacklist entry.
        page.findViewById(R.id.more).performClick();
        Session.settle();
        Session.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Session.texts(confirm.getWindow().getDecorView()).contains("确定将" + deer.nickname + "加入黑名单吗？"));
        Session.tap(confirm.getWindow().getDecorView(), "确定");
        assertTrue(me.blacklist.contains(deer.id));
        // Blacklisting removes the follow as well as adding the deer to the blacklist.
        assertFalse(me.follows.contains(deer.id));
    }
}
