package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.EditActivity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays the parsed animation of the profile editor's headwear over the avatar on the given view,
 * over and over (loops 0) until the view is given another one. A failed parse leaves the view as
 * it was.
 */
public class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    public final SVGAImageView svgaView;

    public SvgaLoadCallback(EditActivity activity, SVGAImageView svgaView) {
        this.svgaView = svgaView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        svgaView.setVisibility(View.VISIBLE);
        svgaView.setImageDrawable(new SVGADrawable(videoItem));
        svgaView.setLoops(0);
        svgaView.startAnimation();
    }

    @Override
    public void onError() {
    }
}
