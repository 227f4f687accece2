/*
 * Tests phone-and-code login against backend.LiveServer, whose replies come from other threads, so
 * every click is followed by settle() before the UI is checked. The success path requests a code,
 * reads the issued code back with lastCode, logs in, then checks that MainActivity starts, a token
 * is stored, the server has the user and the IM SDK's login user equals the app's user id. The
 * failure path checks that errors come back as toasts and the screen stays open.
 */
package com.live.jk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.login.views.activity.PhoneLoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.ngjk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login with phone and verification code, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    private PhoneLoginActivity screen;

    /** Lets the replies of the server's threads reach the main looper. */
    private static void settle() throws InterruptedException {
        // Sixty rounds of 50 ms wait up to about three seconds; each idle() runs the tasks the
        // server threads have queued on the main looper so far, which is how their replies reach
        // the views.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void open() {
        backend.LiveServer.start();
        // Reset runs before the screen is built, so each test starts from the server's reset state
        // and lastCode sees only this test's requests.
        backend.LiveServer.reset();
        screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void codeThenLoginSavesTheUserAndOpensMain() throws Exception {
        type(R.id.et_phone_login, "13912345678");
        screen.findViewById(R.id.tv_get_code_login).performClick();
        settle();
        // The label turning into the countdown text shows that the code request succeeded and the
        // timer began.
        assertEquals("60秒后获取", ((TextView) screen.findViewById(R.id.tv_get_code_login)).getText().toString());
        // Reads the code the server issued for this number, so the test does not depend on a fixed
        // code.
        type(R.id.et_ver_code_login, backend.LiveServer.lastCode("13912345678"));
        screen.findViewById(R.id.btn_login).performClick();
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(UserManager.getInstance().getToken());
        assertNotNull(backend.LiveServer.store().userByPhone("13912345678"));
        // Login must also have signed in to the IM service under the same user id.
        assertEquals(UserManager.getInstance().getUserId(), com.tencent.imsdk.TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void emptyPhoneOrWrongCodeShowsTheServersMessageAndStays() throws Exception {
        // No phone is typed, so the toast literal checked next is the reply to an invalid number,
        // and the button stays enabled because no countdown started.
        screen.findViewById(R.id.tv_get_code_login).performClick();
        settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.tv_get_code_login).isEnabled());
        type(R.id.et_phone_login, "13912345679");
        screen.findViewById(R.id.tv_get_code_login).performClick();
        settle();
        String code = backend.LiveServer.lastCode("13912345679");
        // Types a code sure to differ from the issued one: if the issued code is "0000", "1111" is
        // typed; otherwise "0000".
        type(R.id.et_ver_code_login, code.equals("0000") ? "1111" : "0000");
        screen.findViewById(R.id.btn_login).performClick();
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The latest toast has to be the login error, not the code-sent message left over from the
        // code request.
        assertFalse("发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
