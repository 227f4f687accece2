/*
 * Adds a video from the profile editor's video screen and checks both the server record and what
 * the editor gets back. The test opens the editor from the mine tab, lays out the upload grid so
 * its add cell exists, and answers the picker through its static result listener. It then commits
 * the screen and passes its result to the editor through EditProfileTest.answer.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A video added on the profile's video screen: stored through COS, saved as a video on the server, handed back to the profile. */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoTest {

    @Test
    public void aPickedVideoIsUploadedAndSavedAsAVideo() throws Exception {
        Session.server();
        String me = Session.login("13912347501");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.iv_edit_mine).performClick();
            }
        }
        EditActivity edit = Session.follow(EditActivity.class);
        edit.findViewById(R.id.rl_video_edit).performClick();
        UploadVideoActivity videos = Session.follow(UploadVideoActivity.class);
        RecyclerView grid = videos.findViewById(R.id.rv_upload_video);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The first cell is the add slot; its click opens the picker, whose result is delivered
        // straight to the static listener as a file named clip.mp4.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        PictureSelectionConfig.listener.onResult(EditProfileTest.gallery("clip.mp4"));
        Session.settle();
        backend.Store.User user = backend.LiveServer.store().user(me);
        // One video and no image on the server shows the clip was saved as a video and not as a
        // picture.
        assertEquals(1, user.videos.size());
        assertEquals(0, user.images.size());
        assertTrue(user.videos.get(0).get("url").startsWith("file:"));
        assertEquals(1, videos.mediaList.size());

        videos.findViewById(R.id.btn_commit_upload_video).performClick();
        Session.settle();
        EditProfileTest.answer(edit, videos);
        // The editor ends with exactly the one video the server stored, matched by id.
        assertEquals(1, edit.videos.size());
        assertEquals(user.videos.get(0).get("id"), edit.videos.get(0).getId());
    }
}
