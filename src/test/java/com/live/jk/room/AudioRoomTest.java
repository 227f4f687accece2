/*
 * Drives the multi-player audio room through the app's own screens under Robolectric, against the
 * in-process server started by Session, and checks both what the screens show and what the
 * server's Store then holds. Before each test, open() builds the main screen logged in as one
 * ordinary user, with server replies delayed by Screen.networkDelay and frames paused. close()
 * undoes both hooks, so the next test starts with the default main scheduler and a running
 * choreographer. Most tests reach a room through enter(), which taps it in the home list and
 * follows into the room activity.
 */
package com.live.jk.room;

import com.live.jk.room.Screen;
import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.live.jk.Session;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MoreJoinChatActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.MorePartyFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.ngjk.R;

import backend.Store;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The multi-player audio room as a logged-in user uses it, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomTest {
    /**
     * Built anew before each test; tests tap its tabs and add button and read its floating view
     * fra_pop.
     */
    private MainActivity main;

    @Before
    public void open() {
        // Installed before anything subscribes, so every main-thread reply in the test arrives 20
        // ms late.
        Screen.networkDelay();
        // Frames at their vsync as the clock goes on, not at once: the room's endless animations
        // (the smash egg's shake, the seats' ripples) would keep a frame always due.
        ShadowChoreographer.setPaused(true);
        // The server is started before the login and before MainActivity is built, so both talk to
        // it from their first request.
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912341101");
        // Granted before MainActivity is built, so any permission check the room screens make
        // passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // setup() takes the activity through create, start and resume; settle() then lets the
        // delayed replies land before a test begins.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
    }

    @After
    public void close() {
        // Removes the scheduler handler set by networkDelay; without this the 20 ms shift would
        // carry into later tests.
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** Enters a room from the home tab's list of this category. */
    private MultiPlayerAudioLiveActivity enter(String category, String room) {
        // The category is the home tab's label, and room is the row's visible name.
        Screen.tapInHomeList(main, category, room);
        return Session.follow(MultiPlayerAudioLiveActivity.class);
    }

    /** The lines of the room's public screen, each in brackets. */
    private static String lines(MultiPlayerAudioLiveNewFragment seats) {
        // Bracketing each line makes a contains() check match a whole line, e.g. "[进入房间][大家好]"
        // contains "[大家好]" but not "[大家]".
        StringBuilder sb = new StringBuilder();
        for (ChatMultiMessage line : seats.getMessageAdapter().getData()) {
            sb.append('[').append(line.getMsg()).append(']');
        }
        return sb.toString();
    }

    @Test
    public void creatingARoomFromTheHomeTabEntersIt() {
        // Parsed to int so it can be compared with Store.Room.hostId, the seat userIds and the ids
        // in online.
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        main.findViewById(R.id.iv_add_home_main).performClick();
        Session.settle();
        CreateRoomActivity create = Session.follow(CreateRoomActivity.class);
        create.etName.setText("新开的交友厅");
        create.etNotice.setText("欢迎来玩");
        tap(create.getWindow().getDecorView(), "开始创建");
        assertTrue(create.isFinishing());
        Store.Room made = null;
        // Keeps the last room hosted by this user, or null if there is none, which assertNotNull
        // then catches.
        for (Store.Room r : backend.LiveServer.store().rooms.values()) {
            made = r.hostId == me ? r : made;
        }
        assertNotNull(made);
        assertEquals("新开的交友厅", made.name);
        MultiPlayerAudioLiveActivity room = Session.follow(MultiPlayerAudioLiveActivity.class);
        assertEquals("新开的交友厅", room.tvTitle.getText().toString());
        // The new room is open and its creator is counted online in it.
        assertTrue(made.open);
        assertTrue(made.online.contains(me));
    }

    @Test
    public void enteringFromTheHomeListShowsTheRoomAndItsChat() throws Exception {
        Store.Room held = backend.LiveServer.store().room("5001");
        Store.User host = backend.LiveServer.store().users.get(held.hostId);
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        MultiPlayerAudioLiveNewFragment seats = room.fragment;
        assertEquals("小鹿的交友厅", room.tvTitle.getText().toString());
        // The count comes from the store rather than being fixed: with 3 users online the line
        // reads "房间3人 ID:5001 礼物0".
        assertEquals("房间" + held.online.size() + "人 ID:5001 礼物0", room.tvRoomInfo.getText().toString());
        assertEquals(host.nickname, seats.tvHostName.getText().toString());
        String seen = Session.texts(seats.getView());
        // Each seat reads "[虚位以待]" when its userId is 0; otherwise it reads its 1-based number and
        // the holder's nickname, so index 0 held by a user named A gives "[1.A]".
        for (int i = 0; i < Store.SEATS; i++) {
            int user = held.seats[i].userId;
            assertTrue(seen, seen.contains(user == 0 ? "[虚位以待]"
                    : "[" + (i + 1) + "." + backend.LiveServer.store().users.get(user).nickname + "]"));
        }
        // Entering adds a line to the public screen.
        assertTrue(lines(seats), lines(seats).contains("[进入房间]"));

        // The user writes on the public screen.
        seats.roomBottomLayout.findViewById(R.id.ll_msg).performClick();
        ((EditText) seats.msgSendLayout.findViewById(R.id.et_input)).setText("大家好");
        seats.msgSendLayout.findViewById(R.id.tv_msg_send).performClick();
        Session.settle();
        // The text must appear in three places: as content in the last entry of the room's server
        // msgLog, as a line on the public screen, and as the last item of the room's chat
        // fragment.
        assertEquals("大家好", held.msgLog.get(held.msgLog.size() - 1).get("content"));
        assertTrue(lines(seats), lines(seats).contains("[大家好]"));
        assertTrue(room.chatFragment.getMessageAdapter().getData().get(
                room.chatFragment.getMessageAdapter().getData().size() - 1).getMsg().equals("大家好"));

        // The host, another member, answers; it reaches this user through IM.
        Session.peer(host.id, "live_room/send_msg", "room_id", "5001", "msg", "欢迎欢迎");
        // The peer's message arrives only after settling, through the same delayed main thread.
        Session.settle();
        assertTrue(lines(seats), lines(seats).contains("[欢迎欢迎]"));
    }

    @Test
    public void theMessageSheetNamesTheRecordsRowsAndTheyOpenThem() {
        MultiPlayerAudioLiveNewFragment seats = enter("交友", "小鹿的交友厅").fragment;
        seats.roomBottomLayout.findViewById(R.id.iv_msg).performClick();
        Session.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Matching the two labels as adjacent lines also checks their order: call records, then
        // gift records.
        assertTrue(Session.texts(sheet), Session.texts(sheet).contains("[通话记录][礼物记录]"));
        tap(sheet, "通话记录");
        Session.follow(PhoneRecordActivity.class);
        // The same sheet view is tapped again after the first row has opened its screen.
        tap(sheet, "礼物记录");
        Session.follow(GiftRecordActivity.class);
    }

    @Test
    public void joiningAPartyFromThePartyTabSeatsTheUserInTheRoomOffered() {
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        // The friends' hall is the one open room with a free seat, so the offer is known.
        for (Store.Room other : backend.LiveServer.store().rooms.values()) {
            other.open = other.id == 5001;
        }
        main.findViewById(R.id.rl_party_main).performClick();
        Session.settle();
        // fragments[1] is the party tab opened by the click above.
        tap(((MorePartyFragment) main.fragments[1]).getView(), "加入派对");
        MoreJoinChatActivity match = Session.follow(MoreJoinChatActivity.class);
        tap(match.getWindow().getDecorView(), "开始聊天");
        assertTrue(match.isFinishing());
        MultiPlayerAudioLiveActivity room = Session.follow(MultiPlayerAudioLiveActivity.class);
        Store.Room held = backend.LiveServer.store().room("5001");
        assertEquals("小鹿的交友厅", room.tvTitle.getText().toString());
        assertTrue(held.online.contains(me));
        // The user takes seats[1], the second seat, so its label starts with "2.".
        assertEquals(me, held.seats[1].userId);
        assertEquals("2." + UserManager.getInstance().getNickName(), room.fragment.ml2.nameText.getText().toString());
    }

    @Test
    public void backMinimisesAndTheMenusExitLeaves() {
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        // Back finishes the room screen but keeps the user online in 5001 and shows the floating
        // view on the main screen.
        room.onBackPressed();
        Session.settle();
        assertTrue(room.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fra_pop).getVisibility());
        assertTrue(backend.LiveServer.store().room("5001").online.contains(me));

        // Tapping the floating view opens the room again.
        main.findViewById(R.id.fra_pop).performClick();
        Session.settle();
        room = Session.follow(MultiPlayerAudioLiveActivity.class);
        room.findViewById(R.id.iv_menu).performClick();
        Session.settle();
        // Exiting from the menu, unlike back, removes the user from online and hides the floating
        // view.
        room.popWindow.getContentView().findViewById(R.id.room_exit).performClick();
        Session.settle();
        assertTrue(room.isFinishing());
        assertFalse(backend.LiveServer.store().room("5001").online.contains(me));
        assertEquals(View.GONE, main.findViewById(R.id.fra_pop).getVisibility());
    }

    @Test
    public void afterLeavingFromTheMenuTheAddButtonCreatesARoomWithoutAsking() {
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        room.findViewById(R.id.iv_menu).performClick();
        Session.settle();
        room.popWindow.getContentView().findViewById(R.id.room_exit).performClick();
        Session.settle();
        // After a menu exit the add button goes straight to the create screen.
        main.findViewById(R.id.iv_add_home_main).performClick();
        Session.settle();
        assertNotNull(Session.follow(CreateRoomActivity.class));
    }
}
