/*
 * Stops the owning recorder when MediaRecorder reports a duration or file-size limit, first
 * recording why in the owner's result. Any other info code is only logged.
 */
package unnamed;

import android.media.MediaRecorder;

public class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final VideoRecorder owner;

    public RecorderInfoListener(VideoRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        VideoRecorder.LOG.debug("OnInfoListener:", "Received info", what, extra, "Thread: ", Thread.currentThread());
        boolean stop;
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                stop = true;
                owner.result.endReason = 2;
                break;

            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
            // An approaching file-size warning also stops recording, before the hard limit is
            // reached, and records the same end reason 1.
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING:
                stop = true;
                owner.result.endReason = 1;
                break;

            default:
                stop = false;
        }

        // The owner is stopped only for the limit codes above, after its end reason has already
        // been set.
        if (stop) {
            VideoRecorder.LOG.debug("OnInfoListener:", "Stopping");
            owner.stop(false);
        }
    }
}
