/*
 * Stores a frame number and applies it to the drawable once a composition has loaded, so a frame
 * can be requested before the composition exists.
 */
package unnamed;

public class CompositionLoadedListener implements LottieDrawable.CompositionListener {
   public final LottieDrawable drawable;
   public final int frame;

   public CompositionLoadedListener(LottieDrawable drawable, int frame) {
      this.drawable = drawable;
      this.frame = frame;
   }

   @Override
   public void onCompositionLoaded(LottieComposition composition) {
      this.drawable.setFrame(this.frame);
   }
}
