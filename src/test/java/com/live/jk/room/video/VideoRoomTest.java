/*
 * Drives the single and multi video rooms end to end under Robolectric, against a backend store
 * held in the test process. In each test a host opens a room through peer API calls, the logged-in
 * user reaches it from the home list and acts through the real views, and the assertions read both
 * the screen and the backend store. Setup adds network delay, pauses the choreographer, starts the
 * server, logs in and grants camera and microphone permissions; teardown undoes the Rx and
 * choreographer changes. The main activity field is shared: openMain fills it, and tapInHomeList
 * and the voice-sign test read it afterwards.
 */
package com.live.jk.room.video;

import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.live.jk.Session;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.VoiceSignPublishSuccessActivity;
import com.live.jk.home.views.fragment.MultiPlayerLiveVideoFragment;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.VoiceSignTest;
import com.live.jk.room.Screen;
import com.live.jk.widget.MultiBroadcasterLayout;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.GiftDialogFragment;

/** The video rooms as a logged-in user uses them, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoomTest {
    /**
     * Set only by openMain, so it is null in any test that has not opened the main screen yet.
     */
    private MainActivity main;

    @Before
    public void open() {
        Screen.networkDelay();
        // While paused, frame callbacks run only when the test idles the looper by at least a
        // frame delay, as the leaving case near the end does; close() unpauses it so later test
        // classes are not affected.
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912341401");
        // Granted before any room opens, so the video rooms do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void close() {
        // Clears any hooks set on RxAndroidPlugins during the test so they do not reach the next
        // one.
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** A host with the power to open it creates and opens a video room of the 交友 label. */
    private static String hostRoom(int hostId, String name, String type) throws Exception {
        // The power string follows the room type: "1" for "solo", "2" for any other type such as
        // "multi".
        backend.LiveServer.store().users.get(hostId).power = "solo".equals(type) ? "1" : "2";
        String made = Session.peer(hostId, "live_room/create_room", "room_name", name, "room_category", "video",
                "room_type", type, "room_label", "1");
        // The create reply carries the new id at data.room_id, and it is read as a string because
        // later peer calls take it as a string parameter.
        String roomId = JsonParser.parseString(made).getAsJsonObject().getAsJsonObject("data").get("room_id").getAsString();
        // The host also enters its own room, so with the user inside the room counts two people,
        // as the single-room test checks.
        Session.peer(hostId, "live_room/enter_room", "room_id", roomId);
        return roomId;
    }

    private void openMain() {
        // setup() takes the activity through create, start and resume, and settle() runs the work
        // that follows before any tap.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
    }

    /** Taps the room in the home tab's list of this category. */
    private void tapInHomeList(String category, String room) {
        openMain();
        Screen.tapInHomeList(main, category, room);
    }

    /**
     * Wraps each chat message in brackets; messages "进入房间" and "主播好" give "[进入房间][主播好]". A
     * contains() check then matches a whole message, and the same string serves as the failure
     * message.
     */
    private static String lines(SinglePlayerLiveVideoFragment video) {
        StringBuilder sb = new StringBuilder();
        for (ChatMultiMessage line : video.getMessageAdapter().getData()) {
            sb.append('[').append(line.getMsg()).append(']');
        }
        return sb.toString();
    }

    @Test
    public void singleVideoRoomFromTheHomeList() throws Exception {
        String roomId = hostRoom(1006, "晚风的视频间", "solo");
        Store.Room held = backend.LiveServer.store().room(roomId);
        // The user id is held as a string, so it is parsed to match the int keys of the store's
        // users and online sets.
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        tapInHomeList("交友", "晚风的视频间");
        SinglePlayerLiveVideoActivity room = Session.follow(SinglePlayerLiveVideoActivity.class);
        SinglePlayerLiveVideoFragment video = room.fragment;
        assertEquals("晚风的视频间", room.tvTitle.getText().toString());
        // Two people (host and user) and no gifts yet.
        assertEquals("房间2人,  礼物0", room.tvRoomInfo.getText().toString());
        assertTrue(lines(video), lines(video).contains("[进入房间]"));

        // The host's avatar opens the host's card.
        video.ivAvatar.performClick();
        Session.settle();
        // The card is the latest dialog, and its texts are read in the same bracketed form so a
        // whole name is matched.
        String card = Session.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(card, card.contains("[晚风]"));
        // Dismissed so later checks of the latest dialog do not find the card.
        ShadowDialog.getLatestDialog().dismiss();

        // The user writes on the public screen.
        video.roomBottomLayout.findViewById(R.id.ll_msg).performClick();
        ((EditText) video.sendLayout.findViewById(R.id.et_input)).setText("主播好");
        // The input row is opened first through ll_msg, because the send button belongs to the
        // send layout it shows.
        video.sendLayout.findViewById(R.id.tv_msg_send).performClick();
        Session.settle();
        // The newest entry in the room's message log is the one the server received from this
        // send.
        assertEquals("主播好", held.msgLog.get(held.msgLog.size() - 1).get("content"));
        assertTrue(lines(video), lines(video).contains("[主播好]"));

        // Follows the host.
        video.linAttentionPersonal.performClick();
        Session.settle();
        // The follow is checked in the store: the user's follows must now hold the host's id.
        assertTrue(backend.LiveServer.store().users.get(me).follows.contains(1006));
        // An unrelated event, the room's own refresh, leaves the followed icon.
        EventBusHelper.post(new EventMessage(2894));
        Session.settle();
        // The drawable is compared by the resource it was created from, so a refresh that reset
        // the icon would fail here.
        assertEquals(R.drawable.ic_attention, shadowOf(video.linAttentionPersonal.getDrawable()).getCreatedFromResId());

        // The menu's exit leaves the room.
        room.findViewById(R.id.iv_menu).performClick();
        Session.settle();
        // The menu is not a dialog, so every window view is scanned and only a shown one holding
        // room_exit is clicked.
        for (android.view.View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.findViewById(R.id.room_exit) != null && window.isShown()) {
                window.findViewById(R.id.room_exit).performClick();
            }
        }
        Session.settle();
        assertTrue(room.isFinishing());
        // Leaving must also remove the user from the room's online set on the server, not only
        // close the screen.
        assertFalse(held.online.contains(me));
    }

    /** The voice sign published after a video room opens its success screen with the room list. */
    @Test
    public void aVoiceSignPublishedAfterAVideoRoomOpensItsSuccessScreen() throws Exception {
        hostRoom(1006, "晚风的视频间", "solo");
        tapInHomeList("交友", "晚风的视频间");
        // Backing out of the room puts the main screen on top again, where the voice sign is
        // recorded.
        Session.follow(SinglePlayerLiveVideoActivity.class).onBackPressed();
        Session.settle();
        VoiceSignTest.record(main).findViewById(R.id.find_voice_finsh_publish).performClick();
        Session.settle();
        VoiceSignPublishSuccessActivity done = Session.follow(VoiceSignPublishSuccessActivity.class);
        // The success screen's list must name the room visited just before.
        assertTrue(Session.texts(done.voice_success_recycle).contains("[晚风的视频间]"));
    }

    /** Opens the video room's gift panel from its bottom bar, past the tip about big spending. */
    private static GiftDialogFragment panel(SinglePlayerLiveVideoFragment video) {
        // The big-spending tip does not always appear, so it is tapped through only when a dialog
        // is showing and holds "继续打赏"; otherwise the panel is returned directly.
        video.roomBottomLayout.findViewById(R.id.iv_gift).performClick();
        Session.settle();
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip != null && tip.isShowing() && Session.text(tip.getWindow().getDecorView(), "继续打赏") != null) {
            tap(tip.getWindow().getDecorView(), "继续打赏");
        }
        return video.giftDialog;
    }

    @Test
    public void aGiftFromTheVideoRoomGoesToTheHost() throws Exception {
        String roomId = hostRoom(1006, "晚风的视频间", "solo");
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        // 1000 coins are enough for the gift, and they give a known start for the balance check.
        backend.LiveServer.store().users.get(me).coin = 1000;
        tapInHomeList("交友", "晚风的视频间");
        SinglePlayerLiveVideoActivity room = Session.follow(SinglePlayerLiveVideoActivity.class);
        GiftDialogFragment gifts = panel(room.fragment);
        View panel = gifts.getView();
        // The host is the one receiver besides the whole room.
        assertTrue(Session.texts(panel), Session.texts(panel).startsWith("[全麦][晚风][礼物]"));
        tap(panel, "晚风");
        tap(panel, "棒棒糖");
        tap(panel, "赠送");
        // One receiver: a combo, sent once its ring runs out.
        Session.settle();
        Session.settle();
        // One lollipop costs 10 here, so 1000 leaves 990.
        assertEquals(1000 - 10, backend.LiveServer.store().users.get(me).coin);
        assertEquals("赠送礼物成功", ShadowToast.getTextOfLatestToast());
        // The first gift log is this gift, since the store has no earlier gifts in this test; it
        // must name the host and this room.
        Store.GiftLog sent = backend.LiveServer.store().giftLogs.get(0);
        assertEquals(1006, sent.to);
        assertEquals(Integer.parseInt(roomId), sent.roomId);
    }

    @Test
    public void theRankButtonShowsTheSendersByPeriod() throws Exception {
        String roomId = hostRoom(1006, "晚风的视频间", "solo");
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        backend.LiveServer.store().users.get(me).coin = 1000;
        // Both gifts are sent through the API before the user enters, so the rank lists already
        // hold them when the screen asks.
        Session.peer(me, "live_room/send_gift", "room_id", roomId, "user_id", "1006", "gift_id", "2", "num", "1");
        Session.peer(1005, "live_room/send_gift", "room_id", roomId, "user_id", "1006", "gift_id", "3", "num", "1");
        tapInHomeList("交友", "晚风的视频间");
        SinglePlayerLiveVideoActivity room = Session.follow(SinglePlayerLiveVideoActivity.class);
        room.findViewById(R.id.btn_rank).performClick();
        ContributionActivity rank = Session.follow(ContributionActivity.class);
        assertEquals(4, rank.viewPager.getAdapter().getCount());
        int periods = 0;
        for (Fragment period : rank.getSupportFragmentManager().getFragments()) {
            if (!(period instanceof ContributionChildFragment)) {
                continue;
            }
            ContributionChildFragment senders = (ContributionChildFragment) period;
            assertEquals(backend.LiveServer.store().users.get(1005).nickname, senders.textViewNo1.getText().toString());
            // The other sender's gift 3 counts 52 and the user's gift 2 counts 10, so the other
            // sender ranks first and the user second.
            assertEquals("52", senders.tvHeatIntimateNo1.getText().toString());
            assertEquals(backend.LiveServer.store().users.get(me).nickname, senders.textViewNo2.getText().toString());
            assertEquals("10", senders.tvHeatIntimateNo2.getText().toString());
            // Every period shows the same totals, because both gifts were just sent and fall in
            // each one.
            periods++;
        }
        // Counting the checked pages proves all four child fragments exist, not only the visible
        // one.
        assertEquals(4, periods);

        // Re-created by Android, each period keeps its list.
        rank = Session.recreated(rank);
        for (Fragment period : rank.getSupportFragmentManager().getFragments()) {
            if (period instanceof ContributionChildFragment) {
                assertEquals("10", ((ContributionChildFragment) period).tvHeatIntimateNo2.getText().toString());
            }
        }

        // The user leaves once the lists are asked for, before their replies come.
        ActivityController<ContributionActivity> again = Robolectric.buildActivity(ContributionActivity.class, rank.getIntent()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        again.pause().stop().destroy();
        // Settling after the destroy delivers those replies to a gone screen; the test passes if
        // nothing throws.
        Session.settle();
    }

    @Test
    public void theOwnerOpensHisVideoRoomByCreatingIt() {
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        // A power string that lets this user create the room from the main screen's add button.
        backend.LiveServer.store().users.get(me).power = "1|3";
        openMain();
        main.findViewById(R.id.iv_add_home_main).performClick();
        Session.settle();
        CreateRoomActivity create = Session.follow(CreateRoomActivity.class);
        create.findViewById(R.id.rb_single_video).performClick();
        // Idling lets the form react to the chosen type before the name and notice are typed.
        shadowOf(Looper.getMainLooper()).idle();
        create.etName.setText("我的视频间");
        create.etNotice.setText("欢迎来看");
        tap(create.getWindow().getDecorView(), "开始创建");
        SinglePlayerLiveVideoActivity room = Session.follow(SinglePlayerLiveVideoActivity.class);
        // The new room is looked up in the store by the id the room singleton now holds.
        Store.Room made = backend.LiveServer.store().rooms.get(Integer.parseInt(RoomBaseNew.getInstance().getRoomId()));
        assertEquals(me, made.hostId);
        assertEquals("video", made.category);
        assertTrue(made.open);
        assertEquals("我的视频间", room.tvTitle.getText().toString());
        // The owner publishes his camera: the room's background gives way to it; no follow button.
        assertEquals(1, room.fragment.zegoRole);
        assertEquals(View.GONE, room.imgBg.getVisibility());
        assertEquals(View.GONE, room.fragment.linAttentionPersonal.getVisibility());
    }

    @Test
    public void multiVideoRoomSeatsChatAndLeave() throws Exception {
        hostRoom(1006, "晚风的视频派对", "multi");
        tapInHomeList("交友", "晚风的视频派对");
        MultiPlayerLiveVideoActivity room = Session.follow(MultiPlayerLiveVideoActivity.class);
        MultiPlayerLiveVideoFragment seats = (MultiPlayerLiveVideoFragment) room.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_multi_player_live_video);
        // All four seat tiles must show their preview before anyone takes a seat.
        for (MultiBroadcasterLayout seat : new MultiBroadcasterLayout[] {seats.broadcasterLayout0,
                seats.broadcasterLayout1, seats.broadcasterLayout2, seats.broadcasterLayout3}) {
            assertTrue(seat.isShown());
            assertEquals(View.VISIBLE, seat.getPreview().getVisibility());
        }

        // The first seat takes the camera: its tile turns to the seat's own look.
        seats.broadcasterLayout0.performClick();
        Session.settle();
        // After the click the first tile shows its empty layout and hides the name.
        assertEquals(View.VISIBLE, seats.broadcasterLayout0.emptyLayout.getVisibility());
        assertEquals(View.GONE, seats.broadcasterLayout0.nameText.getVisibility());

        // The room's chat is not open yet: the input says so.
        seats.roomBottomLayout.findViewById(R.id.ll_msg).performClick();
        assertEquals("功能尚未完成", ShadowToast.getTextOfLatestToast());

        // Back leaves the multi room without a menu.
        room.onBackPressed();
        Session.settle();
        assertTrue(room.isFinishing());
    }
}
