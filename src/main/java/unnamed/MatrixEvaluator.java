/*
 * Animator TypeEvaluator that blends two android.graphics.Matrix values entry by entry and builds
 * a new Matrix for each frame.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {

    public MatrixEvaluator() {
    }
    public Matrix interpolate(float fraction,Matrix startValueArg, Matrix endValueArg) {
        float[] values = new float[9];
        float[] endValues = new float[9];
        startValueArg.getValues(values);
        endValueArg.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // Linear blend of each of the nine entries, start + fraction * (end - start). For
            // example, start 2 and end 6 at fraction 0.25 give 3. The input matrices are only
            // read.
            values[i] += fraction * (endValues[i] - values[i]);
        }
        Matrix result = new Matrix();
        result.setValues(values);
        return result;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
    }
}
