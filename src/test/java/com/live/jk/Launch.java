package com.live.jk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youth.banner.Banner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: mvn -q test -Dtest=Launch. Launches the manifest's launcher activity as a new user
 * would, follows the activities it starts, prints each screen's visible texts and writes a PNG of
 * each to target/screens/. On a first run it pages the guide to its last page and presses its
 * button, as a user must to go on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    private int screen;

    @Test
    public void start() throws Exception {
        backend.LiveServer.start();
        // the user allows what the app asks for at its start
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        Intent next = launcher;
        for (int i = 0; i < 8 && next != null; i++) {
            next = show(next);
        }
    }

    /** Shows the activity of the intent and returns the intent of the screen it starts, if any. */
    private Intent show(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            android.content.pm.ActivityInfo info = org.robolectric.RuntimeEnvironment.getApplication()
                    .getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setComponent(new android.content.ComponentName(info.packageName, info.name));
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        idle(Duration.ofMillis(100));
        Activity activity = c.get();
        print(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) {
            // the splash moves on by itself after its delay, or waits for the guide's button
            idle(Duration.ofSeconds(3));
            started = shadowOf(activity).getNextStartedActivity();
        }
        if (activity instanceof com.live.jk.login.views.activity.LoginActivity) {
            // the new user logs in with the phone
            find(activity, com.live.ngjk.R.id.tv_phone_login).performClick();
            return shadowOf(activity).getNextStartedActivity();
        }
        if (activity instanceof com.live.jk.login.views.activity.PhoneLoginActivity) {
            String phone = "13900001234";
            ((android.widget.EditText) find(activity, com.live.ngjk.R.id.et_phone_login)).setText(phone);
            find(activity, com.live.ngjk.R.id.tv_get_code_login).performClick();
            idle(Duration.ofMillis(500));
            ((android.widget.EditText) find(activity, com.live.ngjk.R.id.et_ver_code_login)).setText(backend.LiveServer.lastCode(phone));
            print(activity);
            find(activity, com.live.ngjk.R.id.btn_login).performClick();
            idle(Duration.ofSeconds(1));
            return shadowOf(activity).getNextStartedActivity();
        }
        if (activity instanceof com.live.jk.main.views.activity.MainActivity) {
            // the five tabs, one after the other
            idle(Duration.ofSeconds(2));
            print(activity);
            for (int row : new int[] {com.live.ngjk.R.id.rl_party_main, com.live.ngjk.R.id.rl_find_main,
                    com.live.ngjk.R.id.rl_message_main, com.live.ngjk.R.id.rl_mine_main}) {
                find(activity, row).performClick();
                idle(Duration.ofSeconds(2));
                print(activity);
            }
            return null;
        }
        if (started == null) {
            View guide = find(activity, com.live.ngjk.R.id.guide_banner);
            if (guide instanceof Banner && guide.getVisibility() == View.VISIBLE) {
                Banner banner = (Banner) guide;
                View button = find(activity, com.live.ngjk.R.id.btn_home);
                // page on, as a user swipes, until the last guide page shows the button
                for (int i = 0; i <= banner.getRealCount() && button.getVisibility() != View.VISIBLE; i++) {
                    banner.getViewPager2().setCurrentItem(banner.getViewPager2().getCurrentItem() + 1, true);
                    idle(Duration.ofSeconds(1));
                }
                print(activity);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    button.performClick();
                    idle(Duration.ofMillis(100));
                    started = shadowOf(activity).getNextStartedActivity();
                }
            }
        }
        return started;
    }

    /** Advances the main looper's clock by d, letting replies from the server's threads arrive. */
    private static void idle(Duration d) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static View find(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    /** Prints the visible texts of the activity's window and writes its PNG. */
    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + (++screen) + ": " + name + " texts: " + texts);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + screen + "-" + name + ".png");
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("   png: " + out.getPath());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append('[').append(t).append("] ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
