package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * Creates new {@link android.view.animation.AnimationSet}s, with configured {@link
 * android.view.animation.Animation}s.
 */
public class AnimationSetFactory {

  public static AnimationSetBuilder newBuilder() {
    return new AnimationSetBuilder();
  }

  /**
   * Builds a {@link android.view.animation.AnimationSet} of configured animations.
   */
  public static class AnimationSetBuilder extends AnimationConfigBuilder<AnimationSetBuilder> {

    /**
     * Same as {@link #buildConfiguredWithListener(AnimationCreateListener)} without a listener.
     */
    public Animation buildConfigured() {
      return buildConfiguredWithListener(null);
    }

    /**
     * Same as {@link #buildWithListener(AnimationCreateListener)}, but creates each animation with
     * {@code createAnimation(false)}.
     */
    public Animation buildConfiguredWithListener(AnimationCreateListener animationCreateListener) {
      // With false, each child animation keeps its own interpolator instead of sharing the set's.
      AnimationSet animationSet = new AnimationSet(false);

      // With no configs the empty set is returned and neither listener callback fires.
      if (configs != null) {
        for (int i = 0; i < configs.size(); i++) {
          AnimationConfig animationConfig = configs.valueAt(i);
          Animation animation = animationConfig.createAnimation(false);

          // Fill flags on the set only ever turn on. One child with fill enabled, before or after
          // sets that flag for the whole set, and nothing resets it.
          if (animation.isFillEnabled()) {
            animationSet.setFillEnabled(true);
          }
          if (animation.getFillBefore()) {
            animationSet.setFillBefore(true);
          }
          if (animation.getFillAfter()) {
            animationSet.setFillAfter(true);
          }

          // The listener sees each animation before it joins the set, so it can still adjust it.
          if (animationCreateListener != null) {
            animationCreateListener.onAnimationCreated(animation);
          }

          animationSet.addAnimation(animation);
        }

        if (animationCreateListener != null) {
          animationCreateListener.onAnimationSetCreated(animationSet);
        }
      }

      return animationSet;
    }

    /**
     * Same as {@link #buildWithListener(AnimationCreateListener)} without a listener.
     */
    public Animation build() {
      return buildWithListener(null);
    }

    /**
     * Creates the animation set, configuring all the animations, and calling the callback when each
     * animation is created as well as when the animation set is created.
     *
     * @param animationCreatListener The callback instance.
     */
    public Animation buildWithListener(AnimationCreateListener animationCreatListener) {
      AnimationSet animationSet = new AnimationSet(false);

      if (configs != null) {
        for (int i = 0; i < configs.size(); i++) {
          AnimationConfig animationConfig = configs.valueAt(i);
          // The only difference from buildConfiguredWithListener is createAnimation(true) instead
          // of createAnimation(false).
          Animation animation = animationConfig.createAnimation(true);

          if (animation.isFillEnabled()) {
            animationSet.setFillEnabled(true);
          }
          if (animation.getFillBefore()) {
            animationSet.setFillBefore(true);
          }
          if (animation.getFillAfter()) {
            animationSet.setFillAfter(true);
          }

          if (animationCreatListener != null) {
            animationCreatListener.onAnimationCreated(animation);
          }

          animationSet.addAnimation(animation);
        }

        if (animationCreatListener != null) {
          animationCreatListener.onAnimationSetCreated(animationSet);
        }
      }

      return animationSet;
    }
  }

  /**
   * Interface to listen for events on animation creation via {@link
   * AnimationSetBuilder#buildWithListener(AnimationCreateListener)} and {@link
   * AnimationSetBuilder#buildConfiguredWithListener(AnimationCreateListener)}.
   */
  public abstract static class AnimationCreateListener {

    /**
     * Called immediately after <strong>each</strong> animation in the set is created and
     * configured.
     *
     * @param animation The animation that was just configured.
     */
    public abstract void onAnimationCreated(Animation animation);

    /**
     * Called once the whole animation set has been built.
     *
     * @param animationSet The completely constructed {@link android.view.animation.AnimationSet}.
     */
    public abstract void onAnimationSetCreated(AnimationSet animationSet);
  }
}
