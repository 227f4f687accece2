/*
 * Drives the search screen opened from the home tab: a query fills the user and room result
 * fragments, and the query is kept as history. login removes the stored history and the remembered
 * room, then opens MainActivity. Each search sets the input text and sends an enter key. The
 * history must survive into a second search screen, where a chip searches again and a room row
 * enters the room. Clearing the history must empty both the chips and the stored list.
 */
package com.live.jk.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;

import com.live.jk.Session;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.ngjk.R;

import unnamed.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen from the home tab's search: users and rooms, the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private MainActivity main;

    @Before
    public void login() {
        Session.server();
        // The app's store outlives a test; each starts with no history.
        PrefsManager.remove(RuntimeEnvironment.getApplication(), "SEARCH_HISTORY");
        // Clears the remembered room so the later check for 5001 shows the room row set it.
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912347201");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
    }

    private SearchActivity openSearch() {
        // Each call starts a new SearchActivity, so the second screen in the test must load the
        // history from the store, not from the first screen's views.
        main.fragments[MainActivity.TAB_HOME].getView().findViewById(R.id.ll_search_home_main).performClick();
        return Session.follow(SearchActivity.class);
    }

    /** Types the words and presses the keyboard's enter. */
    private static void search(SearchActivity screen, String words) {
        screen.etInput.setText(words);
        // Only the key-down enter is sent; the screen starts the search on it, and settling lets
        // the result lists fill.
        screen.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Session.settle();
    }

    @Test
    public void findsUsersAndRoomsKeepsTheHistoryAndOpensThem() {
        SearchActivity screen = openSearch();
        search(screen, "小鹿");
        // The user row must show the nickname, the ID and the follow button in this order.
        assertTrue(Session.texts(screen.userFragment.getView()).contains("[小鹿][ID:101002][关注]"));
        assertTrue(Session.texts(screen.roomFragment.getView()).contains("[小鹿的交友厅]"));
        Session.tap(screen.userFragment.getView(), "小鹿");
        PersonalActivity page = Session.follow(PersonalActivity.class);
        assertEquals("小鹿", page.tvName.getText().toString());

        // An empty query searches on but is kept out of the history.
        search(screen, "");
        // Emptying the input brings back the history panel; it holds exactly one chip, since only
        // "小鹿" was stored.
        screen.etInput.setText("");
        Session.settle();
        assertEquals(View.VISIBLE, screen.relSearchHistory.getVisibility());
        assertEquals(1, screen.autoFlowLayout.getChildCount());

        // The history is kept for the next search; a chip searches again, a room row enters it.
        SearchActivity again = openSearch();
        // The fresh screen shows the stored history, with the heading followed by one chip.
        assertEquals("[搜索历史][小鹿]", Session.texts(again.relSearchHistory));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // The chip search fills the room results again, so the room row below can be tapped.
        Session.tap(again.autoFlowLayout, "小鹿");
        Session.tap(again.roomFragment.getView(), "小鹿的交友厅");
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), People.started().getComponent().getClassName());
        assertEquals("5001", RoomBaseNew.getInstance().getRoomId());

        again.findViewById(R.id.clear_history).performClick();
        Session.settle();
        assertEquals(0, again.autoFlowLayout.getChildCount());
        // Clearing removes the stored key itself, so reading it gives null, not an empty list.
        assertNull(PrefsManager.getInstance().getDataList("SEARCH_HISTORY"));
    }

    @Test
    public void aSearchThatFindsNoOneShowsTheEmptyWordsAlone() {
        SearchActivity screen = openSearch();
        // A query that matches no user.
        search(screen, "无此人");
        String seen = Session.texts(screen.userFragment.getView());
        assertTrue(seen, seen.contains("[暂无数据]"));
        // The empty text must stand alone, with no rank header drawn above it.
        assertFalse(seen, seen.contains("[总榜]"));
    }
}
