/*
 * Animatable property over a SwitchCompat's thumb position: get reads the mThumbPosition field and
 * set goes through setThumbPosition, so it can be handed to an ObjectAnimator.
 */
package unnamed;

import android.util.Property;

import androidx.appcompat.widget.SwitchCompat;

public final class ThumbPositionProperty extends Property<SwitchCompat, Float> {
    public ThumbPositionProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public Float get(SwitchCompat switchCompat) {
        return Float.valueOf(switchCompat.mThumbPosition);
    }

    @Override
    public void set(SwitchCompat switchCompat, Float f) {
        switchCompat.setThumbPosition(f.floatValue());
    }
}
