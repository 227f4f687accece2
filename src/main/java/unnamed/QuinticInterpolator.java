/*
 * Eases in by raising the input to the fifth power, so 0.5 maps to 0.03125 and 1 stays 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticInterpolator implements Interpolator {

  @Override public float getInterpolation(float input) {
    return input * input * input * input * input;
  }
}
