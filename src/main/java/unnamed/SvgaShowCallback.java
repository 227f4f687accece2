/*
 * On a successful SVGA parse the seat view is shown with a drawable built from the parsed entity
 * and started; a parse error changes nothing, so the view keeps its visibility and image.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.AudioMicLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Shows a seat's headwear animation once parsing completes and loops it; the layout argument is
 * not kept.
 */
public class SvgaShowCallback implements SVGAParser.ParseCompletion {
    public final SVGAImageView imageView;

    public SvgaShowCallback(AudioMicLayout audioMicLayout, SVGAImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoEntity) {
        SVGADrawable drawable = new SVGADrawable(videoEntity);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(drawable);
        imageView.setLoops(-1);
        // Once the animation stops, the view drops its last frame instead of leaving it on screen.
        imageView.setClearsAfterStop(true);
        imageView.startAnimation();
    }

    @Override
    public void onError() {
    }
}
