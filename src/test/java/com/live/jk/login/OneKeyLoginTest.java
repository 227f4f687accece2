package com.live.jk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginOneKeyActivity;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The one-key login button of the login screen. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @Test
    public void oneKeyButtonOpensTheOneKeyScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_one_key_login).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginOneKeyActivity.class.getName(), next.getComponent().getClassName());
        LoginOneKeyActivity screen = Robolectric.buildActivity(LoginOneKeyActivity.class, next).setup().get();
        assertEquals(false, screen.isFinishing());
    }
}
