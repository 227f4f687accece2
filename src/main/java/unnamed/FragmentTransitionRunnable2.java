/*
 * Deferred step of a fragment shared-element transition. When run, it captures the incoming shared
 * elements, passes them with both fragments to callSharedElementStartEnd, and then retargets the
 * transition. Every input is fixed at construction. The transitioningViews list and epicenterRect
 * are changed in place, so the caller's own list and Rect receive the results after run returns.
 * Because run reads state at call time, it is meant to execute once the incoming views exist.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTransitionRunnable2 implements Runnable {

  public final EpicenterUpdater transitionImpl;
  public final CollectionArrayMap nameOverrides;
  public final Object transition;
  public final FragmentTransitionUtil.TransitionState callback;
  public final ArrayList transitioningViews;
  public final View firstOutView;
  public final Fragment inFragment;
  public final Fragment outFragment;
  public final boolean isPop;
  public final ArrayList startTransitions;
  public final Object enterTransition;
  public final Rect epicenterRect;

  public FragmentTransitionRunnable2(EpicenterUpdater transitionImpl,
      CollectionArrayMap nameOverrides, Object transition,
      FragmentTransitionUtil.TransitionState callback, ArrayList transitioningViews,
      View firstOutView, Fragment inFragment, Fragment outFragment,
      boolean isPop, ArrayList startTransitions, Object enterTransition,
      Rect epicenterRect) {
    this.transitionImpl = transitionImpl;
    this.nameOverrides = nameOverrides;
    this.transition = transition;
    this.callback = callback;
    this.transitioningViews = transitioningViews;
    this.firstOutView = firstOutView;
    this.inFragment = inFragment;
    this.outFragment = outFragment;
    this.isPop = isPop;
    this.startTransitions = startTransitions;
    this.enterTransition = enterTransition;
    this.epicenterRect = epicenterRect;
  }

  @Override
  public void run() {
    // The captured map may be null. The later calls receive it as is, including the null case.
    CollectionArrayMap<String, View> inSharedElements =
        FragmentTransitionUtil.captureInSharedElements(transitionImpl, nameOverrides,
            transition, callback);
    // Only when capture produced a map are its views and the first outgoing view added to the
    // list. Otherwise the list stays as it was.
    if (inSharedElements != null) {
      transitioningViews.addAll(inSharedElements.values());
      transitioningViews.add(firstOutView);
    }
    FragmentTransitionUtil.callSharedElementStartEnd(inFragment, outFragment,
        isPop, inSharedElements, false);
    // Without a transition object, both target updating and the epicenter lookup are skipped.
    if (transition != null) {
      // Uses the list as grown above, so the additions must happen before this call.
      transitionImpl.updateTargets(transition, startTransitions, transitioningViews);
      View inEpicenterView = FragmentTransitionUtil.getInEpicenterView(inSharedElements, callback,
          enterTransition, isPop);
      if (inEpicenterView != null) {
        // Writes the epicenter view's on-screen bounds into the shared Rect. A null epicenter view
        // leaves the Rect untouched.
        transitionImpl.getBoundsOnScreen(inEpicenterView, epicenterRect);
      }
    }
  }
}
