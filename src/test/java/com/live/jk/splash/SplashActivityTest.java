/*
 * Tests the app's start screen along four paths: denied permissions, the first-run guide, the
 * timed splash on later runs, and a returning signed-in user. The "0x222" preference decides
 * between guide and splash: cleared gives the guide, 1 gives the splash, and the guide's button
 * stores 1. Before each test the held user is dropped and blankj's utilities are bound to the
 * current application, so each test starts as a fresh process.
 */
package com.live.jk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.splash.view.activity.SplashActivity;
import com.live.ngjk.R;
import com.youth.banner.Banner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, as a new user meets it: the guide on a first run, the timed splash later. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Each test is a new start of the app: no user held in memory from an earlier test. */
    @org.junit.Before
    public void newProcess() {
        com.live.jk.manager.user.UserManager.instance = null;
        // blankj's utilities keep the first test's application (and its activities) otherwise
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The permissions allowPermissions() grants; the denial test grants none, so the app has to
     * ask.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Test
    public void deniedPermissionsShowTheToastAndCloseTheScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets the splash start its permission request, which it makes through another
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        // the app asks through its permission screen; the user denies
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(ask);
        // blankj asks for permissions through UtilsTransActivity, so that activity is built from
        // the started intent to receive the denial.
        android.app.Activity asking = Robolectric.buildActivity(com.blankj.utilcode.util.UtilsTransActivity.class, ask)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertNotNull(request);
        // One denial per requested permission, matching the request's length.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("缺少必须的应用权限，请开启后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertTrue(splash.isFinishing());
    }

    private static void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * Clearing the preferences makes this the first run, so the guide shows.
     */
    @Test
    public void firstRunGuideButtonShowsOnLastPageAndOpensLogin() {
        allowPermissions();
        SPUtils.getInstance().clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Banner banner = splash.findViewById(R.id.guide_banner);
        View button = splash.findViewById(R.id.btn_home);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.banner).getVisibility());
        assertEquals(3, banner.getRealCount());
        int swipes = 0;
        // Swipes until the button shows, at most three; since the check stops before counting once
        // the button is visible, showing on page three leaves swipes at 2, and a button that never
        // shows leaves it at 4.
        while (button.getVisibility() != View.VISIBLE && swipes++ < 3) {
            banner.getViewPager2().setCurrentItem(banner.getViewPager2().getCurrentItem() + 1, true);
            // One second lets the smooth scroll finish and the page change take effect.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // the button appears on the third page only
        assertEquals(2, swipes);
        button.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The guide's button stores 1, so later starts skip the guide.
        assertEquals(1, SPUtils.getInstance().getInt("0x222"));
    }

    @Test
    public void laterRunShowsSplashTwoSecondsThenOpensLogin() {
        allowPermissions();
        SPUtils.getInstance().put("0x222", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash).getVisibility());
        // Nothing at 1.9 s and a login screen at 2.1 s puts the splash delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nextStartAfterLoginGoesStraightToMainAndSignsInToIm() throws Exception {
        allowPermissions();
        SPUtils.getInstance().put("0x222", 1);
        com.live.jk.Session.server();
        String id = com.live.jk.Session.login("13912345001");
        // the process ends: the IM session and the user held in memory go with it
        com.tencent.imsdk.TIMManager.getInstance().logout(null);
        java.lang.reflect.Field inited = com.tencent.imsdk.TIMManager.class.getDeclaredField("inited");
        inited.setAccessible(true);
        inited.set(com.tencent.imsdk.TIMManager.getInstance(), false);
        com.live.jk.manager.user.UserManager.instance = null;
        com.live.jk.Session.settle();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2.1 s passes the splash delay found in the previous test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(com.live.jk.main.views.activity.MainActivity.class.getName(), next.getComponent().getClassName());
        // Main is built from the splash's intent, and the IM login user must then be the signed-in
        // user's id.
        Robolectric.buildActivity(com.live.jk.main.views.activity.MainActivity.class, next).setup();
        com.live.jk.Session.settle();
        assertEquals(id, com.tencent.imsdk.TIMManager.getInstance().getLoginUser());
    }
}
