/*
 * Media completion listener that calls EditActivity.stopPlay when the player reports that playback
 * has reached its end.
 */
package unnamed;

import android.media.MediaPlayer;

import com.live.jk.mine.views.activity.EditActivity;

public class StopPlayCompletionListener implements MediaPlayer.OnCompletionListener {
  public final EditActivity activity;

  public StopPlayCompletionListener(EditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    activity.stopPlay();
  }
}
