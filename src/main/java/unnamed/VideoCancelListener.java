/*
 * On cancel, dismisses the dialog, releases every Jzvd video and clears the player's floating
 * screen.
 */
package unnamed;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class VideoCancelListener implements DialogInterface.OnCancelListener {
    public final JzvdStd videoPlayer;

    public VideoCancelListener(JzvdStd player) {
        this.videoPlayer = player;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        Jzvd.releaseAllVideos();
        videoPlayer.clearFloatScreen();
    }
}
