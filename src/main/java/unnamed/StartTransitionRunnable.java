/*
 * Defers a call to the fragment's start-transition listener until the runnable is run, on whatever
 * thread runs it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class StartTransitionRunnable implements Runnable {
    public final Fragment fragment;

    public StartTransitionRunnable(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.callStartTransitionListener();
    }
}
