package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
  public EaseOutQuintInterpolator() {}

  @Override
  public float getInterpolation(float t) {
    // Ease-out quintic curve (t-1)^5 + 1. Inputs 0 and 1 map to 0 and 1, and 0.5 maps to 0.96875.
    return (t -= 1.0F) * (t * t) * (t * t) + 1.0F;
  }
}
