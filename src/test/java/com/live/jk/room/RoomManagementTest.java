/*
 * Tests the owner's management of room 5001 from inside the room, and a guest's lack of those
 * rights, through the settings, notice, room detail and gift flow screens. Unlike AudioRoomTest,
 * open() logs no one in: each test calls login() itself, and some first act on the server through
 * Session.peer so that the state is already there when the main screen loads. held is the server's
 * Store record for 5001, so the assertions read server-side changes directly from its fields.
 */
package com.live.jk.room;

import com.live.jk.room.Screen;
import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.live.jk.Session;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftDetailsActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.ngjk.R;

import backend.Store;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.text.SimpleDateFormat;
import java.util.Calendar;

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

/** The owner of a multi-player audio room manages it from inside the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomManagementTest {
    private MainActivity main;
    /**
     * Read after every save to check what reached the server.
     */
    private Store.Room held;

    @Before
    public void open() {
        // The same reply delay and paused frames as AudioRoomTest, undone in close().
        Screen.networkDelay();
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        held = backend.LiveServer.store().room("5001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void close() {
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** Logs in and opens the main screen; 13800000001 is the host of 小鹿的交友厅. */
    private void login(String phone) {
        // Builds the main screen only after the login, so it loads as that user.
        Session.login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
    }

    /** Enters the room from its category's home list, pulled down when the room isn't shown. */
    private MultiPlayerAudioLiveActivity enter() {
        // Matching by held.name keeps the room findable after a test renames it.
        Screen.tapInHomeList(main, "交友", held.name);
        return Session.follow(MultiPlayerAudioLiveActivity.class);
    }

    private static Store.User user(String nickname) {
        // Returns the first user with this nickname; a missing fixture user fails the test with an
        // AssertionError naming it.
        for (Store.User u : backend.LiveServer.store().users.values()) {
            if (u.nickname.equals(nickname)) {
                return u;
            }
        }
        throw new AssertionError("no " + nickname);
    }

    /** Opens the room's settings menu from its bottom bar and taps an entry. */
    private static void menu(MultiPlayerAudioLiveActivity room, String entry) {
        room.fragment.roomBottomLayout.findViewById(R.id.iv_setting).performClick();
        Session.settle();
        // The latest popup is the settings menu that the click above just opened.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
    }

    /** Types a name into a search box and presses enter, as the keyboard would. */
    private static void search(EditText box, String name) {
        box.setText(name);
        // A down and an up event are sent, as a keyboard does, and settle() then lets the search
        // reply fill the list.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Session.settle();
    }

    @Test
    public void settingsShowTheRoomAndSavingChangesWhatItShows() {
        // Logs in as the room's host.
        login("13800000001");
        MultiPlayerAudioLiveActivity room = enter();
        menu(room, "房间设置");
        RoomNewSettingsActivity settings = Session.follow(RoomNewSettingsActivity.class);
        // The screen starts from the stored values: the room is open, so the password row is
        // hidden, and the heart values are off.
        assertEquals(held.name, settings.etName.getText().toString());
        assertEquals(held.welcome, settings.etNotice.getText().toString());
        assertTrue(settings.rb_open.isChecked());
        assertEquals(View.GONE, settings.pwdSet.getVisibility());
        assertTrue(settings.closeSweet.isChecked());

        settings.etName.setText("小鹿的新厅");
        settings.etNotice.setText("欢迎新朋友");
        settings.openSweet.setChecked(true);
        // Choosing the lock shows the password row.
        settings.rb_lock.performClick();
        assertEquals(View.VISIBLE, settings.pwdSet.getVisibility());
        settings.edtPwd.setText("1234");
        tap(settings.defaultTitle, "保存");
        assertEquals("小鹿的新厅", held.name);
        assertEquals("欢迎新朋友", held.welcome);
        // Locking with a password is stored as authFlg "Y", and turning the heart values on is
        // stored as isOpenSweet 1.
        assertEquals("Y", held.authFlg);
        assertEquals(1, held.isOpenSweet);
        assertTrue(settings.isFinishing());
        // Saving finishes the settings screen and starts the room screen again.
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Entered again, the room shows its new name, its lock and its heart values.
        room.findViewById(R.id.iv_menu).performClick();
        Session.settle();
        // The room is left and entered again so the screen reloads the saved values.
        room.popWindow.getContentView().findViewById(R.id.room_exit).performClick();
        Session.settle();
        room = enter();
        assertEquals("小鹿的新厅", room.tvTitle.getText().toString());
        // The lock icon and the heart value background now show.
        assertEquals(View.VISIBLE, room.imgRoomBlock.getVisibility());
        assertEquals(View.VISIBLE, room.fragment.rl_heart_radius_bg.getVisibility());
    }

    @Test
    public void noticeIsSavedAndAnEmptyOneRefused() {
        login("13800000001");
        MultiPlayerAudioLiveActivity room = enter();
        String old = held.notice;
        tap(room.fragment.getView(), "公告");
        RoomAnnouncementSettingActivity notice = Session.follow(RoomAnnouncementSettingActivity.class);
        assertEquals(old, notice.etTitle.getText().toString());
        // The counter is the notice's length over 120.
        assertEquals(old.length() + "/120", notice.tvInputHint.getText().toString());

        // Only spaces: the save is refused with a toast, the stored notice is kept and the screen
        // stays open.
        notice.etTitle.setText("  ");
        tap(notice.title, "保存");
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        assertEquals(old, held.notice);
        assertFalse(notice.isFinishing());

        notice.etTitle.setText("今晚八点唱歌比赛");
        // The counter follows the text: the new notice has 8 characters, so it reads "8/120".
        assertEquals("8/120", notice.tvInputHint.getText().toString());
        tap(notice.title, "保存");
        assertEquals("今晚八点唱歌比赛", held.notice);
        assertTrue(notice.isFinishing());

        // The room's notice opens with the new words.
        room.findViewById(R.id.tv_notice).performClick();
        notice = Session.follow(RoomAnnouncementSettingActivity.class);
        assertEquals("今晚八点唱歌比赛", notice.etTitle.getText().toString());
    }

    @Test
    public void adminsAndBlacklistAreManagedAndABlacklistedUserIsRefused() throws Exception {
        Store.User guest = user("晚风");
        // The guest enters before the host logs in, so he is online when the host searches for
        // him.
        Session.peer(guest.id, "live_room/enter_room", "room_id", "5001");
        login("13800000001");
        MultiPlayerAudioLiveActivity room = enter();
        menu(room, "房间信息");
        RoomDetailActivity detail = Session.follow(RoomDetailActivity.class);
        assertEquals(held.name, detail.roomDetailFragment.tvRoomName.getText().toString());
        // The detail page shows the name and online count held by the server.
        assertEquals(String.valueOf(held.online.size()), detail.roomDetailFragment.tvRoomOnline.getText().toString());

        // An admin added from the search, then taken off.
        detail.roomDetailFragment.getView().findViewById(R.id.iv_manager_add_room_detail).performClick();
        Session.settle();
        search(detail.adminControlFragment.edtInput, guest.nickname);
        // Making him an admin and taking it back both change held.admins at once.
        tap(detail.adminControlFragment.recyclerView, "设为管理");
        assertTrue(held.admins.contains(guest.id));
        tap(detail.adminControlFragment.recyclerView, "取消管理");
        assertFalse(held.admins.contains(guest.id));
        tap(detail.adminControlFragment.getView(), "取消");

        // Put on the room's blacklist: he is sent out and refused when entering again.
        detail.roomDetailFragment.getView().findViewById(R.id.iv_black_add_room_detail).performClick();
        Session.settle();
        search(detail.blackManagerFragment.edtInput, guest.nickname);
        tap(detail.blackManagerFragment.recyclerView, "加入黑名单");
        assertTrue(held.blacklist.contains(guest.id));
        assertFalse(held.online.contains(guest.id));
        assertTrue(Session.peer(guest.id, "live_room/enter_room", "room_id", "5001").contains("您已被移出该房间"));
        // Back on the detail page, its blacklist holds exactly the one user.
        detail.showFragment(0);
        Session.settle();
        assertEquals(1, detail.roomDetailFragment.mBlackAdapter.getData().size());

        // Lifting the ban lets the guest enter again.
        tap(detail.blackManagerFragment.recyclerView, "移出黑名单");
        assertFalse(held.blacklist.contains(guest.id));
        assertFalse(Session.peer(guest.id, "live_room/enter_room", "room_id", "5001").contains("您已被移出该房间"));

        // The owner goes on to the room's settings from here.
        tap(detail.title, "设置");
        assertEquals(held.name, Session.follow(RoomNewSettingsActivity.class).etName.getText().toString());
    }

    @Test
    public void aGuestReadsTheNoticeButMayNotSetTheRoom() {
        // Logs in as a user who does not host the room.
        login("13912341201");
        MultiPlayerAudioLiveActivity room = enter();
        tap(room.fragment.getView(), "公告");
        // A guest opens no editor; the notice appears in a popup instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Session.texts(dialog), Session.texts(dialog).contains("[" + held.notice + "]"));

        room.fragment.roomBottomLayout.findViewById(R.id.iv_setting).performClick();
        Session.settle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The gift flow entry is hidden as INVISIBLE, not GONE, so it still takes its space in the
        // menu.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.tv_gift_flow).getVisibility());
        tap(menu, "房间设置");
        // Room settings are refused with a toast and start no screen.
        assertEquals("没有房间设置权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void giftFlowShowsTheGiftsSentInTheRoom() throws Exception {
        Store.User guest = user("晚风");
        // Coins for the gift sent below.
        guest.coin = 1000;
        login("13800000001");
        MultiPlayerAudioLiveActivity room = enter();
        // The guest enters after the host is in the room.
        Session.peer(guest.id, "live_room/enter_room", "room_id", "5001");
        // Two of gift 2 go to the host; the reply is kept as the assertion message.
        String sent = Session.peer(guest.id, "live_room/send_gift", "room_id", "5001", "user_id",
                String.valueOf(held.hostId), "gift_id", "2", "num", "2");
        // The gift just sent is the last entry in the store's giftLogs.
        Store.GiftLog log = backend.LiveServer.store().giftLogs.get(backend.LiveServer.store().giftLogs.size() - 1);
        menu(room, "礼物流水");
        RoomGiftFlowActivity flow = Session.follow(RoomGiftFlowActivity.class);
        // Both the week total and today's total show the gift's coin value.
        assertEquals(sent, String.valueOf(log.coin), flow.tvWeekCoin.getText().toString());
        assertTrue(flow.tvTodayCoin.getText().toString().contains(String.valueOf(log.coin)));

        flow.tvStart.performClick();
        RoomGiftDetailsActivity details = Session.follow(RoomGiftDetailsActivity.class);
        // A row shows the sender, the gift name with its count, such as "x2", and the coins with a
        // "+".
        String rows = Session.texts(details.recyclerView);
        assertTrue(rows, rows.contains("[" + guest.nickname + "]"));
        assertTrue(rows, rows.contains("[" + log.gift.name + "x2]"));
        assertTrue(rows, rows.contains("[+" + log.coin + "]"));

        // A start picked 20 days back moves the end to 6 days after it, a week without the gift.
        flow.tvStartData.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -20);
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.settle();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(day.format(start.getTime()), flow.tvStartData.getText().toString());
        start.add(Calendar.DAY_OF_YEAR, 6);
        assertEquals(day.format(start.getTime()), flow.tvEndData.getText().toString());
        flow.tvStart.performClick();
        details = Session.follow(RoomGiftDetailsActivity.class);
        assertEquals(0, details.detaiAdapter.getData().size());
    }
}
