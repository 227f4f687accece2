/*
 * Deferred fragment transition setup that points the entering transition at the given view and
 * adds the fragment's collected target views to targetViews. It then replaces the exiting views in
 * the exit transition with that single view and reduces the exiting list to it.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TransitionRunnable implements Runnable {
    public final View view;
    public final ArrayList exitingViews;
    public final Object exitTransition;
    public final EpicenterUpdater impl;
    public final Fragment fragment;
    public final ArrayList sharedElements;
    public final ArrayList targetViews;
    public final Object transition;

    public TransitionRunnable(Object transition, EpicenterUpdater impl, View view, Fragment fragment, ArrayList sharedElements, ArrayList targetViews, ArrayList exitingViews, Object exitTransition) {
        this.transition = transition;
        this.impl = impl;
        this.view = view;
        this.fragment = fragment;
        this.sharedElements = sharedElements;
        this.targetViews = targetViews;
        this.exitingViews = exitingViews;
        this.exitTransition = exitTransition;
    }

    @Override
    public void run() {
        // A null transition skips target collection and leaves targetViews untouched.
        if (transition != null) {
            impl.setTargetView(transition, view);
            ArrayList<View> arrayList = FragmentTransitionUtil.collectTargetViews(impl, transition, fragment, sharedElements, view);
            // The collected views are appended, so earlier entries in targetViews are kept.
            targetViews.addAll(arrayList);
        }
        // Without an exit transition the list is still reduced to the single view, but no targets
        // are replaced.
        if (exitingViews != null) {
            if (exitTransition != null) {
                ArrayList<View> arrayList = new ArrayList<>();
                arrayList.add(view);
                // replaceTargets runs before the list is cleared, so it still receives the old
                // exiting views to swap out.
                impl.replaceTargets(exitTransition, exitingViews, arrayList);
            }
            // Only the given view remains as exiting view
            exitingViews.clear();
            exitingViews.add(view);
        }
    }
}
