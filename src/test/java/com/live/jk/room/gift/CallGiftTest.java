/*
 * Checks that a gift sent from the gift panel of a one-to-one call is charged to the sender,
 * credited to the other party and shown in the call's chat. The user is logged in with coins, and
 * a peer from the server's fixture users then rings the user. The test answers the call, keeps it
 * going with a heartbeat from the peer, and then sends one gift through the panel.
 */
package com.live.jk.room.gift;

import static com.live.jk.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.live.jk.Session;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A gift sent from the gift panel of a one-to-one call. */
@RunWith(RobolectricTestRunner.class)
public class CallGiftTest {
    @Test
    public void theCallsGiftPanelSendsToTheOtherParty() throws Exception {
        Session.server();
        String me = Session.login("13912341603");
        backend.Store.User user = backend.LiveServer.store().user(me);
        // The user's coins, camera status and camera price are set before the peer calls.
        user.coin = 1000;
        user.cameraStatus = "D";
        user.cameraCoin = 30;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // 阿杰 leaves his room and calls the user, who answers.
        Session.peer(1003, "live_room/leave_room", "room_id", String.valueOf(backend.LiveServer.store().user("1003").roomId));
        Session.peer(1003, "camera/apply", "to_user_id", me, "room_category", "video");
        Session.settle();
        SingleConnectActivity ringing = Session.follow(SingleConnectActivity.class);
        ringing.findViewById(R.id.iv_answer).performClick();
        Session.settle();
        OneToOneChatActivity chat = Session.follow(OneToOneChatActivity.class);
        // The intent the answer started next is handed to the ringing screen's onNewIntent
        // directly.
        Intent close = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ringing.onNewIntent(close);
        // The caller's heartbeat for the room the chat screen holds.
        Session.peer(1003, "camera/heartbeat", "room_id", chat.roomId);
        Session.settle();

        // The receiver's value before the gift, so the check below needs only the difference.
        double dots = backend.LiveServer.store().user("1003").liveDot;
        chat.findViewById(R.id.ic_gift).performClick();
        Session.settle();
        assertEquals("阿杰", chat.giftDialog.userNameText.getText().toString());
        tap(chat.giftDialog.getView(), "棒棒糖");
        tap(chat.giftDialog.getView(), "赠送");
        // One receiver and coins enough: a combo, sent once its ring runs out.
        Session.settle();
        // The gift costs 10 coins, 1000 to 990, and adds 5 to the receiver's liveDot.
        assertEquals(990, user.coin);
        assertEquals(dots + 5, backend.LiveServer.store().user("1003").liveDot, 0.001);
        StringBuilder list = new StringBuilder();
        for (ChatMultiMessage m : chat.messageAdapter.getData()) {
            // Each item reads as "[sender's nickname:message]".
            list.append('[').append(m.getData().getFrom_account().getUser_nickname()).append(':').append(m.getMsg()).append(']');
        }
        assertTrue(list.toString(), list.toString().contains("[" + user.nickname + ":赠送了棒棒糖x1]"));
    }
}
