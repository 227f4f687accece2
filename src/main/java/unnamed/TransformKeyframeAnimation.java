/*
 * Interpolates transform values between keyframes. getValue needs both ends of a keyframe, or it
 * throws IllegalStateException. A non-null result from the value callback takes priority;
 * otherwise x and y are blended linearly into one shared object.
 */
package unnamed;

import java.util.List;

public class TransformKeyframeAnimation extends BaseKeyframeAnimation2<TransformData> {
   /**
    * Every interpolated call returns this same instance, so a caller that keeps a value must copy
    * it before the next call.
    */
   public final TransformData reusableTransform = new TransformData();

   public TransformKeyframeAnimation(List<Keyframe<TransformData>> keyframes) {
      super(keyframes);
   }

   @Override
   public TransformData getValue(Keyframe<TransformData> keyframe, float keyframeProgress) {
      Object startObject = keyframe.startValue;
      if (startObject != null) {
         Object endObject = keyframe.endValue;
         if (endObject != null) {
            TransformData startTransform = (TransformData)startObject;
            TransformData endTransform = (TransformData)endObject;
            if (this.valueCallback != null) {
               TransformData value = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame.floatValue(), startTransform, endTransform, keyframeProgress, getInterpolatedProgress(), getProgress());
               if (value != null) {
                  return value;
               }
            }

            // Example: x going from 0 to 10 at progress 0.25 gives 2.5, and y is blended the same
            // way.
            this.reusableTransform.set(MiscUtils.lerp(startTransform.getX(), endTransform.getX(), keyframeProgress), MiscUtils.lerp(startTransform.getY(), endTransform.getY(), keyframeProgress));
            return this.reusableTransform;
         } else {
            throw new IllegalStateException("Missing values for keyframe.");
         }
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}
