/*
 * Robolectric test of the contacts screen opened from the message tab. The user follows 1002, and
 * 1002 and 1003 follow the user, so 1002 is mutual and 1003 only a fan. The test reads the text of
 * each ViewPager page through ContactChildFragment, searches by name, opens a fan's profile, and
 * checks that the follows page still holds follows after the activity is re-created.
 */
package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts screen from the message tab: friends, follows and fans, and the search. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    private String me;

    @Before
    public void login() {
        Session.server();
        me = Session.login("13912346104");
    }

    /**
     * Collects the ContactChildFragment instances in fragment-manager order; the index works only
     * while that order matches the pager's pages.
     */
    private static ContactChildFragment child(ContactActivity contacts, int index) {
        java.util.List<ContactChildFragment> pages = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : contacts.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactChildFragment) {
                pages.add((ContactChildFragment) f);
            }
        }
        return pages.get(index);
    }

    private static String page(ContactActivity contacts, int index) {
        // Jumps to the page without a smooth scroll, then settles so the page's list is filled
        // before its texts are read.
        contacts.viewPager.setCurrentItem(index, false);
        Session.settle();
        return Session.texts(child(contacts, index).recyclerView);
    }

    @Test
    public void friendsFollowsAndFansShowAndASearchFindsByName() throws Exception {
        int myId = Integer.parseInt(me);
        // The user follows 1002 and both 1002 and 1003 follow the user: 1002 is then a friend, a
        // follow and a fan, while 1003 is only a fan.
        Session.peer(myId, "live_user/attention", "user_id", "1002");
        Session.peer(1002, "live_user/attention", "user_id", me);
        Session.peer(1003, "live_user/attention", "user_id", me);
        String friend = backend.LiveServer.store().user("1002").nickname;
        String fan = backend.LiveServer.store().user("1003").nickname;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        main.findViewById(R.id.iv_contract_message_main).performClick();
        ContactActivity contacts = Session.follow(ContactActivity.class);

        String friends = page(contacts, 0);
        assertTrue(friends, friends.contains(friend) && !friends.contains(fan));
        String follows = page(contacts, 1);
        assertTrue(follows, follows.contains(friend) && !follows.contains(fan));
        String fans = page(contacts, 2);
        assertTrue(fans, fans.contains(fan) && fans.contains(friend));

        EditText search = contacts.findViewById(R.id.et_search);
        search.setText(fan);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Session.settle();
        assertTrue(contacts.searchHelper.isShowing());
        // The search must find exactly the fan, by nickname.
        assertEquals(1, contacts.searchHelper.adapter.getData().size());
        assertEquals(fan, contacts.searchHelper.adapter.getData().get(0).getUser_nickname());

        ContactChildFragment fansPage = child(contacts, 2);
        // Tapping the first fans row must start PersonalActivity, named by class string, with that
        // contact's user id under the extra "0x001".
        fansPage.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.live.jk.broadcaster.views.activity.PersonalActivity", next.getComponent().getClassName());
        assertEquals(fansPage.contactList.get(0).getUser_id(), next.getStringExtra("0x001"));

        // Re-created by Android, each page keeps its kind of contact.
        contacts = Session.recreated(contacts);
        follows = page(contacts, 1);
        assertTrue(follows, follows.contains(friend) && !follows.contains(fan));
    }
}
