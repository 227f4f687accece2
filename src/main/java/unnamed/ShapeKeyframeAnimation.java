package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation2<ShapeData> {

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }


    @Override
    public ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        // Progress is ignored; the keyframe's start value is returned unchanged.
        return keyframe.startValue;
    }
}
