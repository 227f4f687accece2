package com.live.jk.people;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.live.jk.Session;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** What the people tests share: the clock running on, the app's next screen. */
final class People {
    private People() {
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
