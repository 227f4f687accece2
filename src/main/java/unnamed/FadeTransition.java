/*
 * Fades views in and out as a visibility transition. The transition alpha captured at the start
 * decides where a fade begins: onAppear fades to 1 and onDisappear fades to 0. Each animation
 * drives the transition alpha property. It gives an overlapping view a hardware layer for the
 * duration and resets transition alpha to 1 when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class FadeTransition extends Visibility {

    /**
     * Creates a fade transition with the given fading mode.
     *
     * @param fadingMode the behavior of this fade, passed on as the visibility mode
     */
    public FadeTransition(int fadingMode) {
        setMode(fadingMode);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        // Stored under the key that getStartAlpha reads back, so the next fade begins from the
        // alpha captured here.
        transitionValues.values.put("android:fade:transitionAlpha",
                ViewAlphaUtils.getTransitionAlpha(transitionValues.view));
    }

    /**
     * Returns null when start and end match, so no animator is created for a no-op fade.
     */
    public final Animator animateAlpha(final View view, float startAlpha, float endAlpha) {
        if (startAlpha == endAlpha) {
            return null;
        }
        // ofFloat below gets only the end value, so the animator starts from the view's current
        // transition alpha; setting it here makes that the requested start.
        ViewAlphaUtils.setTransitionAlpha(view, startAlpha);
        final ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                ViewAlphaUtils.TRANSITION_ALPHA, endAlpha);
        final FadeListener listener = new FadeListener(view);
        anim.addListener(listener);
        addListener(new FadeTransitionListener(this, view));
        return anim;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view,
                             TransitionValues startValues, TransitionValues endValues) {
        float startAlpha = getStartAlpha(startValues, 0);
        // A fully opaque capture would give a 1 to 1 fade and no animator, so it starts from 0
        // instead; a capture of 0.4 fades 0.4 to 1.
        if (startAlpha == 1) {
            startAlpha = 0;
        }
        return animateAlpha(view, startAlpha, 1);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view,
                                TransitionValues startValues, TransitionValues endValues) {
        ViewAlphaUtils.saveNonTransitionAlpha(view);
        float startAlpha = getStartAlpha(startValues, 1);
        return animateAlpha(view, startAlpha, 0);
    }

    /**
     * Returns the captured transition alpha, or the fallback when there are no start values or
     * nothing was captured.
     */
    public static float getStartAlpha(TransitionValues startValues, float fallbackValue) {
        float startAlpha = fallbackValue;
        if (startValues != null) {
            Float startAlphaFloat = (Float) startValues.values.get("android:fade:transitionAlpha");
            if (startAlphaFloat != null) {
                startAlpha = startAlphaFloat;
            }
        }
        return startAlpha;
    }

    private static class FadeListener extends AnimatorListenerAdapter {

        public boolean layerTypeChanged = false;

        public final View view;

        public FadeListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Adds a layer only to an overlapping view with no layer, and records that so
            // onAnimationEnd removes only a layer set here.
            if (ViewCompat.hasOverlappingRendering(view) && view.getLayerType() == View.LAYER_TYPE_NONE) {
                layerTypeChanged = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Resets transition alpha to 1 after either fade direction.
            ViewAlphaUtils.setTransitionAlpha(view, 1);
            if (layerTypeChanged) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }
}
