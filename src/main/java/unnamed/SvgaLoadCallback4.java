package unnamed;

import android.view.View;

import com.live.jk.widget.AudioSpeedMicLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Shows the SVGA animation once parsing completes.
 */
public class SvgaLoadCallback4 implements SvgaParser.SvgaParseCallback {
    public final SVGAImageView svgaView;

    public SvgaLoadCallback4(AudioSpeedMicLayout owner, SVGAImageView svgaView) {
        this.svgaView = svgaView;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete(SvgaVideoEntity videoItem) {
        // The view is made visible only on success. onError leaves it untouched.
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        svgaView.setVisibility(View.VISIBLE);
        svgaView.setImageDrawable(drawable);
        svgaView.setLoops(-1);
        svgaView.setClearsAfterStop(true);
        svgaView.d();
    }
}
