/*
 * Opens the one-key login from the login screen and checks the state left on the ShanYan manager
 * singleton: initialisation succeeds, fetching the phone info fails, and the manager's own error
 * tip is the toast shown. A back press then finishes only the one-key screen and leaves the login
 * screen running beneath it.
 */
package com.live.jk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.live.jk.Session;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginOneKeyActivity;
import com.live.jk.platforms.shanyan.ShanYanLoginManager;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The one-key login of the login screen, through the ShanYan stand-in (which finds no carrier). */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @Test
    public void oneKeyScreenTellsANewUserWithoutACarrierToUseAnotherLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_one_key_login).performClick();
        LoginOneKeyActivity screen = Session.follow(LoginOneKeyActivity.class);
        // The flags are read from the singleton after the screen started, so they hold whatever
        // its start-up set.
        assertTrue(ShanYanLoginManager.getInstance().isInitSuccess);
        assertFalse(ShanYanLoginManager.getInstance().isGetPhoneInfoSuccess);
        // Comparing with errorTip rather than a literal ties the toast to whatever message the
        // manager set on failure.
        assertEquals(ShanYanLoginManager.getInstance().errorTip, ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(login.isFinishing());
    }
}
