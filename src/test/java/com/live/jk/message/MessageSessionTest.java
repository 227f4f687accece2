/*
 * Robolectric test of one chat. In @Before the test server starts and a user logs in; user 1002
 * then sends a message, and openChat finds the session row with that text in the message tab and
 * follows the tap to MessageSessionActivity. The test checks that the history is marked read, and
 * that an emoji is inserted at the cursor, sent with the text, and stored. It also checks that a
 * later reply from 1002 appears after it in order. openChat and find are package-visible and
 * shared with MediaPreviewTest.
 */
package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppStartupHelper;

/** The chat with another user, opened from the message tab's session. */
@RunWith(RobolectricTestRunner.class)
public class MessageSessionTest {
    private String me;

    @Before
    public void login() {
        Session.server();
        me = Session.login("13912346101");
    }

    /** Opens the message tab and taps the session whose row shows the text. */
    static MessageSessionActivity openChat(String rowText) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        RecyclerView list = main.findViewById(R.id.rv_message_main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched on the whole text in brackets, and the row's R.id.content view
            // receives the tap.
            if (Session.texts(row).contains("[" + rowText + "]")) {
                row.findViewById(R.id.content).performClick();
                return Session.follow(MessageSessionActivity.class);
            }
        }
        // The error lists every text shown, to show which sessions were there.
        throw new AssertionError("no session row shows " + rowText + ": " + Session.texts(list));
    }

    /** The first view of the type under the view, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search in child order: the view itself is tested first, then each child's
        // subtree, and the first match is returned.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chatShowsHistorySendsTextAndEmojiAndShowsTheReply() throws Exception {
        Session.peer(1002, "live_send_msg/send_msg", "user_id", me, "content", "今晚来我房间");
        MessageSessionActivity chat = openChat("今晚来我房间");
        assertTrue(Session.texts(chat.recyclerView).contains("[今晚来我房间]"));
        // Every stored chat must be marked read once the chat has opened.
        for (backend.Store.Chat c : backend.LiveServer.store().chats) {
            assertTrue("read on opening", c.read);
        }

        EditText input = chat.findViewById(R.id.et_input_message_session);
        input.setText("好的");
        // The cursor is set after the two characters of "好的", so the emoji text is added at the
        // end.
        input.setSelection(2);
        chat.findViewById(R.id.iv_face_message_session).performClick();
        Session.settle();
        // The first GridView inside the more_groups panel holds the emojis; item 0 is inserted as
        // its filter text.
        GridView emojis = find(chat.findViewById(R.id.more_groups), GridView.class);
        emojis.performItemClick(null, 0, 0);
        String smile = AppStartupHelper.getEmojiList().get(0).getFilter();
        assertEquals("好的" + smile, input.getText().toString());
        chat.onBackPressed();
        chat.findViewById(R.id.tv_send_message_session).performClick();
        Session.settle();
        // Index 1 is the message just sent, since the peer's message at index 0 came first.
        backend.Store.Chat sent = backend.LiveServer.store().chats.get(1);
        assertEquals(me + ">1002 好的" + smile, sent.from + ">" + sent.to + " " + sent.content);
        // Sending must clear the input.
        assertEquals("", input.getText().toString());

        Session.peer(1002, "live_send_msg/send_msg", "user_id", me, "content", "等你");
        Session.settle();
        String seen = Session.texts(chat.recyclerView);
        // The three messages must appear adjacent and in this order: peer, user, reply.
        assertTrue(seen, seen.contains("[今晚来我房间][好的" + smile + "][等你]"));
    }
}
