/*
 * Drives gifting in the multi-player audio room end to end under Robolectric, against the backend
 * whose store the tests both seed and read back. Each test logs in one fixed phone number and
 * gives that user 1000 coins, which is the base for every coin sum below. It then opens the main
 * screen and walks into room 5001 through the home list with enter and, where gifts are sent, with
 * panel. Peer calls play other members acting in the same room. Assertions compare the screen's
 * texts with the store's coins, bag counts, seat charm and gift logs.
 */
package com.live.jk.room.gift;

import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.broadcaster.views.activity.RoomRankActivity;
import com.live.jk.broadcaster.views.fragment.RoomCharmChildFragment;
import com.live.jk.broadcaster.views.fragment.RoomContributionChildRankingFragment;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.room.Screen;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.GiftDialogFragment;

@RunWith(RobolectricTestRunner.class)
/** Gifts in the multi-player audio room: the panel, the bag and the room's ranks, from the main screen. */
public class RoomGiftsTest {
    private MainActivity main;
    /**
     * The logged-in user's id, parsed from what login returns; it keys this user's record in the
     * store's users map.
     */
    private int me;

    @Before
    public void open() {
        Screen.networkDelay();
        // With the choreographer paused, frame callbacks wait until the main looper is advanced by
        // a frame delay, as the rank test does by hand; close unpauses it so the next test starts
        // normal.
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        me = Integer.parseInt(Session.login("13912341601"));
        // 1000 coins is the starting balance that the sums in the tests subtract from, for example
        // 1000 − 40 = 960.
        backend.LiveServer.store().users.get(me).coin = 1000;
        // Camera and microphone are granted before any screen opens, so no screen in these tests
        // has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // setup() takes the activity through create, start and resume, so the home list is on
        // screen before enter taps into it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
    }

    @After
    public void close() {
        // Puts RxAndroid's scheduler hooks back to their defaults, so none set during this test
        // carries into the next one.
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Taps the named room under the named category of the home list, then returns the room
     * activity that the tap started.
     */
    private MultiPlayerAudioLiveActivity enter(String category, String room) {
        Screen.tapInHomeList(main, category, room);
        return Session.follow(MultiPlayerAudioLiveActivity.class);
    }

    /** Opens the room's gift panel from its bottom bar, past the tip about big spending. */
    private GiftDialogFragment panel(MultiPlayerAudioLiveActivity room) {
        room.fragment.roomBottomLayout.findViewById(R.id.iv_gift).performClick();
        Session.settle();
        // The tip shows until the user goes on past it once (the choice is kept for the process).
        if (Session.text(room.getWindow().getDecorView(), "继续打赏") != null) {
            tap(room.getWindow().getDecorView(), "继续打赏");
        }
        // The dialog is looked up by its tag; if no panel is shown the cast yields null and the
        // caller's first use of it fails.
        return (GiftDialogFragment) room.getSupportFragmentManager().findFragmentByTag("gift_dialog");
    }

    /** The lines of the room's public screen, each in brackets. */
    private static String lines(MultiPlayerAudioLiveNewFragment seats) {
        // Each message goes in brackets so that a contains check matches one whole line and not
        // the end of one line joined to the next.
        StringBuilder sb = new StringBuilder();
        for (ChatMultiMessage line : seats.getMessageAdapter().getData()) {
            sb.append('[').append(line.getMsg()).append(']');
        }
        return sb.toString();
    }

    @Test
    public void aGiftToTwoSeatsTakesCoinsAndRaisesTheirCharm() throws Exception {
        // The store's live room record; its seats show the charm that the sends below add.
        Store.Room held = backend.LiveServer.store().room("5001");
        Store.User host = backend.LiveServer.store().users.get(held.hostId);
        Store.User seated = backend.LiveServer.store().users.get(held.seats[0].userId);
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        GiftDialogFragment gifts = panel(room);
        View panel = gifts.getView();
        // The panel's balance starts at the 1000 coins seeded in open.
        assertEquals("1000", gifts.moneyText.getText().toString());
        // The user checks the host and the first seat, picks a gift and two of it.
        tap(panel, "主持");
        tap(panel, "一麦");
        tap(panel, "棒棒糖");
        // The plus button raises the count from 1 to 2.
        tap(panel, "＋");
        tap(panel, "赠送");
        Session.settle();

        // Each 棒棒糖 costs 10, two are sent, and there are two receivers: 10 × 2 × 2 = 40, so 1000 −
        // 40 = 960 coins are left, which the panel shows next.
        assertEquals(1000 - 10 * 2 * 2, backend.LiveServer.store().users.get(me).coin);
        assertEquals("960", gifts.moneyText.getText().toString());
        assertEquals("赠送礼物成功", ShadowToast.getTextOfLatestToast());
        // The first seat got 2 × 10 = 20 charm; the host got the same, so the room's total further
        // down reads 40.
        assertEquals(20, held.seats[0].gifts);
        // The room's members hear of it through IM: the line on the public screen, the charm of
        // the seat and the host, and the room's gift total.
        MultiPlayerAudioLiveNewFragment seats = room.fragment;
        assertTrue(lines(seats), lines(seats).contains("[赠送了棒棒糖x2]"));
        // This count follows the host: it reads 20 after this user's gift and 72 once the seated
        // member adds 52, while the seat itself stays at 20.
        assertEquals("20", seats.tvGiftCount.getText().toString());
        assertTrue(room.tvRoomInfo.getText().toString(), room.tvRoomInfo.getText().toString().endsWith("礼物40"));
        // The first seat's card shows rank 1, its member's nickname and the 20 charm it just got.
        assertTrue(Session.texts(seats.getView()), Session.texts(seats.getView()).contains("[1." + seated.nickname + "][20]"));

        // A gift the seated member sends reaches this user as well.
        Session.peer(seated.id, "live_room/send_gift", "room_id", "5001", "user_id", String.valueOf(host.id),
                "gift_id", "3", "num", "1");
        Session.settle();
        // The host's 20 from before plus the 52 just received gives 72.
        assertEquals("72", seats.tvGiftCount.getText().toString());
        assertTrue(lines(seats), lines(seats).endsWith("[赠送了爱心x1]"));
    }

    @Test
    public void tooFewCoinsSaySoAndTheRechargeButtonOpensPay() {
        // With no coins at all, any paid gift is refused.
        backend.LiveServer.store().users.get(me).coin = 0;
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        GiftDialogFragment gifts = panel(room);
        tap(gifts.getView(), "主持");
        tap(gifts.getView(), "城堡");
        tap(gifts.getView(), "赠送");
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        // No gift log was written, so nothing was charged or delivered.
        assertTrue(backend.LiveServer.store().giftLogs.isEmpty());
        tap(gifts.getView(), "充值");
        PayActivity pay = Session.follow(PayActivity.class);
        // The pay screen is started with the id of the room the user came from.
        assertEquals("5001", pay.getIntent().getStringExtra("room_id"));
    }

    @Test
    public void aComboSendsEveryRoundOnceTheRingRunsOut() {
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        GiftDialogFragment gifts = panel(room);
        tap(gifts.getView(), "一麦");
        tap(gifts.getView(), "爱心");
        // Sending starts a combo: the ring layout appears instead of the gift going out at once.
        gifts.getView().findViewById(R.id.tv_send).performClick();
        assertEquals(View.VISIBLE, gifts.getView().findViewById(R.id.rl_content).getVisibility());
        gifts.getView().findViewById(R.id.time_remain_layout).performClick();
        // The send counts as one and each of the two ring taps adds one: 1 + 2 gives x3.
        gifts.getView().findViewById(R.id.time_remain_layout).performClick();
        assertEquals("x3", gifts.numText.getText().toString());
        // While the ring still runs, nothing has reached the server.
        assertTrue(backend.LiveServer.store().giftLogs.isEmpty());
        Session.settle();
        Session.settle();
        // After the ring runs out, a single log covers all three rounds.
        assertEquals(1, backend.LiveServer.store().giftLogs.size());
        assertEquals(3, backend.LiveServer.store().giftLogs.get(0).num);
        // Three 爱心 at 52 each cost 156, leaving 1000 − 156 = 844.
        assertEquals(1000 - 52 * 3, backend.LiveServer.store().users.get(me).coin);
    }

    @Test
    public void theBagListsItsGiftsAndSendingThemLowersTheCount() {
        Store.Room held = backend.LiveServer.store().room("5001");
        Store.User user = backend.LiveServer.store().users.get(me);
        // The bag holds 3 of gift 1 and 5 of gift 2, which the panel names 玫瑰 and 棒棒糖.
        user.bag.put("1", 3);
        user.bag.put("2", 5);
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        GiftDialogFragment gifts = panel(room);
        tap(gifts.getView(), "背包");
        String bag = Session.texts(gifts.bagFragment.getView());
        assertTrue(bag, bag.contains("[x3][玫瑰]") && bag.contains("[x5][棒棒糖]"));
        // Gifts the user does not hold, such as 爱心, are not listed in the bag.
        assertTrue(bag, !bag.contains("爱心"));
        tap(gifts.getView(), "主持");
        tap(gifts.getView(), "一麦");
        tap(gifts.bagFragment.getView(), "棒棒糖");
        tap(gifts.getView(), "赠送");
        // One 棒棒糖 went to each of the two receivers: 5 − 2 = 3 left.
        assertEquals(Integer.valueOf(3), user.bag.get("2"));
        // Gifts sent from the bag cost no coins.
        assertEquals(1000, user.coin);
        assertTrue(Session.texts(gifts.bagFragment.getView()),
                Session.texts(gifts.bagFragment.getView()).contains("[x3][棒棒糖]"));

        // The whole bag goes to one receiver only.
        tap(gifts.getView(), "全部赠送");
        // Both receivers are still checked from the send above, so the whole-bag send is refused.
        assertEquals("请选择要送礼的人", ShadowToast.getTextOfLatestToast());
        // Tapping 主持 again unchecks the host and leaves only the first seat; the seat's sum below
        // only adds up that way.
        tap(gifts.getView(), "主持");
        tap(gifts.getView(), "全部赠送");
        // An emptied bag entry stays in the map with a count of 0 rather than being removed.
        assertEquals(Integer.valueOf(0), user.bag.get("1"));
        assertEquals(Integer.valueOf(0), user.bag.get("2"));
        // 10 from the first send, then 3 棒棒糖 at 10 and 3 玫瑰 at 1: 10 + 30 + 3 = 43.
        assertEquals(10 + 3 * 10 + 3, held.seats[0].gifts);
        // The room hears of each gift: the seat's charm and the public screen.
        MultiPlayerAudioLiveNewFragment seats = room.fragment;
        Store.User seated = backend.LiveServer.store().users.get(held.seats[0].userId);
        assertTrue(Session.texts(seats.getView()), Session.texts(seats.getView()).contains("[1." + seated.nickname + "][43]"));
        assertTrue(lines(seats), lines(seats).contains("[赠送了玫瑰x3]") && lines(seats).contains("[赠送了棒棒糖x3]"));
    }


    @Test
    public void theRankButtonShowsWhoGaveAndWhoReceivedByPeriod() throws Exception {
        Store.Room held = backend.LiveServer.store().room("5001");
        Store.User host = backend.LiveServer.store().users.get(held.hostId);
        Store.User seated = backend.LiveServer.store().users.get(held.seats[0].userId);
        // Before the screen opens, this user sends one 棒棒糖 worth 10 to both the host and the first
        // seat, 20 given in all.
        Session.peer(me, "live_room/batch_send_gift", "room_id", "5001", "user_ids", host.id + "," + seated.id,
                "gift_id", "2", "num", "1");
        // The seated member gives the host 52, which makes the seated member the top sender.
        Session.peer(seated.id, "live_room/send_gift", "room_id", "5001", "user_id", String.valueOf(host.id),
                "gift_id", "3", "num", "1");
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        room.fragment.getView().findViewById(R.id.tv_rank).performClick();
        RoomRankActivity rank = Session.follow(RoomRankActivity.class);
        // Re-created by Android, the screen keeps each list and period.
        RoomRankActivity recreated = Session.recreated(rank);
        for (RoomRankActivity screen : new RoomRankActivity[]{rank, recreated}) {
            int periods = 0;
            // The top-level fragments are the two lists, and each list's child fragments are its
            // period pages.
            for (Fragment list : screen.getSupportFragmentManager().getFragments()) {
                for (Fragment period : list.getChildFragmentManager().getFragments()) {
                    periods++;
                    // Contribution pages rank senders: the seated member with 52 ahead of this
                    // user with 20.
                    if (period instanceof RoomContributionChildRankingFragment) {
                        RoomContributionChildRankingFragment senders = (RoomContributionChildRankingFragment) period;
                        assertEquals(seated.nickname, senders.textViewNo1.getText().toString());
                        assertEquals("52", senders.tvHeatIntimateNo1.getText().toString());
                        assertEquals(backend.LiveServer.store().users.get(me).nickname, senders.textViewNo2.getText().toString());
                        assertEquals("20", senders.tvHeatIntimateNo2.getText().toString());
                    } else {
                        // Charm pages rank receivers: the host with 10 + 52 = 62 ahead of the
                        // seated member with 10.
                        RoomCharmChildFragment receivers = (RoomCharmChildFragment) period;
                        assertEquals(host.nickname, receivers.textViewNo1.getText().toString());
                        assertEquals("62", receivers.tvHeatIntimateNo1.getText().toString());
                        assertEquals(seated.nickname, receivers.textViewNo2.getText().toString());
                        assertEquals("10", receivers.tvHeatIntimateNo2.getText().toString());
                    }
                }
            }
            // Total, day and week of each list.
            assertEquals(6, periods);
        }

        // The user leaves once the lists are asked for, before their replies come: signed in,
        // then signed out on another device, when the server refuses them.
        for (boolean signedOut : new boolean[]{false, true}) {
            if (signedOut) {
                // The server signs this user out, as if from another device, so the requests below
                // are refused.
                Session.peer(me, "live_user/logout");
            }
            // A fresh rank screen opened with the same intent the real one got.
            ActivityController<RoomRankActivity> again = Robolectric.buildActivity(RoomRankActivity.class, rank.getIntent()).setup();
            // Advancing one frame lets the lists send their requests.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            // The screen is destroyed before any reply comes in.
            again.pause().stop().destroy();
            // The replies now arrive at a destroyed screen; there is no assertion, so the test
            // passes as long as nothing throws.
            Session.settle();
        }
    }

    @Test
    public void fromAChatLinesUserCardTheBagSendsToThatUser() throws Exception {
        Store.Room held = backend.LiveServer.store().room("5001");
        Store.User seated = backend.LiveServer.store().users.get(held.seats[0].userId);
        Store.User user = backend.LiveServer.store().users.get(me);
        user.bag.put("2", 5);
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        // The seated member posts a chat line, so there is something in the chat to tap.
        Session.peer(seated.id, "live_room/send_msg", "room_id", "5001", "msg", "谁来送个礼物");
        Session.settle();
        // Tapping the line opens that member's user card, and its 礼物 button opens the gift panel
        // aimed at that member.
        tap(room.chatFragment.getView(), "谁来送个礼物");
        tap(room.getWindow().getDecorView(), "礼物");
        // The same spending tip that panel steps past can show here as well.
        if (Session.text(room.getWindow().getDecorView(), "继续打赏") != null) {
            tap(room.getWindow().getDecorView(), "继续打赏");
        }
        GiftDialogFragment gifts = (GiftDialogFragment) room.getSupportFragmentManager().findFragmentByTag("gift_dialog");
        // The panel opens with the card's member already set as the receiver.
        assertEquals(seated.nickname, gifts.userNameText.getText().toString());
        tap(gifts.getView(), "背包");
        tap(gifts.getView(), "赠送");
        // One receiver and more held than sent: a combo, sent once its ring runs out.
        Session.settle();
        // One 棒棒糖 was sent: 5 − 1 = 4 left in the bag, and 10 charm on the seat.
        assertEquals(Integer.valueOf(4), user.bag.get("2"));
        assertEquals(10, held.seats[0].gifts);
    }
}
