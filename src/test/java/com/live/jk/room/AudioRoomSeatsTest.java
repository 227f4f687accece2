/*
 * Exercises the seats of the multi-player audio room, as seen by a guest and by the logged-in host
 * account. Each test enters room 5001's hall through the home list and acts on seat cards. Then it
 * checks both the server's room record (seats, online, admins, hostSeat) and the seat views. Seat
 * views ml1 to ml3 map to seats[0] to seats[2]. Popups and dialogs are found by searching the
 * window roots for a text. Setup holds back network replies and pauses the Choreographer, and
 * close() undoes both after every test.
 */
package com.live.jk.room;

import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.live.jk.Session;
import com.live.jk.home.views.activity.CloseRoomActivity;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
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

/** Seats and mics of the multi-player audio room, and its owner closing it. */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomSeatsTest {
    @Before
    public void open() {
        // Network replies are held back and the Choreographer paused for every test; close() must
        // undo both, or later tests in the run keep them.
        Screen.networkDelay();
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void close() {
        // Runs after each test, even a failing one, so the RxAndroid hooks and the paused
        // Choreographer don't reach the next test.
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** Logs in and enters the friends' hall from the home tab's list. */
    private static MultiPlayerAudioLiveActivity enter(String phone) {
        // Log in first, so MainActivity and the room screen run as this account.
        Session.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        Screen.tapInHomeList(main, "交友", "小鹿的交友厅");
        return Session.follow(MultiPlayerAudioLiveActivity.class);
    }

    /** The window on top that shows this text (a popup or a dialog). */
    private static View window(String text) {
        // Each popup and dialog has its own root view, so the search goes through all roots
        // instead of the activity's views.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walks from the last root to the first, so the newest window that shows the text wins
        // over older ones.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            // isShown skips roots that are still registered but hidden.
            if (root.isShown() && Session.text(root, text) != null) {
                return root;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    @Test
    public void aGuestGoesUpTalksGoesDownAndTakesTheHostsInvite() throws Exception {
        // The server's own room record, which the asserts below read for seat, mic and host state.
        Store.Room held = backend.LiveServer.store().room("5001");
        MultiPlayerAudioLiveNewFragment seats = enter("13912341201").fragment;
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        String name = UserManager.getInstance().getNickName();

        seats.ml3.performClick();
        Session.settle();
        // Tapping empty seat 3 takes it: seats is zero-based, so seat 3 is seats[2] and its label
        // reads "3." plus the nickname.
        assertEquals(me, held.seats[2].userId);
        assertEquals("3." + name, seats.ml3.nameText.getText().toString());
        seats.roomBottomLayout.findViewById(R.id.iv_mic).performClick();
        Session.settle();
        // The mic button toggles; the first press shows the open-mic icon on this seat, and the
        // second shows the closed one.
        assertEquals(R.drawable.icon_mic_presenter, shadowOf(seats.ml3.micIcon.getDrawable()).getCreatedFromResId());
        seats.roomBottomLayout.findViewById(R.id.iv_mic).performClick();
        Session.settle();
        assertEquals(R.drawable.icon_mic_close, shadowOf(seats.ml3.micIcon.getDrawable()).getCreatedFromResId());

        // Down through his own card.
        seats.ml3.performClick();
        Session.settle();
        // Leaving from one's own card takes two steps, the card's "下麦" entry and then the confirm
        // button of the dialog it opens.
        tap(window("下麦"), "下麦");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Session.settle();
        // userId 0 marks an empty seat, which the view labels "虚位以待".
        assertEquals(0, held.seats[2].userId);
        assertEquals("虚位以待", seats.ml3.nameText.getText().toString());

        // The host invites him to seat 2; he accepts.
        Session.peer(held.hostId, "live_room/invite_up_seat", "room_id", "5001", "user_id", String.valueOf(me),
                "seat_num", "2");
        // The invite goes through the server to this client, which then shows the dialog accepted
        // by tv_ok.
        Session.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Session.settle();
        // Seat number 2 in the invite is seats[1] and the view ml2.
        assertEquals(me, held.seats[1].userId);
        assertEquals("2." + name, seats.ml2.nameText.getText().toString());
    }

    @Test
    public void aGuestSeesNoneOfTheHostsActionsOnAnotherGuestsCard() {
        // Seat 1 holds another guest, and a guest taps that guest's card.
        enter("13912341202").fragment.ml1.performClick();
        Session.settle();
        // The card is located by its report entry, which a guest sees on another guest's card.
        String card = Session.texts(window("举报"));
        assertTrue(card, card.contains("[礼物]"));
        // None of the host's actions may appear on a guest's view of the card.
        for (String action : new String[] {"管理", "清除心动值", "禁言", "踢出房间", "踢Ta下座", "倒计时"}) {
            assertFalse(card, card.contains("[" + action + "]"));
        }
    }

    @Test
    public void theHostInvitesLocksAndKicks() throws Exception {
        Store.Room held = backend.LiveServer.store().room("5001");
        // Whoever the store already has on seat 1 is the guest taken down later.
        Store.User guest = backend.LiveServer.store().users.get(held.seats[0].userId);
        Store.User other = backend.LiveServer.store().userByPhone("13800000005");
        Session.peer(other.id, "live_room/enter_room", "room_id", "5001");
        // The heart value is set straight in the store, so the card shows 500 before it is
        // cleared.
        held.seats[0].gifts = 500;
        MultiPlayerAudioLiveActivity room = enter("13800000001");
        MultiPlayerAudioLiveNewFragment seats = room.fragment;

        // An empty seat: invite someone in the room to it; he takes it.
        seats.ml3.performClick();
        Session.settle();
        tap(window("邀请上麦"), "邀请上麦");
        InviteSeatUpActivity invite = Session.follow(InviteSeatUpActivity.class);
        // Picking a user in the invite list sends the invite and closes the screen; the invited
        // user then takes seat 3 through its own up_seat request.
        tap(invite.onlineList, other.nickname);
        assertTrue(invite.isFinishing());
        Session.peer(other.id, "live_room/up_seat", "room_id", "5001", "seat_num", "3");
        Session.settle();
        assertEquals("3." + other.nickname, seats.ml3.nameText.getText().toString());

        // Another empty seat locked.
        seats.ml2.performClick();
        Session.settle();
        tap(window("锁麦"), "锁麦");
        assertTrue(held.seats[1].locked);
        // The lock shows both in the server's locked flag and in the view's block state, which is
        // the string "true".
        assertEquals("true", seats.ml2.getBlockState());

        // The guest's heart value on seat 1 cleared.
        assertEquals("500", seats.ml1.giftNumText.getText().toString());
        seats.ml1.performClick();
        Session.settle();
        String card = Session.texts(window("清除心动值"));
        // On a guest's card the host sees manage, mute and kick-out actions, unlike the guest in
        // the previous test.
        assertTrue(card, card.contains("[管理]") && card.contains("[禁言]") && card.contains("[踢出房间]"));
        tap(window("清除心动值"), "清除心动值");
        assertEquals(0, held.seats[0].gifts);
        assertEquals("0", seats.ml1.giftNumText.getText().toString());

        // The guest on seat 1 taken down, the invited one out of the room.
        seats.ml1.performClick();
        Session.settle();
        // Taking a guest off the seat empties seat 1, but the guest stays in the room's online
        // set.
        tap(window("踢Ta下座"), "踢Ta下座");
        assertEquals(0, held.seats[0].userId);
        assertTrue(held.online.contains(guest.id));
        assertEquals("虚位以待", seats.ml1.nameText.getText().toString());
        seats.ml3.performClick();
        Session.settle();
        // Kicking out removes the invited user from the room's online set and frees seat 3 too.
        tap(window("踢出房间"), "踢出房间");
        assertFalse(held.online.contains(other.id));
        assertEquals("虚位以待", seats.ml3.nameText.getText().toString());
    }

    @Test
    public void theHostStartsAndCancelsASeatsCountdown() throws Exception {
        Store.Room held = backend.LiveServer.store().room("5001");
        MultiPlayerAudioLiveNewFragment seats = enter("13800000001").fragment;

        seats.ml1.performClick();
        Session.settle();
        tap(window("倒计时"), "倒计时");
        Session.settle();
        tap(window("1分钟"), "1分钟");
        Session.settle();
        // The "1分钟" choice is sent as a countdown of 60 seconds on seat 1, and the seat view runs
        // its countdown.
        assertEquals(60, held.seats[0].countDown);
        assertTrue(seats.ml1.isCountingDown());

        seats.ml1.performClick();
        Session.settle();
        tap(window("取消倒计时"), "取消倒计时");
        Session.settle();
        // Cancelling sets the server countdown back to 0 and stops the seat's countdown.
        assertEquals(0, held.seats[0].countDown);
        assertFalse(seats.ml1.isCountingDown());
    }

    @Test
    public void theHostLeavesAndRetakesTheHostSeatAndAnAdminTakesHimOff() throws Exception {
        Store.Room held = backend.LiveServer.store().room("5001");
        Store.User admin = backend.LiveServer.store().userByPhone("13800000005");
        Session.peer(admin.id, "live_room/enter_room", "room_id", "5001");
        // The admin is added directly to the room's admin set after entering, so the later kick
        // request comes from an admin.
        held.admins.add(admin.id);
        MultiPlayerAudioLiveNewFragment seats = enter("13800000001").fragment;
        String name = backend.LiveServer.store().users.get(held.hostId).nickname;

        // The host seat is left through its avatar, with the same two steps as a guest seat: the
        // card's "下麦" entry, then the confirm button.
        seats.getView().findViewById(R.id.lin_avatar).performClick();
        Session.settle();
        tap(window("下麦"), "下麦");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Session.settle();
        // hostSeat 0 marks an empty host seat, and the view shows "暂无主持".
        assertEquals(0, held.hostSeat);
        assertEquals("暂无主持", seats.tvHostName.getText().toString());

        // With the host seat empty, a tap on the avatar retakes it at once, so no window needs to
        // be searched.
        seats.getView().findViewById(R.id.lin_avatar).performClick();
        Session.settle();
        assertEquals(held.hostId, held.hostSeat);
        assertEquals(name, seats.tvHostName.getText().toString());

        // The admin's kick request empties the host seat on the server, and the client's view
        // follows.
        Session.peer(admin.id, "live_room/room_user_kick_host", "room_id", "5001");
        Session.settle();
        assertEquals(0, held.hostSeat);
        assertEquals("暂无主持", seats.tvHostName.getText().toString());
    }

    @Test
    public void theOwnerClosesTheRoomFromItsSettingsAndGoesBackToMain() throws Exception {
        Store.Room held = backend.LiveServer.store().room("5001");
        // Another user enters first, so the room has more than one user online when it closes.
        Session.peer(backend.LiveServer.store().userByPhone("13800000005").id, "live_room/enter_room", "room_id", "5001");
        MultiPlayerAudioLiveActivity room = enter("13800000001");
        room.fragment.roomBottomLayout.findViewById(R.id.iv_setting).performClick();
        Session.settle();
        tap(window("房间设置"), "房间设置");
        RoomNewSettingsActivity settings = Session.follow(RoomNewSettingsActivity.class);
        // The close button asks for confirmation, and tv_confirm of the newest dialog accepts it.
        settings.btnCloseRoom.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Session.settle();
        // After closing, the room is marked closed with nobody online, and the room screen is
        // finishing.
        assertFalse(held.open);
        assertTrue(held.online.isEmpty());
        assertTrue(room.isFinishing());
        CloseRoomActivity summary = Session.follow(CloseRoomActivity.class);
        assertEquals(backend.LiveServer.store().users.get(held.hostId).nickname, summary.tvPeopleName.getText().toString());
        // The summary shows the host's nickname and the watch count of the closed room.
        assertEquals("3", summary.tvWatchNum.getText().toString());
        tap(summary.getWindow().getDecorView(), "返回首页");
        // Returning home finishes the summary and starts MainActivity.
        assertTrue(summary.isFinishing());
        assertNotNull(Session.follow(MainActivity.class));
    }
}
