/*
 * When an SVGA file finishes parsing, shows the held SVGAImageView and plays the animation once,
 * clearing the frame after it stops. Parse errors leave the view unchanged.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.AudioSpeedMicLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaLoadCallback3 implements SVGAParser.ParseCompletion {
    public final SVGAImageView svgaView;

    public SvgaLoadCallback3(AudioSpeedMicLayout layout, SVGAImageView view) {
        this.svgaView = view;
    }

    public void onComplete(SVGAVideoEntity videoEntity) {
        SVGADrawable drawable = new SVGADrawable(videoEntity);
        // The view is made visible before playback starts, so a previously hidden view still shows
        // the animation.
        this.svgaView.setVisibility(View.VISIBLE);
        this.svgaView.setImageDrawable(drawable);
        this.svgaView.setLoops(1);
        this.svgaView.setClearsAfterStop(true);
        this.svgaView.startAnimation();
    }

    public void onError() {
    }

}
