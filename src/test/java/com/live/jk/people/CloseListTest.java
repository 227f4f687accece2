/*
 * Drives the logged-in user's close-friend lists from the mine tab against the fake backend. Two
 * other users send this user gifts, and one gift is then back-dated past a year. The test checks
 * the period tabs, the whole list, each tab keeping its period when the activity is re-created,
 * and a teardown while replies are still held back. The tab helper switches the pager and looks up
 * the child fragment whose listType matches PERIODS at that page index. Session.server and login
 * come first, because the peer calls name the logged-in id.
 */
package com.live.jk.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.room.Screen;
import com.live.ngjk.R;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The close-friend lists of the logged-in user, opened from the mine tab: by period, then the whole list. */
@RunWith(RobolectricTestRunner.class)
public class CloseListTest {
    /**
     * The order here must match the pager's tab order, because tab(lists, page) matches fragments
     * by PERIODS[page]; page 2 is therefore the month list.
     */
    private static final ECloseListType[] PERIODS = {ECloseListType.CLOSE_LIST_TYPE_TOTAL,
            ECloseListType.CLOSE_LIST_TYPE_WEEK, ECloseListType.CLOSE_LIST_TYPE_MONTH};

    @Test
    public void mineOpensTheCloseListsByPeriodAndTheWholeList() throws Exception {
        Session.server();
        String me = Session.login("13912347301");
        backend.Store store = backend.LiveServer.store();
        backend.Store.User rich = store.userByPhone("13800000004");
        backend.Store.User deer = store.userByPhone("13800000001");
        // Session.peer sends a request as another user, so rich's gift to me is logged in the
        // store like a gift from the app.
        Session.peer(rich.id, "live_room/send_gift", "user_id", me, "gift_id", "3", "num", "2");
        Session.peer(deer.id, "live_room/send_gift", "user_id", me, "gift_id", "2", "num", "1");
        // The deer's gift was given last year: in the total list, not in the month's.
        store.giftLogs.get(store.giftLogs.size() - 1).time -= 400L * 24 * 3600 * 1000;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        // The mine fragment is only added once this click has settled, so the loop below can find
        // MineFragment among the fragments.
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.rl_intimacy_list_mine).performClick();
            }
        }
        CloseListActivity lists = Session.follow(CloseListActivity.class);
        assertTrue(Session.texts(lists.indicator).contains("[亲密总榜][亲密周榜][亲密月榜]"));
        CloseListChildFragment total = tab(lists, 0);
        assertEquals(rich.nickname, total.textViewNo1.getText().toString());
        // The heat of the first place on the total board comes from rich's two gifts of id 3.
        assertEquals("104", total.tvHeatIntimateNo1.getText().toString());
        assertEquals(deer.nickname, total.textViewNo2.getText().toString());
        // The second podium slot is shown only because the back-dated gift still counts in the
        // total list.
        assertEquals(View.VISIBLE, total.ll_contain_no2.getVisibility());
        CloseListChildFragment month = tab(lists, 2);
        assertEquals(rich.nickname, month.textViewNo1.getText().toString());
        // Only rich is on the month podium, because the deer's gift log was moved 400 days back.
        assertEquals(1, month.topItems.size());

        Session.tap(total.getView(), "查看总榜");
        CloseAllListActivity all = Session.follow(CloseAllListActivity.class);
        RecyclerView list = all.recyclerView;
        // Without a measure and a layout the RecyclerView binds no rows, and Session.texts would
        // read nothing; 1080 by 1920 leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        String rows = Session.texts(list);
        // The brackets keep "[10]" from matching inside "[104]", so the index comparison proves
        // that rich's row comes before the deer's.
        assertTrue(rows, rows.contains("[" + rich.nickname + "]") && rows.indexOf("[104]") < rows.indexOf("[10]"));
        assertTrue(rows, rows.contains("[" + deer.nickname + "]"));

        // Re-created by Android, each tab keeps its period.
        lists = Session.recreated(lists);
        // The restored fragments must still carry their listType, or tab() would throw on page 2.
        assertEquals(1, tab(lists, 2).topItems.size());
        assertEquals(deer.nickname, tab(lists, 0).textViewNo2.getText().toString());

        // The user leaves while the lists load: their replies come to tabs no longer shown.
        Screen.networkDelay();
        try {
            // A fresh instance is built and torn down while its replies are held back; settling
            // then delivers them to destroyed tabs, and the test passes only if nothing throws.
            Robolectric.buildActivity(CloseListActivity.class, lists.getIntent()).setup().pause().stop().destroy();
            Session.settle();
        } finally {
            // Runs in finally so the RxAndroid hooks are reset even when the teardown fails, and
            // later tests are not left with the delay.
            RxAndroidPlugins.reset();
        }
    }

    /** The list tab at this page of the pager. */
    private static CloseListChildFragment tab(CloseListActivity lists, int page) {
        // The pager creates a page's fragment only when it is selected or near the selected one,
        // so selecting and settling comes before the lookup.
        lists.viewPager.setCurrentItem(page);
        Session.settle();
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof CloseListChildFragment && ((CloseListChildFragment) f).listType == PERIODS[page]) {
                return (CloseListChildFragment) f;
            }
        }
        // Reached when no fragment carries the page's period, for example after a restore that
        // lost listType.
        throw new AssertionError("no list tab " + page);
    }
}
