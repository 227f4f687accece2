// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which no registry serves.
// SVGA is a renderer and is not rebuilt: a plain ImageView whose animation has no frames to play.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its drawable. startAnimation plays the (frameless) animation: with a set number of loops
 * it ends on the next turn of the main thread, and with clearsAfterStop the drawable is then
 * cleared, as after the last frame; with loops 0 (endless) it runs until stopAnimation.
 */
public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = () -> stopAnimation();
    private boolean animating;
    private boolean clearsAfterStop = true;
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        animating = true;
        handler.removeCallbacks(finish);
        if (loops > 0) {
            handler.post(finish);
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(finish);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
