/*
 * Parse callback for an SVGA animation: on success it shows the SVGAImageView and plays the parsed
 * animation there; on error it changes nothing. The owner argument is not kept.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.AudioSpeedMicLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaLoadCallback4 implements SVGAParser.ParseCompletion {
    public final SVGAImageView svgaView;

    public SvgaLoadCallback4(AudioSpeedMicLayout owner, SVGAImageView svgaView) {
        this.svgaView = svgaView;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        // The view is shown and given the drawable before startAnimation; setClearsAfterStop(true)
        // clears the drawn frame once playback stops.
        svgaView.setVisibility(View.VISIBLE);
        svgaView.setImageDrawable(drawable);
        svgaView.setLoops(-1);
        svgaView.setClearsAfterStop(true);
        svgaView.startAnimation();
    }
}
