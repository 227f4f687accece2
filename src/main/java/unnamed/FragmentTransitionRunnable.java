/*
 * Deferred step of a fragment shared-element transition. When it runs, it fires the shared-element
 * callbacks for the entering and leaving fragments with the last flag false. If a shared view
 * exists, it then refreshes the epicenter rectangle from that view's on-screen bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final Fragment inFragment;
    public final Fragment outFragment;
    public final boolean isPop;
    public final CollectionArrayMap transitionCallback;
    public final View sharedView;
    public final EpicenterUpdater epicenterUpdater;
    public final Rect epicenter;

    public FragmentTransitionRunnable(Fragment inFragment, Fragment outFragment, boolean isPop, CollectionArrayMap transitionCallback, View sharedView, EpicenterUpdater epicenterUpdater, Rect epicenter) {
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.transitionCallback = transitionCallback;
        this.sharedView = sharedView;
        this.epicenterUpdater = epicenterUpdater;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        FragmentTransitionUtil.callSharedElementStartEnd(inFragment, outFragment, isPop, transitionCallback, false);
        if (sharedView != null) {
            // The epicenter Rect is filled in place, so holders of the same Rect see the new
            // bounds. Without a shared view, the Rect keeps its earlier value.
            epicenterUpdater.getBoundsOnScreen(sharedView, epicenter);
        }
    }
}
