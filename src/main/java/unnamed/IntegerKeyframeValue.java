/*
 * Keyframe holder for Integer values whose animation is a KeyframeValueAnimation built over the
 * same keyframe list.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeValue extends BaseKeyframeValue<Integer, Integer> {
    public IntegerKeyframeValue(List<KeyframeEntry<Integer>> list) {
        super((List) list);
    }

    @Override
    public ValueAnimationBase<Integer, Integer> createAnimation() {
        return new KeyframeValueAnimation(keyframes);
    }
}
