/*
 * Plays a parsed SVGA animation once in the given image view. On success it wraps the entity in a
 * drawable, shows the view, sets one loop, clears the view after stop and starts playback. Parse
 * errors are ignored, and the layout argument is not kept.
 */
package unnamed;

import android.view.View;

import com.live.jk.widget.AudioMicLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaLoadCallback2 implements SVGAParser.ParseCompletion {
  public final SVGAImageView imageView;

  @Override
  public void onError() {

  }

  public SvgaLoadCallback2(AudioMicLayout audioMicLayout, SVGAImageView mSvgaView) {
    imageView = mSvgaView;
  }

  @Override
  public void onComplete(SVGAVideoEntity svgaVideoEntity) {
    SVGADrawable svgaLoadCallback = new SVGADrawable(svgaVideoEntity);
    this.imageView.setVisibility(View.VISIBLE);
    this.imageView.setImageDrawable(svgaLoadCallback);
    // Set before startAnimation so that this playback runs a single time.
    this.imageView.setLoops(1);
    this.imageView.setClearsAfterStop(true);
    this.imageView.startAnimation();

  }


}
