/*
 * Keeps gradient keyframes in the base KeyframesValue and builds a fresh GradientKeyframeAnimator
 * over them each time an animation is requested.
 */
package unnamed;

import java.util.List;

public class AnimatableGradient extends KeyframesValue<ColorGradient, ColorGradient> {
    public AnimatableGradient(List<AnimationKeyframe<ColorGradient>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimator<ColorGradient, ColorGradient> createAnimation() {
        return new GradientKeyframeAnimator(this.keyframes);
    }
}
