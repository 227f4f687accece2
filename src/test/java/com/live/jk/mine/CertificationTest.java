/*
 * Walks the broadcaster certification reached from the mine tab: a complete form sent part by
 * part, parts refused when missing, and the screen the tab opens once the backend holds a review
 * outcome. Each test logs in and keeps the backend user, so it can seed or read that user's
 * certify map. It then opens the main screen on the mine tab, whose certification row starts
 * either the form or the status screen. Sub-screens hand their results back through
 * EditProfileTest.answer. Pictures arrive as PictureSelector results, and the video arrives
 * through callbacks dispatched into the camera view by reflection.
 */
package com.live.jk.mine;

import static com.live.jk.mine.EditProfileTest.answer;
import static com.live.jk.mine.EditProfileTest.gallery;
import static com.live.jk.mine.EditProfileTest.pick;
import static com.live.jk.mine.EditProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.mine.views.activity.EditSignatureActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.live.jk.mine.views.activity.VideoCertActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.engine.CameraEngine;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Broadcaster certification from the mine tab: the form, its parts, the review's status. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private String me;
    /**
     * The backend record of the logged-in user; tests seed its certify map, nickname, gender and
     * anchor flag, and read certify after submitting.
     */
    private backend.Store.User user;
    private MainActivity main;
    /**
     * Set by mineTab and used by certification, so mineTab must run first.
     */
    private MineFragment mine;

    @Before
    public void open() {
        Session.server();
        me = Session.login("13912347301");
        user = backend.LiveServer.store().user(me);
    }

    /** Opens the main screen on the mine tab, which loads the user and the certification. */
    private void mineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        // Keeps the last MineFragment among the manager's fragments; if there is none, mine stays
        // null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
    }

    /** Taps the certification row of the mine tab and opens the screen it starts. */
    private <T extends Activity> T certification(Class<T> type) {
        // Which screen the row opens depends on the certification state the tab loaded, so the
        // caller names the type it expects.
        mine.getView().findViewById(R.id.rl_broadcaster_certification_mine).performClick();
        return Session.follow(type);
    }

    /** Picks these files in the gallery that a tap on the view opened. */
    private static void choose(Activity screen, View tapped, String... files) throws Exception {
        // The tap starts the gallery; the started intent is answered with an OK result holding the
        // picked files, packed as PictureSelector returns them.
        tapped.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, PictureSelector.putIntentResult(gallery(files)));
        Session.settle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView has no child rows until it is measured and laid out, so the list gets a
        // full 1080 by 1920 frame before its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Does what the camera does for a recording (there is none under Robolectric): it starts,
     * writes the file, and hands the video to the view's listeners through the view's callbacks.
     */
    private static void record(CameraView camera, File file) throws Exception {
        // mCameraCallbacks is a private field of the view, reached by reflection so the test can
        // fire the engine callbacks itself.
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        CameraEngine.Callback callbacks = (CameraEngine.Callback) field.get(camera);
        callbacks.dispatchOnVideoRecordingStart();
        Session.settle();
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // VideoResult.Stub's constructor is not public, so it is made accessible; only the file is
        // filled in.
        Constructor<VideoResult.Stub> stub = VideoResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        VideoResult.Stub video = stub.newInstance();
        video.file = file;
        callbacks.dispatchOnVideoRecordingEnd();
        callbacks.dispatchOnVideoTaken(video);
        Session.settle();
    }

    @Test
    public void aFilledFormIsSentAndTheMineTabThenShowsItInReview() throws Exception {
        mineTab();
        BroadcasterCertificationActivity form = certification(BroadcasterCertificationActivity.class);
        // The form shows the logged-in phone before anything is filled.
        assertEquals("13912347301", text(form, R.id.tv_phone_broadcaster_certification));

        form.findViewById(R.id.rl_name_broadcaster_certification).performClick();
        EditNameActivity name = Session.follow(EditNameActivity.class);
        ((EditText) name.findViewById(R.id.et_name_edit_name)).setText("听雨人");
        name.findViewById(R.id.btn_commit_edit_name).performClick();
        Session.settle();
        // Each sub-screen must have finished, and its result is delivered to the form before the
        // next part begins.
        answer(form, name);

        form.findViewById(R.id.rl_signature_broadcaster_certification).performClick();
        EditSignatureActivity signature = Session.follow(EditSignatureActivity.class);
        ((EditText) signature.findViewById(R.id.et_signature_edit_signature)).setText("唱给你听");
        signature.findViewById(R.id.btn_commit_edit_signature).performClick();
        Session.settle();
        answer(form, signature);

        form.findViewById(R.id.rl_sex_broadcaster_certification).performClick();
        View sex = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sex.findViewById(R.id.rl_woman_choose_sex_dialog).performClick();
        // Choosing woman and confirming is later sent as user_gender female.
        sex.findViewById(R.id.tv_confirm_choose_sex_dialog).performClick();
        Session.settle();

        form.findViewById(R.id.rl_birthday_broadcaster_certification).performClick();
        // Wheel positions are one below what they select: 2 and 14 give 03-15, and the form shows
        // that date's sign.
        pick(2, 14);
        assertEquals("双鱼座", text(form, R.id.tv_constellation_broadcaster_certification));

        form.findViewById(R.id.rl_label_broadcaster_certification).performClick();
        ChooseLabelActivity label = Session.follow(ChooseLabelActivity.class);
        RecyclerView labels = label.findViewById(R.id.rv_choose_label);
        // The first two labels are tapped, with the list laid out again before each tap; they are
        // sent joined by a bar as 温柔|可爱.
        for (int i = 0; i < 2; i++) {
            laidOut(labels).getChildAt(i).performClick();
        }
        label.findViewById(R.id.btn_commit_choose_label).performClick();
        Session.settle();
        answer(form, label);

        form.findViewById(R.id.rl_id_card_broadcaster_certification).performClick();
        IdCardCertActivity card = Session.follow(IdCardCertActivity.class);
        choose(card, card.findViewById(R.id.iv_id_card_front), "front.jpg");
        choose(card, card.findViewById(R.id.iv_id_card_back), "back.jpg");
        choose(card, card.findViewById(R.id.iv_id_card_in_hand), "hand.jpg");
        card.findViewById(R.id.btn_save_id_card_cert).performClick();
        Session.settle();
        answer(form, card);
        assertEquals("已保存身份证信息", text(form, R.id.tv_id_card_tip_broadcaster_certification));

        form.findViewById(R.id.rl_photo_broadcaster_certification).performClick();
        PhotoCertActivity photo = Session.follow(PhotoCertActivity.class);
        RecyclerView grid = photo.findViewById(R.id.rv_photo_cert);
        // All five pictures are picked at once through the grid's first cell; the refusal test
        // shows that five is the fewest the save accepts.
        choose(photo, laidOut(grid).getChildAt(0).findViewById(R.id.fiv), "1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg");
        photo.findViewById(R.id.btn_photo_cert).performClick();
        Session.settle();
        answer(form, photo);
        assertEquals("已保存照片信息", text(form, R.id.tv_photo_tip_broadcaster_certification));

        form.findViewById(R.id.rl_video_broadcaster_certification).performClick();
        VideoCertActivity video = Session.follow(VideoCertActivity.class);
        video.findViewById(R.id.iv_video_video_cert).performClick();
        // The record button is tapped before the callbacks fire; the file lives in the screen's
        // own files dir.
        record(video.camera, new File(video.getFilesDir(), "video.mp4"));
        assertEquals("视频录制完成", ShadowToast.getTextOfLatestToast());
        video.findViewById(R.id.iv_save_video_cert).performClick();
        Session.settle();
        answer(form, video);
        assertEquals("已保存视频信息", text(form, R.id.tv_video_tip_broadcaster_certification));

        form.findViewById(R.id.btn_commit_broadcaster_certification).performClick();
        Session.settle();
        assertEquals("认证信息提交成功", ShadowToast.getTextOfLatestToast());
        // The backend keeps the submitted fields in the user's certify map.
        Map<String, String> sent = user.certify;
        assertEquals("听雨人", sent.get("user_nickname"));
        assertEquals("female", sent.get("user_gender"));
        assertEquals("03-15", sent.get("user_birth"));
        assertEquals("唱给你听", sent.get("user_intro"));
        assertEquals("温柔|可爱", sent.get("anchor_label"));
        // Card paths and picture paths each go as one bar-separated string, with 3 and 5 entries.
        assertEquals(3, sent.get("card").split("\\|").length);
        assertEquals(5, sent.get("images").split("\\|").length);
        // The video is sent as a file URI that points to the written file.
        assertTrue(sent.get("video"), new File(new java.net.URI(sent.get("video"))).isFile());

        // Once the form has answered the main screen, the same row opens the status screen, which
        // shows the in-review text and hides the success block.
        answer(main, form);
        CertStatusActivity status = certification(CertStatusActivity.class);
        assertEquals("[主播认证资料审核中，请耐心等待]", Session.texts(status.findViewById(R.id.ll_ongoing_cert_status)));
        assertEquals(View.GONE, status.findViewById(R.id.ll_success_cert_status).getVisibility());
    }

    @Test
    public void aMissingPartIsRefusedWithItsMessage() throws Exception {
        // Nickname and gender are seeded so that the first part the submit finds missing is the id
        // card.
        user.nickname = "听雨人";
        user.gender = "male";
        mineTab();
        BroadcasterCertificationActivity form = certification(BroadcasterCertificationActivity.class);
        form.findViewById(R.id.btn_commit_broadcaster_certification).performClick();
        Session.settle();
        assertEquals("请完补充身份证信息", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A refused submit sends nothing, so certify stays null.
        assertNull(user.certify);

        form.findViewById(R.id.rl_id_card_broadcaster_certification).performClick();
        IdCardCertActivity card = Session.follow(IdCardCertActivity.class);
        choose(card, card.findViewById(R.id.iv_id_card_front), "front.jpg");
        // With only the front picture, the save names the back picture as missing and the screen
        // stays open.
        card.findViewById(R.id.btn_save_id_card_cert).performClick();
        Session.settle();
        assertEquals("请添加身份反面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());

        form.findViewById(R.id.rl_photo_broadcaster_certification).performClick();
        PhotoCertActivity photo = Session.follow(PhotoCertActivity.class);
        RecyclerView grid = photo.findViewById(R.id.rv_photo_cert);
        // Two pictures fall short of the five the save requires.
        choose(photo, laidOut(grid).getChildAt(0).findViewById(R.id.fiv), "1.jpg", "2.jpg");
        photo.findViewById(R.id.btn_photo_cert).performClick();
        Session.settle();
        assertEquals("当前照片不足5张，请补充更多照片", ShadowToast.getTextOfLatestToast());
        assertFalse(photo.isFinishing());

        form.findViewById(R.id.rl_video_broadcaster_certification).performClick();
        VideoCertActivity video = Session.follow(VideoCertActivity.class);
        // Saving before any recording is refused.
        video.findViewById(R.id.iv_save_video_cert).performClick();
        Session.settle();
        assertEquals("请先录制视频", ShadowToast.getTextOfLatestToast());
        assertFalse(video.isFinishing());
    }

    @Test
    public void theMineTabOpensWhatTheReviewDecided() {
        // A certify status of R makes the form open with a refusal toast and with its parts marked
        // for resubmission.
        user.certify = new java.util.HashMap<>();
        user.certify.put("status", "R");
        mineTab();
        BroadcasterCertificationActivity form = certification(BroadcasterCertificationActivity.class);
        assertEquals("审核未通过，请重新提交资料", ShadowToast.getTextOfLatestToast());
        assertEquals("请重新提交", text(form, R.id.tv_id_card_tip_broadcaster_certification));
        assertEquals("请重新提交", text(form, R.id.tv_video_tip_broadcaster_certification));

        // With anchorFlg Y, the tab reloads when it is shown again after the home tab, and the row
        // then opens the status screen in its success state.
        user.anchorFlg = "Y";
        main.findViewById(R.id.rl_home_main).performClick();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        CertStatusActivity status = certification(CertStatusActivity.class);
        assertEquals("[恭喜您，主播认证已通过]", Session.texts(status.findViewById(R.id.ll_success_cert_status)));
        assertEquals(View.GONE, status.findViewById(R.id.ll_ongoing_cert_status).getVisibility());
    }
}
