/*
 * Keyframe value holder whose createAnimation builds a new TransformKeyframeAnimation over the
 * same keyframe list on each call.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends AnimatableKeyframeValue<TransformData, TransformData> {
    public PointKeyframeAnimation(List<Keyframe<TransformData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<TransformData, TransformData> createAnimation() {
        return new TransformKeyframeAnimation(keyframes);
    }
}
