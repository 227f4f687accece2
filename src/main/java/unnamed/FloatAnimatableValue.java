/*
 * Float keyframe value that animates through a FloatKeyframeTrack over its keyframes. The
 * no-argument constructor passes 0f to the base instead of a list.
 */
package unnamed;

import java.util.List;

/** float 关键帧动画 */
public class FloatAnimatableValue extends AnimatableValueBase<Float, Float> {
    public FloatAnimatableValue() {
        super(0f);
    }

    public FloatAnimatableValue(List<KeyframeData<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimationBase<Float, Float> createAnimation() {
        return new FloatKeyframeTrack(keyframes);
    }
}
