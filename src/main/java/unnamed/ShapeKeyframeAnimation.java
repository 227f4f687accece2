/*
 * Keyframe animation over shapes that interpolates into one reused ShapeData, so every call
 * overwrites the previous result.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation2<ShapeData> {
    public final ShapeData tempShapeData = new ShapeData();

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }


    @Override
    public ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        // A caller that keeps the returned object across calls will see it change.
        tempShapeData.interpolateBetween(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return tempShapeData;
    }
}
