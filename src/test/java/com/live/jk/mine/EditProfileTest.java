/*
 * Edits the profile from the mine tab and checks that each value reaches the backend store and
 * shows again on the screens; a second test adds, deletes and commits profile pictures. The
 * helpers answer, text, pick and gallery are also used by CertificationTest. answer passes a
 * finished sub-screen's result back by hand, pick turns the wheels of the last picker dialog, and
 * gallery writes files and wraps them as the picker's results. Every test starts on the mine tab
 * of a freshly launched main screen.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.mine.views.activity.EditSignatureActivity;
import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile from the mine tab: the values reach the server and come back to the tab. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private String me;
    private MainActivity main;
    /**
     * The MineFragment found after the tap on the mine tab; tests read its views directly.
     */
    private MineFragment mine;

    @Before
    public void open() {
        Session.server();
        me = Session.login("13912347001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        // Keeps the last MineFragment among the manager's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
    }

    /** Hands the result the finished screen set back to the screen that started it, as Android does. */
    static void answer(Activity caller, Activity child) {
        // Fails the test unless the child has finished, so a result is only handed back from a
        // screen that closed.
        assertTrue(child.isFinishing());
        // The child's own intent tells the shadow which request is being answered; the result code
        // and intent are whatever the child set.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Session.settle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Turns the wheels of the picker dialog shown last to these positions and confirms. */
    static void pick(int... positions) {
        // Only the latest dialog is searched, so the picker must be the one just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        View confirm = wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < positions.length; i++) {
            // Wheels are set in the order they sit in the view tree; more positions than wheels
            // throws, and fewer leave the rest unchanged.
            wheels.get(i).setValue(positions[i]);
        }
        confirm.performClick();
        Session.settle();
    }

    /**
     * Walks the tree depth first, collecting each NumberPicker without entering it, and returns
     * the last TextView reading 确定 found on the way, or null.
     */
    private static View wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
            return null;
        }
        View confirm = v instanceof TextView && "确定".contentEquals(((TextView) v).getText()) ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = wheels(((ViewGroup) v).getChildAt(i), out);
                // A match found later in the walk replaces the earlier one, so the last in
                // traversal order wins.
                confirm = c != null ? c : confirm;
            }
        }
        return confirm;
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMineTab() throws Exception {
        mine.getView().findViewById(R.id.iv_edit_mine).performClick();
        EditActivity edit = Session.follow(EditActivity.class);
        assertEquals("13912347001", text(edit, R.id.tv_phone_edit));

        edit.findViewById(R.id.rl_nick_name_edit).performClick();
        EditNameActivity name = Session.follow(EditNameActivity.class);
        // An empty nickname is refused with a toast and the screen stays open.
        name.findViewById(R.id.btn_commit_edit_name).performClick();
        Session.settle();
        assertFalse(name.isFinishing());
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_name_edit_name)).setText("夜航船");
        name.findViewById(R.id.btn_commit_edit_name).performClick();
        Session.settle();
        answer(edit, name);
        assertEquals("夜航船", text(edit, R.id.tv_name_edit));

        edit.findViewById(R.id.rl_signature_edit).performClick();
        EditSignatureActivity signature = Session.follow(EditSignatureActivity.class);
        ((EditText) signature.findViewById(R.id.et_signature_edit_signature)).setText("听歌的人");
        signature.findViewById(R.id.btn_commit_edit_signature).performClick();
        Session.settle();
        answer(edit, signature);
        assertEquals("听歌的人", text(edit, R.id.tv_signature_value_edit));

        edit.findViewById(R.id.rl_birthday_edit).performClick();
        // Positions 2 and 14 are one below the month and day they select, giving 03-15.
        pick(2, 14);
        assertEquals("03-15", text(edit, R.id.tv_birthday_edit));
        assertEquals("双鱼座", text(edit, R.id.tv_constellation_edit));

        edit.findViewById(R.id.rl_city_edit).performClick();
        // Positions 1 and 0 choose the province that the backend later stores as 天津市.
        pick(1, 0);

        edit.findViewById(R.id.rl_label_edit).performClick();
        ChooseLabelActivity label = Session.follow(ChooseLabelActivity.class);
        RecyclerView labels = label.findViewById(R.id.rv_choose_label);
        for (int i = 0; i < 2; i++) {
            // The list is laid out again before each tap, so the row is read as it stands after
            // the previous tap.
            labels.measure(0, 0);
            labels.layout(0, 0, 1080, 1920);
            labels.getChildAt(i).performClick();
        }
        label.findViewById(R.id.btn_commit_choose_label).performClick();
        Session.settle();
        answer(edit, label);

        edit.findViewById(R.id.iv_avatar_edit_nohear).performClick();
        // The avatar tap starts the gallery; the picked file comes back as its OK result, packed
        // as PictureSelector returns it.
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Session.settle();

        backend.Store.User user = backend.LiveServer.store().user(me);
        assertEquals("夜航船", user.nickname);
        assertEquals("听歌的人", user.intro);
        assertEquals("03-15", user.birth);
        assertEquals("天津市", user.province);
        assertEquals("温柔|可爱", user.anchorLabel);
        // The avatar is stored as a file URI to the picked file.
        assertTrue(user.avatar, new File(new java.net.URI(user.avatar)).isFile());
        assertTrue(Session.texts(edit.findViewById(R.id.tfl_label_edit)).contains("[温柔][可爱]"));
        edit.findViewById(R.id.back).performClick();
        // Back finishes the edit screen; its result goes to the main screen, and the mine tab then
        // shows the new name.
        answer(main, edit);
        assertEquals("夜航船", ((TextView) mine.getView().findViewById(R.id.tv_name_mine)).getText().toString());
        // The signature shows only after the mine tab is shown again, so the test goes to the home
        // tab and comes back.
        main.findViewById(R.id.rl_home_main).performClick();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        assertEquals("听歌的人", ((TextView) mine.getView().findViewById(R.id.tv_autograph)).getText().toString());
    }

    /** Files picked in the gallery, as the picker hands them over. */
    static List<LocalMedia> gallery(String... names) throws Exception {
        // Each name becomes a three-byte file in the cache dir; a repeated name overwrites the
        // same file but still adds another entry.
        List<LocalMedia> picked = new ArrayList<>();
        for (String n : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), n);
            Files.write(file.toPath(), new byte[] {1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            picked.add(media);
        }
        return picked;
    }

    @Test
    public void picturesAreAddedDeletedAndRankedOnTheServer() throws Exception {
        mine.getView().findViewById(R.id.iv_edit_mine).performClick();
        EditActivity edit = Session.follow(EditActivity.class);
        edit.findViewById(R.id.rl_photo_edit).performClick();
        UploadPictureActivity pictures = Session.follow(UploadPictureActivity.class);
        RecyclerView grid = pictures.findViewById(R.id.rv_upload_picture);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The grid's first cell opens the gallery, and its static listener is then given two
        // files.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        PictureSelectionConfig.listener.onResult(gallery("a.jpg", "b.jpg"));
        Session.settle();
        backend.Store.User user = backend.LiveServer.store().user(me);
        assertEquals(2, user.images.size());
        // Two pictures give three grid items, one more than the picture count.
        assertEquals(3, pictures.adapter.getItemCount());

        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Deleting the first cell's picture reaches the backend at once, before any commit.
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        Session.settle();
        assertEquals(1, user.images.size());
        // The picture left on the screen must be the one left on the server, matched by its server
        // url.
        assertEquals(pictures.mediaList.get(0).getServerUrl(), user.images.get(0).get("url"));
        pictures.findViewById(R.id.btn_commit_upload_picture).performClick();
        Session.settle();
        assertEquals("照片信息提交成功", ShadowToast.getTextOfLatestToast());
        answer(edit, pictures);
        // The edit screen receives the committed list of one picture.
        assertEquals(1, edit.images.size());
    }
}
