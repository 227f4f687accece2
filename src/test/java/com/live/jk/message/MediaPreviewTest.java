/*
 * Robolectric test of chat media rows opening MediaPreviewActivity. Image and video messages are
 * sent as from the logged-in user to 1002, followed by a text used to find the session in the
 * message tab. The image row must open a preview showing the image with no video, and its back
 * button must finish it. The video row must open a PlayerView bound to the activity's player, set
 * to play the same URL.
 */
package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.live.jk.Session;
import com.live.jk.message.views.activity.MediaPreviewActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An image and a video sent in a chat, opened from their rows. */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewTest {

    @Test
    public void anImageRowShowsTheImageAndAVideoRowPlays() throws Exception {
        Session.server();
        String me = Session.login("13912346111");
        // Media URLs are built from the jk.api.url system property, so the test run must set it.
        String image = System.getProperty("jk.api.url") + "chat/photo.png";
        String video = System.getProperty("jk.api.url") + "chat/clip.mp4";
        // Sent earlier by this user from another phone: the chat's own rows open the preview.
        int myId = Integer.parseInt(me);
        Session.peer(myId, "live_send_msg/send_msg", "user_id", "1002", "type", "image", "content", image);
        Session.peer(myId, "live_send_msg/send_msg", "user_id", "1002", "type", "video", "content", video);
        // The text is sent last, so openChat finds the session row by it.
        Session.peer(myId, "live_send_msg/send_msg", "user_id", "1002", "content", "看看");
        MessageSessionActivity chat = MessageSessionTest.openChat("看看");
        RecyclerView rows = chat.recyclerView;
        // Measured unspecified and laid out to 1080 by 1920, so the rows exist as children before
        // they are read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        // Row 0 is the image, sent first; an image row shows no play icon.
        View imageRow = rows.getChildAt(0);
        assertEquals(View.VISIBLE, imageRow.findViewById(R.id.img_content_img).getVisibility());
        assertEquals(View.GONE, imageRow.findViewById(R.id.img_play).getVisibility());
        imageRow.findViewById(R.id.fra_media).performClick();
        MediaPreviewActivity preview = Session.follow(MediaPreviewActivity.class);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.media_img).getVisibility());
        assertTrue(preview.findViewById(R.id.mediaVideo).getVisibility() != View.VISIBLE);
        preview.findViewById(R.id.back).performClick();
        // The back button must finish the preview.
        assertTrue(preview.isFinishing());

        View videoRow = rows.getChildAt(1);
        assertEquals(View.VISIBLE, videoRow.findViewById(R.id.img_play).getVisibility());
        videoRow.findViewById(R.id.fra_media).performClick();
        MediaPreviewActivity player = Session.follow(MediaPreviewActivity.class);
        PlayerView view = player.findViewById(R.id.mediaVideo);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The PlayerView must show the activity's own player, set to play when ready, with the
        // video's URL as its current item.
        assertSame(player.getPlayer(), view.getPlayer());
        assertTrue(player.getPlayer().getPlayWhenReady());
        assertEquals(video, player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }
}
