/*
 * Plays the smash-egg game against backend.LiveServer. A logged-in user reaches it from a solo
 * video room's egg button or from an audio room's egg popup, buys hammers with coins and smashes
 * them. Each test checks the coins, hammers and bag in the server store against what the screens
 * show. Setup calls Screen.networkDelay, pauses the Choreographer and resets the server data
 * before login. The pause leaves views unlaid, which is why laidOut exists, and Session.settle
 * drives the replies. Teardown resets the RxAndroid plugins and unpauses the Choreographer for the
 * next test.
 */
package com.live.jk.egg;

import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.Session;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.room.Screen;
import com.live.jk.smashEgg.views.SmashEggActivity;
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
import org.robolectric.shadows.ShadowToast;

/** The smash-egg game from the video room's and the audio room's egg button, against the server's draw. */
@RunWith(RobolectricTestRunner.class)
public class SmashEggTest {
    /** The normal egg's pool, by gift id: 玫瑰, 棒棒糖 and 爱心. */
    private static final java.util.Map<String, String> POOL = java.util.Map.of("1", "玫瑰", "2", "棒棒糖", "3", "爱心");
    /** Their coin values, by gift id. */
    private static final java.util.Map<String, String> COINS = java.util.Map.of("1", "1", "2", "10", "3", "52");

    /**
     * The user's record in the server store. Tests write coin, hammers and eggConfig here before
     * acting and read hammers and bag afterwards.
     */
    private Store.User me;

    @Before
    public void open() throws Exception {
        Screen.networkDelay();
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        me = backend.LiveServer.store().user(Session.login("13912342301"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void close() {
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** A host opens a solo video room among the 交友 rooms; the user enters it from the home list. */
    private SinglePlayerLiveVideoActivity videoRoom() throws Exception {
        Store.User host = backend.LiveServer.store().userByPhone("13800000005");
        host.power = "1";
        String made = Session.peer(host.id, "live_room/create_room", "room_name", "晚风的视频间", "room_label", "1",
                "room_category", "video", "room_type", "solo");
        // The new room's id is cut from the JSON reply. The host then enters the room, so the room
        // is there to be tapped in the home list.
        String id = made.replaceAll(".*\"room_id\":\"(\\d+)\".*", "$1");
        Session.peer(host.id, "live_room/enter_room", "room_id", id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        Screen.tapInHomeList(main, "交友", "晚风的视频间");
        return Session.follow(SinglePlayerLiveVideoActivity.class);
    }

    /** The smash screen, from the video room's egg button. */
    private SmashEggActivity egg(SinglePlayerLiveVideoActivity room) {
        // The egg button must already be visible in the room before it is clicked.
        assertEquals(View.VISIBLE, room.smashEgg.getVisibility());
        room.smashEgg.performClick();
        return Session.follow(SmashEggActivity.class);
    }

    /** Buys this many hammers through the purchase dialog the screen opened. */
    private static void buy(SmashEggActivity egg, int count) {
        androidx.fragment.app.DialogFragment dialog = egg.purchaseDialog;
        // isAdded proves the screen opened the purchase dialog before buy was called.
        assertTrue(dialog.isAdded());
        ((EditText) dialog.getView().findViewById(R.id.edt_number)).setText(String.valueOf(count));
        // The total follows the count at 20 coins per hammer; for example, 111 hammers show 2220.
        assertEquals(String.valueOf(count * 20), ((TextView) dialog.getView().findViewById(R.id.tv_total_coin)).getText().toString());
        dialog.getView().findViewById(R.id.btn_purchase).performClick();
        Session.settle();
    }

    @Test
    public void hammersBoughtAndSmashedGiveTheDrawnPrizesTheRecordsAndTheIntroduction() throws Exception {
        // 3000 coins cover 111 hammers at 20 each (2220), leaving 780.
        me.coin = 3000;
        SinglePlayerLiveVideoActivity room = videoRoom();
        SmashEggActivity egg = egg(room);
        tap(egg.getWindow().getDecorView(), "购买锤子");
        buy(egg, 111);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3000 - 111 * 20, me.coin);
        assertEquals("111", egg.tvEggCount.getText().toString());

        // 1 + 10 + 100 = 111 smashes, which uses every hammer bought.
        for (String times : new String[] {"砸1次", "砸10次", "砸100次"}) {
            tap(egg.getWindow().getDecorView(), times);
        }
        assertEquals(0, me.hammers);
        assertEquals("0", egg.tvEggCount.getText().toString());
        int won = 0;
        // Each smash puts one gift in the bag, so the counts over all gift ids add up to 111.
        for (int n : me.bag.values()) {
            won += n;
        }
        assertEquals(111, won);

        // Back on the screen, its records hold the three draws, with what each won.
        egg = egg(room);
        tap(egg.getWindow().getDecorView(), "中奖记录");
        String seen = Session.texts(laidOut(egg.popupMenu.recyclerView));
        assertTrue(seen, seen.contains("[连砸100次抽中]") && seen.contains("[连砸10次抽中]") && seen.contains("[连砸1次抽中]"));
        // Every gift id in the bag must appear in the records under its name from POOL.
        for (String gift : me.bag.keySet()) {
            assertTrue(seen, seen.contains(POOL.get(gift)));
        }

        tap(egg.getWindow().getDecorView(), "玩法介绍");
        // The introduction is the fragment tagged "22".
        String introduction = Session.texts(egg.getSupportFragmentManager().findFragmentByTag("22").getView());
        assertTrue(introduction, introduction.contains("砸中的礼物放入背包"));
    }

    @Test
    public void tooFewHammersLeadToBuyingAndTooFewCoinsAreRefused() throws Exception {
        // 150 coins buy at most 7 hammers (7 × 20 = 140). So buying 8 (160) is refused, and buying
        // 7 leaves 10 coins.
        me.coin = 150;
        SmashEggActivity egg = egg(videoRoom());
        tap(egg.getWindow().getDecorView(), "砸10次");
        // With no hammers, smashing 10 shows a dialog. Confirming it opens the purchase dialog
        // that buy then uses.
        Dialog few = ShadowDialog.getLatestDialog();
        assertEquals("锤子数量不足，请购买锤子", ((TextView) few.findViewById(R.id.tv_content)).getText().toString());
        few.findViewById(R.id.tv_confirm).performClick();
        Session.settle();
        buy(egg, 8);
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        // A refused purchase leaves both coins and hammers unchanged.
        assertEquals(150, me.coin);
        assertEquals(0, me.hammers);

        tap(egg.getWindow().getDecorView(), "购买锤子");
        buy(egg, 7);
        assertEquals(10, me.coin);
        // 7 hammers are too few for 10 smashes, so the same dialog shows and nothing is spent.
        tap(egg.getWindow().getDecorView(), "砸10次");
        assertEquals("锤子数量不足，请购买锤子", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(7, me.hammers);

        // The hammers are spent elsewhere: the server refuses the smash, and auto smashing can start after it.
        me.hammers = 0;
        tap(egg.getWindow().getDecorView(), "砸1次");
        // The button's label switches once auto smashing has started.
        egg.txtSmashEgg.performClick();
        assertEquals("停止砸蛋", egg.txtSmashEgg.getText().toString());
    }

    @Test
    public void theAudioRoomsEggButtonOpensThePopupWhereASmashWinsThePrizeDrawn() throws Exception {
        // One hammer allows exactly one smash.
        me.hammers = 1;
        // The user has the won gifts shown after each smash.
        me.eggConfig = 1;
        View screen = openAudioRoomsEggPopup();
        tap(screen, "砸1次");
        assertEquals(0, me.hammers);
        // One smash leaves one gift id in the bag. That id picks the expected name from POOL and
        // the expected coin value from COINS.
        assertEquals(1, me.bag.size());
        String id = me.bag.keySet().iterator().next();
        String won = Session.texts(laidOut(screen.findViewById(R.id.egg_record)));
        assertTrue(won, won.contains("[" + POOL.get(id) + "*1]"));
        assertTrue(won, won.contains("[" + COINS.get(id) + "]"));
    }

    @Test
    public void hammersAreBoughtInTheAudioRoomsEggPopupWithinTheUsersCoins() throws Exception {
        me.coin = 100;
        View screen = openAudioRoomsEggPopup();
        tap(screen, "购买锤子");
        ((EditText) screen.findViewById(R.id.edt_number)).setText("3");
        screen.findViewById(R.id.btn_purchase).performClick();
        Session.settle();
        // 3 hammers at 20 coins: 100 - 60 = 40. The second purchase of 3 needs another 60, so it
        // is refused.
        assertEquals(40, me.coin);
        assertEquals(3, me.hammers);
        assertEquals("剩余锤子：3", ((TextView) screen.findViewById(R.id.tv_egg_number)).getText().toString());

        ((EditText) screen.findViewById(R.id.edt_number)).setText("3");
        screen.findViewById(R.id.btn_purchase).performClick();
        Session.settle();
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(40, me.coin);
    }

    /** Enters the audio room from the home list and opens its egg popup; returns the room's screen. */
    private static View openAudioRoomsEggPopup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        Screen.tapInHomeList(main, "交友", "小鹿的交友厅");
        MultiPlayerAudioLiveActivity room = Session.follow(MultiPlayerAudioLiveActivity.class);
        // The egg button sits in the room's fragment, not directly in the activity.
        room.fragment.smashEgg.performClick();
        Session.settle();
        View screen = room.getWindow().getDecorView();
        return screen;
    }

    /** The list measured and laid out, as the paused frame clock leaves it unlaid. */
    private static View laidOut(View list) {
        // measure(0, 0) passes unspecified size specs. layout then gives a fixed 1080 × 4000 box,
        // so the rows get bounds and their texts can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
