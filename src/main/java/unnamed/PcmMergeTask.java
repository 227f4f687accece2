/*
 * Merges the listed PCM files into one WAV file, at the path built from the recorder's file name.
 */
package unnamed;

import java.util.List;

public class PcmMergeTask implements Runnable {
    public final List pcmFiles;
    public final AudioRecorder recorder;

    public PcmMergeTask(AudioRecorder audioRec, List list) {
        this.recorder = audioRec;
        this.pcmFiles = list;
    }

    @Override
    public void run() {
        if (!WavConverter.mergePcmFilesToWav(this.pcmFiles, AudioRecorder.getWavFilePath(AudioRecorder.getFileName(this.recorder)))) {
            throw new IllegalStateException("mergePCMFilesToWAVFile fail");
        }
        // Cleared only after a successful merge; a failure throws first and keeps the name.
        AudioRecorder.setFileName(this.recorder, (String) null);
    }
}
