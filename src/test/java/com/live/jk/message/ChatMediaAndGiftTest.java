/*
 * A single Robolectric test of a chat opened through the contact search. Two mutual follows make
 * user 1003 a friend; the contact list is searched by that nickname, and the found row opens
 * MessageSessionActivity. An image is then picked through PictureSelectionConfig.listener and must
 * reach the store as an image chat and show as an image row. After that, a gift sent by 1003 must
 * appear as the last row with the gift's name.
 */
package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.ngjk.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat opened from a contact found by search: an image picked in the gallery is sent, a gift shows as a gift row. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaAndGiftTest {

    @Test
    public void aPickedImageIsSentAndShownAndAGiftShowsAsAGiftRow() throws Exception {
        Session.server();
        String me = Session.login("13912346131");
        // The user and 1003 follow each other, so 1003 shows as a friend the search can find by
        // nickname.
        Session.peer(1003, "live_user/attention", "user_id", me);
        Session.peer(Integer.parseInt(me), "live_user/attention", "user_id", "1003");
        String friend = backend.LiveServer.store().user("1003").nickname;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        main.findViewById(R.id.iv_contract_message_main).performClick();
        ContactActivity contacts = Session.follow(ContactActivity.class);
        EditText search = contacts.findViewById(R.id.et_search);
        search.setText(friend);
        // Enter is sent both down and up to start the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Session.settle();
        // The found contact's row tapped in the search popup.
        contacts.searchHelper.onItemClick(contacts.searchHelper.adapter, null, 0);
        MessageSessionActivity chat = Session.follow(MessageSessionActivity.class);

        chat.findViewById(R.id.img_more).performClick();
        Session.settle();
        // The "more" button must reveal the image-send button before it is clicked.
        assertEquals(View.VISIBLE, chat.imgSendImg.getVisibility());
        chat.imgSendImg.performClick();
        // A three-byte file in the cache directory, given the image/jpeg MIME type, is the picked
        // photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        LocalMedia photo = new LocalMedia();
        photo.setPath(file.getAbsolutePath());
        photo.setMimeType("image/jpeg");
        // The pick result is passed straight to the library's static listener, which the chat's
        // image button set up.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(photo)));
        Session.settle();
        // The last stored chat is the one just sent; it is formatted as "from>to type" so one
        // assertion covers all three fields.
        backend.Store.Chat sent = backend.LiveServer.store().chats.get(backend.LiveServer.store().chats.size() - 1);
        assertEquals(me + ">1003 image", sent.from + ">" + sent.to + " " + sent.type);
        View row = lastRow(chat.recyclerView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_content_img).getVisibility());
        // In an image row the picture view is visible and the text view is gone.
        assertEquals(View.GONE, row.findViewById(R.id.tv_content_session_me).getVisibility());

        // User 1003 sends gift 2, one of it, to the logged-in user while the chat is open.
        Session.peer(1003, "live_room/send_gift", "user_id", me, "gift_id", "2", "num", "1");
        Session.settle();
        TextView gift = lastRow(chat.recyclerView).findViewById(R.id.tv_gift_description);
        assertTrue(gift != null && "棒棒糖".equals(gift.getText().toString()));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A zero measure spec is UNSPECIFIED, and the layout to 1080 by 1920 makes the rows exist
        // as child views before they are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View lastRow(RecyclerView list) {
        laidOut(list);
        // The last laid-out child; it is the newest row only while all rows fit in the 1920 px
        // layout.
        return list.getChildAt(list.getChildCount() - 1);
    }
}
