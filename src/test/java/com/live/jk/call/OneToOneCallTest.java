/*
 * Drives the one-to-one video call screens against backend.LiveServer under Robolectric. Each test
 * logs in a fresh user, who then either calls host 1002 from a message session or is called by
 * user 1003 through the server's camera endpoints. Other users act only through Session.peer
 * requests. Session.settle after each step lets the server's replies reach the main looper.
 * callHost or calledBy yields the ringing SingleConnectActivity, and talk turns an accepted ring
 * into the OneToOneChatActivity, whose chat, gifts, hang-up and end summary the tests check.
 */
package com.live.jk.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneEndActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One-to-one video calls: calling a host, being called, the call itself and its summary. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneCallTest {
    /**
     * Id returned by Session.login. It is the target of peer requests and the key for this user's
     * record in the server store.
     */
    private String me;

    /**
     * Runs before every test, so each test gets reset server data and a newly logged-in user.
     */
    @Before
    public void login() {
        Session.server();
        me = Session.login("13912347001");
        // The hang-up test depends on this starting balance to check the 20-coin charge (1000 - 20
        // = 980).
        backend.LiveServer.store().user(me).coin = 1000;
        // Camera and microphone are granted before any call screen opens, so those screens find
        // them already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The host's message in the message tab, her session, its video button and the "call anyway?"
     * question (she is in her room): the caller's ringing screen.
     */
    private SingleConnectActivity callHost() throws Exception {
        // Host 1002 messages the user first, so a session with her exists in the message tab for
        // the user to open.
        Session.peer(1002, "live_send_msg/send_msg", "user_id", me, "content", "来视频吗");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        RecyclerView rows = main.findViewById(R.id.rv_message_main);
        // Rows are matched by the host's nickname in their texts. The click goes to the row's
        // content view, not to the row itself.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Session.texts(rows.getChildAt(i)).contains("[小鹿]")) {
                rows.getChildAt(i).findViewById(R.id.content).performClick();
            }
        }
        MessageSessionActivity session = Session.follow(MessageSessionActivity.class);
        session.findViewById(R.id.iv_video).performClick();
        Session.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Session.settle();
        return Session.follow(SingleConnectActivity.class);
    }

    /** The peer leaves his room, as the app does before it calls, and calls the user, who takes calls: her ringing screen. */
    private SingleConnectActivity calledBy(int peer) throws Exception {
        // The room id is read from the peer's record in the server store, so the leave request
        // names the room the peer is actually in.
        Session.peer(peer, "live_room/leave_room", "room_id", String.valueOf(backend.LiveServer.store().user(String.valueOf(peer)).roomId));
        backend.Store.User user = backend.LiveServer.store().user(me);
        // Both fields are written to the user's store record before camera/apply, so the server
        // already sees them when it handles the call.
        user.cameraStatus = "D";
        user.cameraCoin = 30;
        Session.peer(peer, "camera/apply", "to_user_id", me, "room_category", "video");
        Session.settle();
        return Session.follow(SingleConnectActivity.class);
    }

    /**
     * The call screen that the accepted call opens; the ringing screen gets the closing intent, as
     * Android hands a new intent to the activity on top. The peer's heartbeat then begins the call.
     */
    private OneToOneChatActivity talk(SingleConnectActivity ringing, int peer) throws Exception {
        // Accepting a call starts two activities in this order: the chat screen, then the intent
        // meant for the ringing screen. The two reads must stay in this order.
        OneToOneChatActivity chat = Session.follow(OneToOneChatActivity.class);
        Intent close = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The second intent is delivered to the existing ringing screen by hand. That screen must
        // be finishing afterwards.
        ringing.onNewIntent(close);
        assertTrue(ringing.isFinishing());
        // The heartbeat names the room id the chat screen received for this call.
        Session.peer(peer, "camera/heartbeat", "room_id", chat.roomId);
        Session.settle();
        return chat;
    }

    @Test
    public void theHostAcceptsAndBothTalk() throws Exception {
        SingleConnectActivity ringing = callHost();
        assertTrue(Session.texts(ringing.findViewById(android.R.id.content)).contains("[小鹿]"));
        // On the caller's side the answer button is hidden; only the called side answers.
        assertEquals(View.GONE, ringing.findViewById(R.id.iv_answer).getVisibility());
        // The host's acceptance comes only from the server; nothing is clicked on the caller's
        // side.
        Session.peer(1002, "camera/receive", "camera_id", ringing.cameraId);
        Session.settle();
        OneToOneChatActivity chat = talk(ringing, 1002);
        assertEquals(ringing.cameraId, chat.cameraId);
        String seen = Session.texts(chat.findViewById(android.R.id.content));
        // The 1000 coins set in login are shown, and "00:0" means the call has lasted under ten
        // seconds.
        assertTrue(seen, seen.contains("[1000金币]"));
        assertTrue(seen, seen.contains("[已通话: 00:0"));
        // A chronometer base in the past means the call timer is counting.
        assertTrue(android.os.SystemClock.elapsedRealtime() > chat.timer.getBase());
    }

    @Test
    public void theHostRefusesAndTheRingingCloses() throws Exception {
        SingleConnectActivity ringing = callHost();
        Session.peer(1002, "camera/refuse", "camera_id", ringing.cameraId);
        Session.settle();
        assertTrue(ringing.isFinishing());
    }

    @Test
    public void theCallerHangsUpBeforeAnAnswer() throws Exception {
        SingleConnectActivity ringing = callHost();
        ringing.findViewById(R.id.iv_hang_up).performClick();
        Session.settle();
        assertTrue(ringing.isFinishing());
        // Once the caller has hung up, a late receive from the host gets the ended-call text back
        // from the server.
        assertTrue(Session.peer(1002, "camera/receive", "camera_id", ringing.cameraId).contains("通话已结束"));
    }

    @Test
    public void beingCalledAndAnswering() throws Exception {
        SingleConnectActivity ringing = calledBy(1003);
        assertTrue(Session.texts(ringing.findViewById(android.R.id.content)).contains("[阿杰]"));
        // Unlike on the caller's ringing screen, the answer button is visible to the called user.
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.iv_answer).getVisibility());
        ringing.findViewById(R.id.iv_answer).performClick();
        Session.settle();
        OneToOneChatActivity chat = talk(ringing, 1003);
        assertEquals(ringing.cameraId, chat.cameraId);
        // fromAccount on the chat screen is the calling peer, 1003.
        assertEquals("1003", chat.fromAccount.getUser_id());
    }

    @Test
    public void inTheCallMessagesAndGiftsShowAndBeautyOpens() throws Exception {
        SingleConnectActivity ringing = calledBy(1003);
        ringing.findViewById(R.id.iv_answer).performClick();
        Session.settle();
        OneToOneChatActivity chat = talk(ringing, 1003);
        chat.findViewById(R.id.ll_msg).performClick();
        ((EditText) chat.findViewById(R.id.et_input)).setText("你好呀");
        chat.findViewById(R.id.tv_msg_send).performClick();
        Session.settle();
        // Peer 1003 sends one gift with id 2 into the call's room, addressed to the user.
        Session.peer(1003, "live_room/send_gift", "gift_id", "2", "num", "1", "user_id", me, "room_id", chat.roomId);
        Session.settle();
        StringBuilder list = new StringBuilder();
        // Builds one bracketed sender:text entry per adapter message, in order. The assertion
        // therefore checks order as well as content: the user's own text first, then the gift
        // notice.
        for (ChatMultiMessage m : chat.messageAdapter.getData()) {
            list.append('[').append(m.getData().getFrom_account().getUser_nickname()).append(':').append(m.getMsg()).append(']');
        }
        String nickname = backend.LiveServer.store().user(me).nickname;
        assertEquals("[" + nickname + ":你好呀][阿杰:赠送了棒棒糖x1]", list.toString());
        // idle runs pending main-looper work without moving the clock, both before and after the
        // beauty click, so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.ic_beauty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent beauty = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SkinCareActivity.class.getName(), beauty.getComponent().getClassName());
    }

    @Test
    public void hangingUpShowsTheTimeAndTheSpending() throws Exception {
        SingleConnectActivity ringing = callHost();
        Session.peer(1002, "camera/receive", "camera_id", ringing.cameraId);
        Session.settle();
        OneToOneChatActivity chat = talk(ringing, 1002);
        chat.findViewById(R.id.img_cancel).performClick();
        Session.settle();
        OneToOneEndActivity end = Session.follow(OneToOneEndActivity.class);
        String seen = Session.texts(end.findViewById(android.R.id.content));
        // The duration is matched by a pattern, since the seconds vary with timing; only the
        // minutes are fixed at 00.
        assertTrue(seen, seen.matches("(?s).*\\[本次消费\\]\\[通话时长:00:\\d\\d\\].*"));
        assertTrue(seen, seen.contains("[通话消费][20.0][礼物消费][小鹿]"));
        // The call cost 20 coins, which is the 20.0 shown: 1000 - 20 = 980.
        assertEquals(980, backend.LiveServer.store().user(me).coin);
        end.findViewById(R.id.btn_review).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WalletDetailActivity.class.getName(), details.getComponent().getClassName());
        // 0 is getIntExtra's default, so the assertion fails if the ITEM_CHECK extra is missing.
        assertEquals(11111, details.getIntExtra("ITEM_CHECK", 0));
    }
}
