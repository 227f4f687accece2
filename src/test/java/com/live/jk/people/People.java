package com.live.jk.people;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.jk.Session;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** What the people tests share: finding and tapping what the user sees, the app's next screen. */
final class People {
    private People() {
    }

    /** The view showing exactly this text under root, or null. */
    static TextView text(View root, String text) {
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
    static void tap(View root, String text) {
        View v = text(root, text);
        assertNotNull("no " + text + " on screen", v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Session.settle();
    }

    /** Lets the clock run on by this many seconds (delayed work of a screen). */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Session.settle();
    }

    /** The activity the app asked for last, without opening it. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
