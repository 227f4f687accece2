package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatableCallback extends Animatable {

    /**
     * Nested abstract class; it does not itself implement Animatable.
     */
    abstract class AnimatableCallbackAdapter {
        /**
         * Does nothing by default; subclasses override it.
         */
        public void onDrawableChanged(Drawable drawable) {
        }
    }
}
