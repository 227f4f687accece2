/*
 * Once the MediaPlayer is prepared, starts playback and then starts the EditActivity's voice
 * animation.
 */
package unnamed;

import android.media.MediaPlayer;

import com.live.jk.mine.views.activity.EditActivity;

public class MusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public final EditActivity activity;

    public MusicPreparedListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        EditActivity.getVoiceAnimation(activity).start();
    }
}
