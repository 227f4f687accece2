/*
 * Takes a point, a size and an aspect ratio but stores none of them.
 */
package unnamed;

import android.util.Rational;

public class NormalizedMeteringPoint {
    public NormalizedMeteringPoint(float normalizedX, float normalizedY, float size, Rational surfaceAspectRatio) {
    }
}
