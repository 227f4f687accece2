/*
 * Drives the speed-dating audio room under Robolectric, starting either from login and the home
 * list or from the room-creation screen, against the backend whose store the tests read back. The
 * logged-in user acts through the room's views. Peer calls play other members: account 1004 moves
 * steps and pulls guests, while guests enter, apply for seats and pick each other. Settle lets
 * their effects reach the screen. Assertions compare seat layouts, step buttons, queue texts and
 * toasts with the store's room state.
 */
package com.live.jk.room.speed;

import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.Session;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.fragment.SpeedAudioLiveNewFragment;
import com.live.jk.home.views.ui.LineUpDialog;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.room.Screen;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.ngjk.R;

import backend.Store;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The speed-dating audio room as its host uses it, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeedRoomTest {
    @Before
    public void open() {
        Screen.networkDelay();
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void close() {
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** Logs in and enters a room from the home tab's list of this category. */
    private static SpeedAudioLiveActivity enter(String phone, String category, String room) {
        // The login has to come before the main screen is built, so that the main screen loads as
        // this user.
        Session.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        Screen.tapInHomeList(main, category, room);
        return Session.follow(SpeedAudioLiveActivity.class);
    }

    /** Taps a step and confirms it in the dialog that asks. */
    private static void step(TextView button) {
        // Each step button opens a confirm dialog; settling first lets the dialog show before it
        // is looked up, and settling after the confirm lets the step's request finish.
        button.performClick();
        Session.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Session.settle();
    }

    @Test
    public void hostRunsARoundFromTheHomeList() {
        SpeedAudioLiveActivity room = enter("13800000003", "相亲", "糖糖的相亲屋");
        assertEquals("糖糖的相亲屋", room.tvTitle.getText().toString());
        SpeedAudioLiveNewFragment seats = room.fragment;
        assertEquals(3, seats.ml3.getIndex());
        // Publishing stays disabled until the selection step has been taken.
        assertFalse(seats.rbPublish.isEnabled());
        step(seats.rbCardiacSelection);
        // Confirming the selection step moves the room to step 2, which enables publishing.
        assertEquals(2, backend.LiveServer.store().room("5003").step);
        assertTrue(seats.rbPublish.isEnabled());
        step(seats.rbPublish);
        // Publishing moves the room to step 3, which enables preparation and disables publishing
        // again.
        assertEquals(3, backend.LiveServer.store().room("5003").step);
        assertTrue(seats.rbPreparation.isEnabled());
        assertFalse(seats.rbPublish.isEnabled());
    }

    @Test
    public void guestChatsAppliesForASeatAndLeaves() {
        SpeedAudioLiveActivity room = enter("13912341303", "相亲", "糖糖的相亲屋");
        SpeedAudioLiveNewFragment seats = room.fragment;
        // The message button opens the input layout that the next lines fill in and send.
        seats.roomBottomLayout.findViewById(R.id.ll_msg).performClick();
        ((EditText) seats.msgSendLayout.findViewById(R.id.et_input)).setText("大家好");
        seats.msgSendLayout.findViewById(R.id.tv_msg_send).performClick();
        Session.settle();
        List<ChatMultiMessage> lines = seats.getMessageAdapter().getData();
        // This user's own message becomes the last line of the public screen.
        assertEquals("大家好", lines.get(lines.size() - 1).getMsg());
        tap(seats.roomBottomLayout, "我要上麦");
        assertEquals("申请上麦成功", ShadowToast.getTextOfLatestToast());
        // The application is recorded on the server under this user's id.
        assertTrue(backend.LiveServer.store().room("5003").applies.contains(
                Integer.parseInt(UserManager.getInstance().getUserId())));
        // The menu button opens a popup window, and its exit item closes the room.
        room.findViewById(R.id.iv_menu).performClick();
        Session.settle();
        room.popWindow.getContentView().findViewById(R.id.room_exit).performClick();
        Session.settle();
        assertTrue(room.isFinishing());
        // Leaving takes the user out of the room's online list on the server.
        assertFalse(backend.LiveServer.store().room("5003").online.contains(
                Integer.parseInt(UserManager.getInstance().getUserId())));
    }

    @Test
    public void hostPullsTheQueuedGuestUpToASeat() throws Exception {
        SpeedAudioLiveActivity room = enter("13912341304", "相亲", "糖糖的相亲屋");
        SpeedAudioLiveNewFragment seats = room.fragment;
        String me = UserManager.getInstance().getUserId();
        tap(seats.roomBottomLayout, "我要上麦");
        TextView place = seats.roomBottomLayout.findViewById(R.id.tv_user_line_count);
        // The user is first in the queue.
        assertEquals("1", place.getText().toString());
        // Account 1004 pulls this user up from the queue.
        Session.peer(1004, "live_room_voice_cp/pull_seat", "room_id", "5003", "user_id", me);
        Session.settle();
        int seat = backend.LiveServer.store().room("5003").seatOf(Integer.parseInt(me));
        for (AudioSpeedMicLayout layout : new AudioSpeedMicLayout[] {seats.ml1, seats.ml2, seats.ml3, seats.ml4,
                seats.ml5, seats.ml6, seats.ml7, seats.ml8}) {
            // The check runs both ways: the layout whose index matches the server's seat shows
            // this user, and every other layout does not.
            assertEquals(layout.getIndex() == seat, me.equals(layout.getUserId()));
        }
        // Once seated, the bottom button offers 下麦.
        assertEquals("下麦", ((TextView) seats.roomBottomLayout.findViewById(R.id.tv_attend)).getText().toString());
    }

    /** The seat layout showing this user, or null. */
    private static AudioSpeedMicLayout seatOf(SpeedAudioLiveNewFragment seats, int userId) {
        for (AudioSpeedMicLayout layout : new AudioSpeedMicLayout[] {seats.ml1, seats.ml2, seats.ml3, seats.ml4,
                seats.ml5, seats.ml6, seats.ml7, seats.ml8}) {
            // Ids are compared as strings because the layout holds its user id as a string; the
            // method returns null when no seat shows the user.
            if (String.valueOf(userId).equals(layout.getUserId())) {
                return layout;
            }
        }
        return null;
    }

    @Test
    public void guestsPickEachOtherAndTheRoomShowsTheirPair() throws Exception {
        SpeedAudioLiveActivity room = enter("13912341305", "相亲", "糖糖的相亲屋");
        SpeedAudioLiveNewFragment seats = room.fragment;
        for (int guest : new int[] {1005, 1006}) {
            Session.peer(guest, "live_room/enter_room", "room_id", "5003");
            Session.peer(guest, "live_room_voice_cp/apply_seat_up", "room_id", "5003");
            // Each guest enters, applies and is pulled up in that order.
            Session.peer(1004, "live_room_voice_cp/pull_seat", "room_id", "5003", "user_id", String.valueOf(guest));
        }
        // Account 1004 moves the room to step 2.
        Session.peer(1004, "live_room_voice_cp/step_checkout", "room_id", "5003", "step", "2");
        Session.settle();
        assertFalse(seats.rbCardiacSelection.isEnabled());
        Session.peer(1005, "live_room_voice_cp/select", "room_id", "5003", "user_id", "1006");
        Session.peer(1006, "live_room_voice_cp/select", "room_id", "5003", "user_id", "1005");
        // The two guests have picked each other.
        Session.settle();
        for (int guest : new int[] {1005, 1006}) {
            TextView picked = seatOf(seats, guest).findViewById(R.id.tv_select_default);
            assertEquals("已选择", picked.getText().toString());
            // isShown also needs every parent of the label to be visible, not only the label
            // itself.
            assertTrue(picked.isShown());
        }
        // The number of children is taken before step 3, so the growth can be measured.
        int hearts = seats.frameLayout.getChildCount();
        Session.peer(1004, "live_room_voice_cp/step_checkout", "room_id", "5003", "step", "3");
        Session.settle();
        assertTrue(seats.rbPreparation.isEnabled());
        // Step 3 adds two views to the frame layout.
        assertEquals(hearts + 2, seats.frameLayout.getChildCount());
    }

    @Test
    public void theOwnerCreatesASpeedRoomTakesItsEmptyHostSeatAndPullsAQueuedGuestUpFromHisList() throws Exception {
        Session.login("13912341306");
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        // The power value is set before the main screen loads this user.
        backend.LiveServer.store().users.get(me).power = "3|4";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        // The add button on the main screen opens the room-creation screen.
        main.findViewById(R.id.iv_add_home_main).performClick();
        Session.settle();
        CreateRoomActivity create = Session.follow(CreateRoomActivity.class);
        tap(create.getWindow().getDecorView(), "心动速配");
        create.etName.setText("新开的相亲屋");
        create.etNotice.setText("真诚交友");
        tap(create.getWindow().getDecorView(), "开始创建");
        assertTrue(create.isFinishing());
        Store.Room made = null;
        // Keeps the last room in the store whose host is this user; made stays null if none
        // matches.
        for (Store.Room r : backend.LiveServer.store().rooms.values()) {
            made = r.hostId == me ? r : made;
        }
        // A 心动速配 room is stored under the audio_cp category.
        assertEquals("audio_cp", made.category);
        SpeedAudioLiveActivity room = Session.follow(SpeedAudioLiveActivity.class);
        assertEquals("新开的相亲屋", room.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, room.chatFragment.roomBottomLayout.micButton.getVisibility());
        assertTrue(made.online.contains(me));

        SpeedAudioLiveNewFragment seats = room.fragment;
        // The new room starts with its host seat empty.
        assertEquals("暂无主持", seats.tvHostName.getText().toString());
        // Tapping the host avatar takes the empty host seat, which the server records as hostSeat.
        seats.getView().findViewById(R.id.lin_avatar).performClick();
        Session.settle();
        assertEquals(me, made.hostSeat);
        String roomId = String.valueOf(made.id);
        Session.peer(1005, "live_room/enter_room", "room_id", roomId);
        Session.peer(1005, "live_room_voice_cp/apply_seat_up", "room_id", roomId);
        Session.settle();
        // The bottom button shows the queue count and opens the queue dialog.
        tap(seats.roomBottomLayout, "排队中(1)");
        // The take-seat icon on the first row pulls 1005 up to seat 1.
        seats.lineUpDialog.recylist.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_take_wheat).performClick();
        Session.settle();
        assertEquals(1, made.seatOf(1005));
        assertEquals(1, seatOf(seats, 1005).getIndex());

        Session.peer(1006, "live_room/enter_room", "room_id", roomId);
        Session.peer(1006, "live_room_voice_cp/apply_seat_up", "room_id", roomId);
        // The room fragment re-created from its saved state with the queue dialog open, as after a
        // rotation (re-creating the activity fails first: its onPageSelected reads an entry not yet in).
        SpeedAudioLiveNewFragment again = new SpeedAudioLiveNewFragment();
        // The state is saved from the live fragment, including its open queue dialog, and set on a
        // fresh fragment before that fragment is added.
        again.setInitialSavedState(room.getSupportFragmentManager().saveFragmentInstanceState(seats));
        // commitNow adds the fragment at once, so its restored child dialog can be looked up after
        // settling.
        room.getSupportFragmentManager().beginTransaction().add(again, "again").commitNow();
        Session.settle();
        LineUpDialog queue = (LineUpDialog) again.getChildFragmentManager().findFragmentByTag("lineUp");
        // Only 1006 is queued: 1005 left the queue for seat 1.
        assertEquals("当前排队人数：1", queue.tvTitle.getText().toString());
        assertTrue(Session.texts(queue.getView()).contains("[晚风]"));
    }
}
