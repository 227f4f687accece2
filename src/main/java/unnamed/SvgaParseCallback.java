package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.MineDressUpActivity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays the parsed animation of the dress-up screen's headwear or car preview on the given view,
 * over and over (loops 0) until the view is given another one. A failed parse leaves the view as
 * it was.
 */
public class SvgaParseCallback implements SVGAParser.ParseCompletion {
    public final SVGAImageView svgaView;

    public SvgaParseCallback(MineDressUpActivity activity, SVGAImageView svgaView) {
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
