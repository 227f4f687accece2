/*
 * Background task that converts the recorder session's PCM file to a WAV file, then clears the
 * recorder's stored wav path. A failed conversion throws IllegalStateException on whichever thread
 * runs it.
 */
package unnamed;

public class ConvertPcmToWavTask implements Runnable {
    public final AudioRecorder self;

    public ConvertPcmToWavTask(AudioRecorder audioRecorder) {
        this.self = audioRecorder;
    }

    @Override
    public void run() {
        // Both the source and target paths come from the same session read off the recorder.
        if (!WavConverter.convertPcmToWav(AudioRecorder.pcmPathOf(AudioRecorder.getSession(this.self)), AudioRecorder.wavPathOf(AudioRecorder.getSession(this.self)), true)) {
            throw new IllegalStateException("makePCMFileToWAVFile fail");
        } else {
            AudioRecorder.setWavPath(self, (String) null);
        }
    }
}
