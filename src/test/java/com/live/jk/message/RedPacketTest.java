/*
 * Checks red packets inside a chat with user 1002. One test sends a packet and checks the balance
 * cap and the coin deduction; the other has the peer send a packet, which is then opened. Chats
 * are opened through MessageSessionTest.openChat by the peer's nickname, and balances are set and
 * read on the backend store directly.
 */
package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.live.jk.Session;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.RedPecketInfoActivity;
import com.live.jk.message.views.activity.SendRedPacketActivity;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Red packets in the chat: sending one, and opening one the peer sent. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    private String me;
    /**
     * The backend's record of user 1002, whose id sends requests as the peer and whose nickname
     * locates the chat.
     */
    private backend.Store.User peer;

    @Before
    public void login() throws Exception {
        Session.server();
        me = Session.login("13912346102");
        peer = backend.LiveServer.store().user("1002");
    }

    @Test
    public void sendsAPacketWithinTheBalanceFromTheChat() throws Exception {
        // A balance of 100 makes 101 the first amount over the cap; the peer's message gives the
        // chat list a conversation with that peer to open.
        backend.LiveServer.store().user(me).coin = 100;
        Session.peer(peer.id, "live_send_msg/send_msg", "user_id", me, "content", "在吗");
        MessageSessionActivity chat = MessageSessionTest.openChat(peer.nickname);
        chat.findViewById(R.id.img_more).performClick();
        Session.settle();
        chat.findViewById(R.id.img_send_red_packet).performClick();
        SendRedPacketActivity send = Session.follow(SendRedPacketActivity.class);
        EditText amount = send.findViewById(R.id.et_coin_num);
        amount.setText("101");
        // The toast shows as soon as the text changes, with no tap, and the send button stays
        // disabled.
        assertEquals("输入超过余额上限", ShadowToast.getTextOfLatestToast());
        assertFalse(send.findViewById(R.id.tv_turn_red_packet).isEnabled());
        amount.setText("60");
        send.findViewById(R.id.tv_turn_red_packet).performClick();
        Session.settle();
        assertTrue(send.isFinishing());
        // Sending 60 out of 100 leaves 40 in the backend.
        assertEquals(40, backend.LiveServer.store().user(me).coin);

        chat = MessageSessionTest.openChat(peer.nickname);
        // The sent packet is the newest message, so its row sits at the adapter's last position.
        View row = chat.layoutManager.findViewByPosition(chat.sessionAdapter.getData().size() - 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.fl_red_pack).getVisibility());
    }

    @Test
    public void opensThePeersPacketAndGetsItsCoins() throws Exception {
        Session.peer(peer.id, "red_bag/send_redbag", "user_id", me, "coin", "30");
        long before = backend.LiveServer.store().user(me).coin;
        MessageSessionActivity chat = MessageSessionTest.openChat(peer.nickname);
        // The peer's packet is the only message, at position 0; tapping it shows the open button,
        // which then starts the packet info screen.
        View row = chat.layoutManager.findViewByPosition(0);
        row.findViewById(R.id.fl_red_pack).performClick();
        Session.settle();
        chat.findViewById(R.id.tv_tear_open).performClick();
        RedPecketInfoActivity info = Session.follow(RedPecketInfoActivity.class);
        assertEquals("已领取", ((android.widget.TextView) info.findViewById(R.id.tv_red_packet_state)).getText().toString());
        assertEquals(before + 30, backend.LiveServer.store().user(me).coin);
    }
}
