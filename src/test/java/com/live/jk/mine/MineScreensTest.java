/*
 * Drives the mine tab's level, invite and bag rows against the in-process server, and checks each
 * screen against figures planted in the logged-in user's stored record. The setup starts the
 * server and logs in before any screen is built, so the record fetched there is the one the app
 * loads. Each test edits that record first, then calls tap, which builds a fresh main screen and
 * opens the row; Session.follow then picks up the activity the click started.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteDetailActivity;
import com.live.jk.mine.views.activity.LevelActivity;
import com.live.jk.mine.views.activity.LevelInstructionActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The level, invite and bag screens of the mine tab, with what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private String me;
    /**
     * The server's own record for the logged-in user; tests change its fields before any screen is
     * opened, so the app reads the new values.
     */
    private backend.Store.User user;
    private MainActivity main;

    @Before
    public void open() {
        Session.server();
        me = Session.login("13912347201");
        user = backend.LiveServer.store().user(me);
    }

    /** Opens the mine tab and taps the row of this id. */
    private void tap(int id) {
        // Each call builds its own main screen and keeps it in the field; settling after each
        // click lets the tab switch and its requests finish before the fragments are searched.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                // The click goes to the fragment's own view, because the row lives in the mine
                // fragment's layout and not in the activity's.
                f.getView().findViewById(id).performClick();
            }
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // A RecyclerView creates and binds its item views only when it is laid out, so the list is
        // measured and given a phone-sized frame before its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void levelShowsTheExperienceAndTheLevelTable() {
        user.consume = 2300;
        tap(R.id.rl_broadcaster_level_mine);
        LevelActivity level = Session.follow(LevelActivity.class);
        assertEquals("每消费1金币可获得1经验值", text(level, R.id.upgrade_tip));
        // The expected numbers fit a level that runs from 2000 to 3000 experience: 3000 minus the
        // 2300 consumed leaves 700 to go.
        assertEquals("700.0", text(level, R.id.txt_exp));
        assertEquals("经验值2000", text(level, R.id.tv_start_exp));
        assertEquals("经验值3000.0", text(level, R.id.tv_end_exp));
        level.findViewById(R.id.title_right).performClick();
        LevelInstructionActivity table = Session.follow(LevelInstructionActivity.class);
        RecyclerView list = laidOut(table, R.id.levelList);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Session.texts(list).startsWith("[Lv.1][0经验值][Lv.2][1000经验值]"));
    }

    @Test
    public void inviteShowsTheDiamondsRulesAndTheInvitedUsers() throws Exception {
        user.inviteDot = 12.5;
        // The friend registers as peer 0, using the code the server sent to its phone and this
        // user's number as the invite code, which makes it appear in the invite detail list.
        Session.peer(0, "live_login/send_msg", "phone", "13912347299");
        Session.peer(0, "live_login/login", "phone", "13912347299",
                "type", backend.LiveServer.lastCode("13912347299"), "invite_code", user.number);
        backend.Store.User friend = backend.LiveServer.store().userByPhone("13912347299");
        tap(R.id.rl_invite_make_money_mine);
        InviteActivity invite = Session.follow(InviteActivity.class);
        // The 12.5 stored on the server is shown with two decimals.
        assertEquals("12.50", text(invite, R.id.tv_diamond_invite));
        assertTrue(Session.texts(laidOut(invite, R.id.rv_rule_invite)).contains("[邀请好友注册即可获得奖励]"));
        invite.findViewById(R.id.btn_share_invite).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        invite.findViewById(R.id.title_right).performClick();
        InviteDetailActivity detail = Session.follow(InviteDetailActivity.class);
        String seen = Session.texts(laidOut(detail, R.id.rv_invite_detail));
        assertTrue(seen, seen.contains("[" + friend.nickname + "]") && seen.contains("[邀请好友注册]"));
    }

    @Test
    public void bagShowsTheGiftsItHolds() {
        user.bag.put("1", 3);
        user.bag.put("3", 1);
        tap(R.id.rl_bag_mine);
        BagActivity bag = Session.follow(BagActivity.class);
        // The bag holds two gift kinds, with three pieces and one piece, and the count shown is 2:
        // the number of kinds, not the four pieces.
        assertEquals("2", text(bag, R.id.gift_num));
        assertEquals("[玫瑰][x3][爱心][x1]", Session.texts(laidOut(bag, R.id.rv_bag)));
    }
}
