package com.live.jk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.login.views.activity.PhoneLoginActivity;
import com.live.jk.manager.user.UserManager;
import com.live.ngjk.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the server stand-in, waiting for its replies, and a logged-in user. */
public final class Session {
    private Session() {
    }

    /** Starts the server stand-in with its seed data. */
    public static void server() {
        backend.LiveServer.start();
        backend.LiveServer.reset();
    }

    /**
     * Lets the replies of the server's threads reach the main looper, the clock going on by 50 ms
     * a step (3 s in all), so that posted and animated work runs too.
     */
    public static void settle() {
        for (int i = 0; i < 60; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** The texts a user sees in the view and its visible children, each in brackets. */
    public static String texts(android.view.View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(android.view.View v, StringBuilder sb) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView) {
            sb.append('[').append(((android.widget.TextView) v).getText()).append(']');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The view showing exactly this text under root, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows this text, as a finger would: the nearest view that takes clicks. */
    public static void tap(View root, String text) {
        View v = text(root, text);
        assertNotNull("no " + text + " on screen", v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Logs in with phone and code as a new user would; returns the user's id. */
    public static String login(String phone) {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_login)).setText(phone);
        screen.findViewById(R.id.tv_get_code_login).performClick();
        settle();
        ((EditText) screen.findViewById(R.id.et_ver_code_login)).setText(backend.LiveServer.lastCode(phone));
        screen.findViewById(R.id.btn_login).performClick();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return UserManager.getInstance().getUserId();
    }

    /** Opens the activity the app asked for last, as Android would. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", the app started " + next);
        }
        T screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return screen;
    }

    /** The screen as Android re-creates it after a rotation or process death, from its saved state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreated(T screen) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        T again = Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent()).setup(state).get();
        settle();
        return again;
    }

    /** Another user's request to the server, with that user's token (form fields name=value). */
    public static String peer(int userId, String path, String... fields) throws Exception {
        String token = "peer" + userId;
        backend.LiveServer.store().tokens.put(token, userId);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("jk.api.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty(backend.LiveServer.TOKEN_HEADER, token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }
}
