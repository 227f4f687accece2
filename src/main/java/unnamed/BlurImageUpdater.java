/*
 * Runnable that captures an image view, a bitmap and a blur flag, and passes all three to
 * BlurImageView.a when run, so the call can be posted to another thread or queue.
 */
package unnamed;

import android.graphics.Bitmap;

import razerdp.blur.BlurImageView;

public class BlurImageUpdater implements Runnable {

    public final BlurImageView imageView;
    public final Bitmap bitmap;
    public final boolean blurEnabled;


    public BlurImageUpdater(BlurImageView imageView, Bitmap bitmap, boolean blurEnabled) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.blurEnabled = blurEnabled;
    }

    @Override
    public void run() {
        BlurImageView.a(imageView, bitmap, blurEnabled);
    }
}
