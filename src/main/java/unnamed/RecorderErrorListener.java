/*
 * Handles a MediaRecorder error by dropping the owner's recorder reference, storing a
 * RuntimeException that names both error codes, and calling stopRecording(false). The reference is
 * cleared before that call, so stopping sees no recorder.
 */
package unnamed;

import android.media.MediaRecorder;

public class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    public final VideoRecorder owner;

    public RecorderErrorListener(VideoRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        VideoRecorder.logger.warn("OnErrorListener: got error", what, extra, ". Stopping.");
        owner.mediaRecorder = null;

        owner.error = new RuntimeException("MediaRecorder error: " + what + " " + extra);
        VideoRecorder.logger.info("OnErrorListener:", "Stopping");
        owner.stopRecording(false);
    }


}
