/*
 * Media completion listener that, when playback finishes, passes its DataFragment to the static
 * DataFragment.releaseMediaPlayerFor helper.
 */
package unnamed;

import android.media.MediaPlayer;

import com.live.jk.broadcaster.views.fragment.DataFragment;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  public final DataFragment fragment;

  public PlaybackCompletionListener(DataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    DataFragment.releaseMediaPlayerFor(fragment);
  }
}
