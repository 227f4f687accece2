package com.live.jk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.find.adapter.fragment.FindFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.home.views.fragment.MorePartyFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's bottom tabs and what the find, message and mine tabs show a new user. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private String me;

    @Before
    public void login() {
        Session.server();
        me = Session.login("13912346001");
    }

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchBetweenTheFivePages() {
        MainActivity main = open();
        assertTrue(shown(main) instanceof HomeFragment);
        int[] rows = {R.id.rl_party_main, R.id.rl_find_main, R.id.rl_message_main, R.id.rl_mine_main, R.id.rl_home_main};
        Class<?>[] pages = {MorePartyFragment.class, FindFragment.class, MessageFragment.class, MineFragment.class, HomeFragment.class};
        int[] buttons = {R.id.rb_party_main, R.id.rb_find_main, R.id.rb_message_main, R.id.rb_mine_main, R.id.rb_home_main};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Session.settle();
            assertEquals(pages[i], shown(main).getClass());
            for (int b : buttons) {
                assertEquals(b == buttons[i], ((android.widget.RadioButton) main.findViewById(b)).isChecked());
            }
        }
    }

    @Test
    public void findShowsTheVoiceCardsOfTheOtherUsers() {
        MainActivity main = open();
        main.findViewById(R.id.rl_find_main).performClick();
        Session.settle();
        FindFragment find = (FindFragment) shown(main);
        int voices = 0;
        for (backend.Store.User u : backend.LiveServer.store().users.values()) {
            if (!u.voiceUrl.isEmpty() && !String.valueOf(u.id).equals(me)) {
                voices++;
                assertTrue(u.nickname, Session.texts(find.getView()).contains("[" + u.nickname + "]"));
            }
        }
        assertTrue(voices > 0);
        assertEquals(voices, find.findCardAdapter.getItemCount());
    }

    @Test
    public void aPeersMessageShowsTheDotAndItsSession() throws Exception {
        Session.peer(1002, "live_send_msg/send_msg", "user_id", me, "content", "今晚来我房间");
        MainActivity main = open();
        TextView dot = main.findViewById(R.id.ic_message_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("1", dot.getText().toString());
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        String seen = Session.texts(shown(main).getView());
        assertTrue(seen, seen.contains("[" + backend.LiveServer.store().user("1002").nickname + "]"));
        assertTrue(seen, seen.contains("[今晚来我房间]"));
    }

    @Test
    public void mineShowsTheUsersOwnInfo() {
        MainActivity main = open();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        backend.Store.User user = backend.LiveServer.store().user(me);
        String seen = Session.texts(shown(main).getView());
        assertTrue(seen, seen.contains("[" + user.nickname + "]"));
        assertTrue(seen, seen.contains(user.number));
    }
}
