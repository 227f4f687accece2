/*
 * Robolectric tests that drive MainActivity's bottom tabs against the test backend. Each test
 * first gets a logged-in user (Session.server() before Session.login(), in @Before), then builds
 * the activity, clicks tab rows, and checks which fragment is visible in R.id.content against what
 * backend.LiveServer.store() holds. Every action is followed by Session.settle() before anything
 * is asserted. The helpers topCard, drag and swipe are shared by the find-tab tests: drag feeds a
 * whole touch gesture through the root view, and swipe aims it at the card that shows adapter
 * position 0.
 */
package com.live.jk.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.find.adapter.fragment.FindFragment;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.home.views.fragment.MorePartyFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.room.Screen;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The main screen's bottom tabs and what the find, message and mine tabs show a new user. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Id returned by Session.login; it is compared as a string with store ids and parsed to an int
     * for the like and online sets.
     */
    private String me;

    @Before
    public void login() {
        // The server is started before the login that uses it, so these two calls keep this order.
        Session.server();
        me = Session.login("13912346001");
    }

    private MainActivity open() {
        // The activity is built and taken through setup before the tab rows are looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        return main;
    }

    /**
     * Fragments in other containers and hidden ones are skipped, so with several tab pages added
     * only the visible one in R.id.content is returned; null when none is visible.
     */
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
        // The three arrays are parallel: index i pairs a row to click, the fragment class it must
        // show, and the one radio button that must then be checked. For example, i = 0 clicks
        // rl_party_main, expects MorePartyFragment, and requires rb_party_main alone checked; home
        // comes last, so the loop ends where it began.
        int[] rows = {R.id.rl_party_main, R.id.rl_find_main, R.id.rl_message_main, R.id.rl_mine_main, R.id.rl_home_main};
        Class<?>[] pages = {MorePartyFragment.class, FindFragment.class, MessageFragment.class, MineFragment.class, HomeFragment.class};
        int[] buttons = {R.id.rb_party_main, R.id.rb_find_main, R.id.rb_message_main, R.id.rb_mine_main, R.id.rb_home_main};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Session.settle();
            assertEquals(pages[i], shown(main).getClass());
            for (int b : buttons) {
                // Each of the five buttons is checked: the expected value is true only for the
                // button paired with the clicked row, so a second checked button also fails.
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
        // Counts every stored user with a non-empty voiceUrl other than the logged-in one; each
        // such nickname must appear in brackets in the page's texts.
        int voices = 0;
        for (backend.Store.User u : backend.LiveServer.store().users.values()) {
            // The id is compared as a string because me holds the string from Session.login.
            if (!u.voiceUrl.isEmpty() && !String.valueOf(u.id).equals(me)) {
                voices++;
                assertTrue(u.nickname, Session.texts(find.getView()).contains("[" + u.nickname + "]"));
            }
        }
        // Requiring at least one voice keeps the count check below from passing on an empty store
        // and an empty deck.
        assertTrue(voices > 0);
        assertEquals(voices, find.findCardAdapter.getItemCount());
    }

    /** The card on top of the deck: the one showing the first item. */
    private static View topCard(RecyclerView deck) {
        // The order of children does not tell which card is on top, so the child is found by its
        // adapter position 0; if no laid-out child has that position, the test fails here.
        for (int i = 0; i < deck.getChildCount(); i++) {
            if (deck.getChildAdapterPosition(deck.getChildAt(i)) == 0) {
                return deck.getChildAt(i);
            }
        }
        throw new AssertionError("no card on the deck");
    }

    /**
     * A finger put down at (x, y) of the view, moved by (dx, dy) in ten frames, each one drawn,
     * and lifted.
     */
    private static void drag(View view, float x, float y, float dx, float dy) {
        // Events go to the root view, which takes window coordinates, so the view-local point is
        // offset by the view's place in the window.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        x += at[0];
        y += at[1];
        View window = view.getRootView();
        // One down time is used for every event, so all of them form a single gesture.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Step i moves to the fraction i/10 of the offset; with dx = -540, each frame adds -54 and
        // frame ten ends at -540.
        for (int i = 1; i <= 10; i++) {
            // The main looper is advanced 16 ms before each move, so handlers that depend on time
            // see the gesture spread over 160 ms.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
            // The whole window is drawn into a fresh bitmap each frame, so code that runs during
            // drawing sees every step of the drag.
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // The finger is lifted at the full offset, the same point the last move reached.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x + dx, y + dy, 0));
        Session.settle();
    }

    /** Throws the top card to the left (sign -1) or right (1) by half the deck's width. */
    private static void swipe(RecyclerView deck, int sign) {
        View card = topCard(deck);
        // The gesture starts at the card's centre and moves sideways by half the deck's width;
        // with a 1080 px deck, that is 540 px.
        drag(card, card.getWidth() / 2f, card.getHeight() / 2f, sign * deck.getWidth() / 2f, 0);
    }

    @Test
    public void swipingACardLeftDislikesItAndRightLikesIt() {
        MainActivity main = open();
        main.findViewById(R.id.rl_find_main).performClick();
        Session.settle();
        FindFragment find = (FindFragment) shown(main);
        int cards = find.findCardAdapter.getItemCount();
        int mine = Integer.parseInt(me);
        // The first card's user is read before swiping, because afterwards position 0 holds the
        // next item.
        backend.Store.User first = backend.LiveServer.store().user(
                String.valueOf(find.findCardAdapter.mHomeRoomResponses.get(0).getUser_id()));
        // A left swipe must remove one card without adding the user to the first card's
        // voiceLikes.
        swipe(find.recycle_view, -1);
        assertEquals(cards - 1, find.findCardAdapter.getItemCount());
        assertFalse(first.voiceLikes.contains(mine));
        // Read after the first swipe, when position 0 has become the next card.
        backend.Store.User second = backend.LiveServer.store().user(
                String.valueOf(find.findCardAdapter.mHomeRoomResponses.get(0).getUser_id()));
        // A right swipe must remove a second card and like only the second card's user; the first
        // one's likes stay unchanged.
        swipe(find.recycle_view, 1);
        assertEquals(cards - 2, find.findCardAdapter.getItemCount());
        assertTrue(second.voiceLikes.contains(mine));
        assertFalse(first.voiceLikes.contains(mine));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void aClipTappedTwiceWhileLoadingPlaysAndAPullToRefreshStopsIt() {
        // Each clip lasts 60 s and takes 5 s to load; players fail in a wrong state as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 5000));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The media-player settings above must be in place before the activity is built.
        MainActivity main = open();
        main.findViewById(R.id.rl_find_main).performClick();
        Session.settle();
        FindFragment find = (FindFragment) shown(main);
        int cards = find.findCardAdapter.getItemCount();
        // The play button of the card on top, found through its adapter position 0.
        View play = topCard(find.recycle_view).findViewById(R.id.user_play);
        // Two taps on play, each followed by Session.settle(), plus one more settle. With EMULATE,
        // a call made in a wrong state fails as it would on a device, so the check below needs the
        // adapter's player to end up playing after the double tap.
        play.performClick();
        Session.settle();
        play.performClick();
        Session.settle();
        Session.settle();
        assertTrue(find.findCardAdapter.getMediaPlayer().isPlaying());
        // Pulled down from above the top card, which the taller screen leaves room for.
        drag(find.finsh_freshlayout, find.finsh_freshlayout.getWidth() / 2f, 2, 0, find.finsh_freshlayout.getHeight() / 2f);
        // The refresh must both add cards beyond the earlier count and leave the adapter with no
        // player.
        assertTrue(find.findCardAdapter.getItemCount() > cards);
        assertNull(find.findCardAdapter.getMediaPlayer());
    }

    @Test
    public void aCardsRoomEntryLeavesTheCurrentRoomForTheCardUsersRoom() {
        // Camera and audio permissions are granted before any room is entered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        MainActivity main = open();
        int mine = Integer.parseInt(me);
        // The user enters 阿杰电台 from the home list; its screen isn't needed here.
        Screen.tapInHomeList(main, "电台", "阿杰电台");
        // After tapping in the home list, RoomBaseNew holds room 5002 as the current room.
        assertEquals("5002", RoomBaseNew.getInstance().getRoomId());
        // Activities started so far are cleared, so the one read below is the room the card opens,
        // not the one from the home list.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.rl_find_main).performClick();
        Session.settle();
        FindFragment find = (FindFragment) shown(main);
        // The top card's user sits in another room, 小鹿的交友厅.
        assertEquals(5001, find.findCardAdapter.mHomeRoomResponses.get(0).getUser_enter_room_id());
        // With a current room, the card's room button asks first: the latest dialog must show
        // restart_room_tips, and its confirm button goes on.
        topCard(find.recycle_view).findViewById(R.id.find_home_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Session.texts(ask.getWindow().getDecorView()).contains(main.getString(R.string.restart_room_tips)));
        ask.findViewById(R.id.tv_confirm).performClick();
        Session.settle();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no room opened", room);
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), room.getComponent().getClassName());
        // The started intent carries an EnterRoomResponse under the extra "0x025", and its room id
        // must be 5001.
        assertEquals("5001", ((EnterRoomResponse) room.getSerializableExtra("0x025")).getRoom_detail().getRoom_id());
        // On the server the user must be online in 5001 and no longer in 5002.
        assertTrue(backend.LiveServer.store().room("5001").online.contains(mine));
        assertFalse(backend.LiveServer.store().room("5002").online.contains(mine));
    }

    @Test
    public void aPeersMessageShowsTheDotAndItsSession() throws Exception {
        // The peer's message is sent before the activity is built, so the unread dot already reads
        // "1" on opening.
        Session.peer(1002, "live_send_msg/send_msg", "user_id", me, "content", "今晚来我房间");
        MainActivity main = open();
        TextView dot = main.findViewById(R.id.ic_message_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("1", dot.getText().toString());
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        String seen = Session.texts(shown(main).getView());
        // Session.texts output is searched for each text wrapped in brackets, as in the other
        // tests.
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
        // The number is matched as a plain substring, without brackets.
        assertTrue(seen, seen.contains(user.number));
    }
}
