/*
 * Covers the settings of a logged-in user who is no certified host: rebinding the phone through
 * two code-checked steps, and submitting the real-name authentication with three card pictures.
 * The settings screen is built for each test from an intent carrying the extras the Mine tab
 * passes. Its controller is kept so a test can pause and resume it to reload the status. Codes are
 * read back with LiveServer.lastCode, and results are checked both on the screens and in the
 * backend store.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.Session;
import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.phone_rebind.ReBindPhoneActivity;
import com.live.ngjk.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings of a logged-in user: rebinding the phone, and the real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private String userId;
    /**
     * Kept as the controller rather than the activity, so the review test can pause and resume the
     * same screen and see it reload the status.
     */
    private ActivityController<SettingActivity> settings;

    @Before
    public void open() {
        Session.server();
        // The returned id string is compared later with the id of the user the new phone maps to.
        userId = Session.login("13912340001");
        // as the Mine tab opens the settings of a user who is no certified host
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("0x028", "13912340001").putExtra("AUTH_TAG", "N").putExtra("IS_AUTH", false);
        settings = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        Session.settle();
    }

    /**
     * Fails with a cast or null error when the id names no TextView on that screen.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void rebindingChecksBothPhonesAndStoresTheNewOne() {
        settings.get().findViewById(R.id.rl_account_security_setting).performClick();
        AccountBindingActivity binding = Session.follow(AccountBindingActivity.class);
        assertEquals("已绑定", text(binding, R.id.tv_phone_status_binding));
        binding.findViewById(R.id.rl_phone_binding).performClick();
        ReBindPhoneActivity rebind = Session.follow(ReBindPhoneActivity.class);
        assertEquals("13912340001", text(rebind, R.id.phone_num));

        // The change button reveals the step that verifies the current phone; the new-phone step
        // stays hidden until that code passes.
        rebind.findViewById(R.id.change_phone).performClick();
        assertEquals(View.VISIBLE, rebind.findViewById(R.id.lin_verify).getVisibility());
        rebind.findViewById(R.id.tv_verify_get_code).performClick();
        Session.settle();
        assertEquals("发送验证码成功", ShadowToast.getTextOfLatestToast());
        // Types the code the backend sent last to the current phone, so this step passes.
        type(rebind, R.id.verify_phone_code, backend.LiveServer.lastCode("13912340001"));
        rebind.findViewById(R.id.next_step).performClick();
        Session.settle();
        assertEquals(View.GONE, rebind.findViewById(R.id.lin_verify).getVisibility());
        assertEquals(View.VISIBLE, rebind.findViewById(R.id.lin_new).getVisibility());

        // The new phone gets its own code, so both numbers are verified before the bind.
        type(rebind, R.id.new_phone, "13912340002");
        rebind.findViewById(R.id.tv_new_get_code).performClick();
        Session.settle();
        type(rebind, R.id.new_phone_code, backend.LiveServer.lastCode("13912340002"));
        rebind.findViewById(R.id.ic_bind_phone).performClick();
        Session.settle();
        assertEquals("换绑手机号成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(rebind.isFinishing());
        // The new number must now map to the logged-in user's id.
        assertEquals(userId, String.valueOf(backend.LiveServer.store().userByPhone("13912340002").id));
    }

    @Test
    public void wrongCodeOfTheCurrentPhoneKeepsTheStep() {
        settings.get().findViewById(R.id.rl_account_security_setting).performClick();
        Session.follow(AccountBindingActivity.class).findViewById(R.id.rl_phone_binding).performClick();
        ReBindPhoneActivity rebind = Session.follow(ReBindPhoneActivity.class);
        rebind.findViewById(R.id.change_phone).performClick();
        rebind.findViewById(R.id.tv_verify_get_code).performClick();
        Session.settle();
        String code = backend.LiveServer.lastCode("13912340001");
        // Types a code certain to differ from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        type(rebind, R.id.verify_phone_code, code.equals("0000") ? "1111" : "0000");
        rebind.findViewById(R.id.next_step).performClick();
        Session.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal the verify step stays shown and the new-phone step stays hidden.
        assertEquals(View.VISIBLE, rebind.findViewById(R.id.lin_verify).getVisibility());
        assertEquals(View.GONE, rebind.findViewById(R.id.lin_new).getVisibility());
    }

    /** Picks a picture in the gallery the card slot opened, as the picker hands it back. */
    private static void pick(NameAuthActivity screen, int slot, String name) throws Exception {
        // The slot is tapped first so it is the one the result goes to; the result is then given
        // straight to the picker's static listener, not through an activity result.
        screen.findViewById(slot).performClick();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Three bytes are enough for the path to name a real file.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        PictureSelectionConfig.listener.onResult(picked);
        Session.settle();
    }

    @Test
    public void nameAuthSendsNameIdAndCardsThenShowsTheReview() throws Exception {
        // The label starts in the unverified state.
        assertEquals("未认证", text(settings.get(), R.id.tv_anchor_set));
        settings.get().findViewById(R.id.lin_identity).performClick();
        NameAuthActivity auth = Session.follow(NameAuthActivity.class);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.lin_auditing).getVisibility());
        type(auth, R.id.edt_realName, "张三丰");
        type(auth, R.id.edt_idCard, "110101199003071234");
        // The front, back and hold-the-card pictures each go through their own slot before the
        // submit.
        pick(auth, R.id.img_idcard_front, "front.jpg");
        pick(auth, R.id.img_idcard_reverse, "back.jpg");
        pick(auth, R.id.img_hold_idcard, "hold.jpg");
        auth.findViewById(R.id.img_submit).performClick();
        Session.settle();
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
        backend.Store.User me = backend.LiveServer.store().user(userId);
        assertEquals("张三丰", me.identity.get("realname"));
        assertEquals("110101199003071234", me.identity.get("id_card"));
        // Only that hard_file is non-empty is checked, not its form.
        assertFalse(me.identity.get("hard_file").isEmpty());

        // Pausing and resuming the kept settings screen makes it reload, so its label turns to the
        // in-review state.
        settings.pause().resume();
        Session.settle();
        assertEquals("审核中", text(settings.get(), R.id.tv_anchor_set));
        settings.get().findViewById(R.id.lin_identity).performClick();
        NameAuthActivity review = Session.follow(NameAuthActivity.class);
        assertEquals(View.VISIBLE, review.findViewById(R.id.layout_audit).getVisibility());
        assertEquals("实名认证审核中", text(review, R.id.tv_status));
        // In review, the three-character name shows with its middle character masked, and the
        // 18-digit id shows only its first four and last four digits.
        assertEquals("张*丰", text(review, R.id.tv_real_name));
        assertEquals("1101****1234", text(review, R.id.tv_id_card));
    }
}
