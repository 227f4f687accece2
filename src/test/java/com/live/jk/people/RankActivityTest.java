/*
 * Opens the rank screen from the party tab and checks the charm list (what each user received) and
 * the wealth list (what each user gave) for several periods. open() sends five single gifts
 * between fixed user ids and back-dates the second by ten days, so the total lists differ from the
 * day and week lists. page() finds a list fragment nested two levels deep: first a parent fragment
 * in the activity, then a child of it with the wanted type and period. The test then opens a
 * homepage from a row and from a podium avatar, re-creates the activity, and tears down a fresh
 * instance while replies are held back.
 */
package com.live.jk.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.broadcaster.views.fragment.CharmFragment;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.room.Screen;
import com.live.ngjk.R;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The charm and wealth lists, opened from the party tab's rank entry. */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {
    /**
     * Reassigned when the activity is re-created, so page() always searches the instance now in
     * use.
     */
    private RankActivity rank;

    @Before
    public void open() throws Exception {
        Session.server();
        Session.login("13912347101");
        backend.Store store = backend.LiveServer.store();
        // Parallel arrays: gift i is from[i] giving one of gift[i] to to[i]; user 1005 gives
        // twice, which puts it first on the wealth list.
        int[] from = {1005, 1005, 1006, 1002, 1003};
        int[] to = {1002, 1003, 1004, 1001, 1006};
        String[] gift = {"6", "5", "4", "3", "2"};
        for (int i = 0; i < from.length; i++) {
            Session.peer(from[i], "live_room/send_gift", "user_id", String.valueOf(to[i]), "gift_id", gift[i], "num", "1");
        }
        // The gift to 阿杰 was given ten days ago: in the total list only.
        store.giftLogs.get(1).time -= 10L * 24 * 3600 * 1000;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_party_main).performClick();
        Session.settle();
        // The rank entry lives in the party fragment's view, so the party tab is clicked and
        // settled first.
        main.fragments[MainActivity.TAB_PARTY].getView().findViewById(R.id.iv_add_home_rank).performClick();
        rank = Session.follow(RankActivity.class);
    }

    /**
     * The charm child keeps its period in listType and the wealth child in closeListType, so the
     * comparison picks the field by the child's class.
     */
    private <T extends Fragment> T page(Class<?> parent, Class<T> type, ECloseListType period) {
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (parent.isInstance(f)) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    // A child that isn't a CharmListChildFragment is cast to
                    // FortuneListChildFragment, so type must be one of these two list classes.
                    if (type.isInstance(child) && period == (child instanceof CharmListChildFragment
                            ? ((CharmListChildFragment) child).listType : ((FortuneListChildFragment) child).closeListType)) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName() + " " + period);
    }

    @Test
    public void charmAndWealthListsByPeriodOpenTheHomepage() {
        String seen = Session.texts(rank.getWindow().getDecorView());
        assertTrue(seen, seen.contains("[魅力榜]") && seen.contains("[财富榜]"));

        // Charm: what each user received; the first three on the podium, the rest in rows.
        CharmListChildFragment charmTotal = page(CharmFragment.class, CharmListChildFragment.class, ECloseListType.CLOSE_LIST_TYPE_TOTAL);
        assertEquals("小鹿", charmTotal.textViewNo1.getText().toString());
        assertEquals("1314", charmTotal.tvHeatIntimateNo1.getText().toString());
        assertEquals("阿杰", charmTotal.textViewNo2.getText().toString());
        assertEquals("糖糖", charmTotal.textViewNo3.getText().toString());
        // Rows below the podium start at place 4; each reads as place, name, level and value, so
        // the fourth and fifth places are checked in order.
        assertTrue(Session.texts(charmTotal.recyclerView).startsWith("[4][官方客服][Lv.1][52][5][晚风][Lv.1][10]"));
        CharmListChildFragment charmDay = page(CharmFragment.class, CharmListChildFragment.class, ECloseListType.CLOSE_LIST_TYPE_DAY);
        assertEquals("官方客服", charmDay.textViewNo3.getText().toString());
        // The day list leaves out 阿杰, whose only gift was the one moved ten days back; 官方客服 moves
        // up to third.
        assertFalse(Session.texts(charmDay.getView()).contains("[阿杰]"));

        // Wealth: what each user gave.
        FortuneListChildFragment wealthTotal = page(FortuneListFragment.class, FortuneListChildFragment.class, ECloseListType.CLOSE_LIST_TYPE_TOTAL);
        FortuneListChildFragment wealthWeek = page(FortuneListFragment.class, FortuneListChildFragment.class, ECloseListType.CLOSE_LIST_TYPE_WEEK);
        assertEquals("路人甲", wealthTotal.textViewNo1.getText().toString());
        assertEquals("1834", wealthTotal.tvHeatIntimateNo1.getText().toString());
        // The first place gives 1834 in total but 1314 this week, because the back-dated gift was
        // sent by 1005.
        assertEquals("1314", wealthWeek.tvHeatIntimateNo1.getText().toString());

        Session.tap(charmTotal.recyclerView, "官方客服");
        PersonalActivity home = Session.follow(PersonalActivity.class);
        assertEquals("官方客服", home.tvName.getText().toString());
        wealthWeek.imageViewNo1.performClick();
        // The podium avatar starts the homepage of the week's top giver, with its id under the
        // "0x001" extra.
        assertEquals("1005", People.started().getStringExtra("0x001"));

        // Re-created by Android, each list keeps its period.
        rank = Session.recreated(rank);
        assertFalse(Session.texts(page(CharmFragment.class, CharmListChildFragment.class, ECloseListType.CLOSE_LIST_TYPE_DAY).getView()).contains("[阿杰]"));
        assertEquals("1314", page(FortuneListFragment.class, FortuneListChildFragment.class, ECloseListType.CLOSE_LIST_TYPE_WEEK).tvHeatIntimateNo1.getText().toString());

        // The user leaves while the lists load: their replies come to tabs no longer shown.
        Screen.networkDelay();
        try {
            // Built and destroyed before the delayed replies land, so they arrive at list
            // fragments no longer shown.
            Robolectric.buildActivity(RankActivity.class, rank.getIntent()).setup().pause().stop().destroy();
            Session.settle();
        } finally {
            // Resets RxAndroid in finally so the delay set up just above cannot leak into other
            // tests.
            RxAndroidPlugins.reset();
        }
    }
}
