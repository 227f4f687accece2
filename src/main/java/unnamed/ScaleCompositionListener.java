/*
 * Holds a scale factor and applies it to the Lottie drawable once its composition finishes
 * loading.
 */
package unnamed;

public class ScaleCompositionListener implements  LottieDrawable.CompositionListener {
    public final LottieDrawable self;
    public final float scale;
    public ScaleCompositionListener(LottieDrawable lottieDrawable,float scale) {
        this.self=lottieDrawable;
        this.scale=scale;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        self.setScale(scale);
    }
}
