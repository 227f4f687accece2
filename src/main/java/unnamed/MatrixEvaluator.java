package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {

    public MatrixEvaluator() {
    }
    public Matrix interpolate(float fraction,Matrix startValueArg, Matrix endValueArg) {
        return null;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
        return null;
    }
}
