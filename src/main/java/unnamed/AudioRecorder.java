package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.live.jk.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as raw PCM (8000 Hz, stereo, 16 bit, the format WavConverter writes in
 * its header) and turns each take into a WAV file named after the take. One shared instance.
 */
public class AudioRecorder {

    /**
     * NO_READY until a file name is set, READY with a name, START while recording, STOP after.
     */
    public enum RecordStatus {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_STOP
    }

    /**
     * Receives each block of recorded bytes on the recording thread.
     */
    public interface OnRecordDataListener {
        void recordOfByte(byte[] data, int begin, int end);
    }

    public static final int SAMPLE_RATE = 8000;
    public static final int CHANNEL = AudioFormat.CHANNEL_IN_STEREO;
    public static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    public static AudioRecorder instance;

    public volatile RecordStatus status = RecordStatus.STATUS_NO_READY;
    /**
     * Name of the current take; the PCM and WAV files are named after it.
     */
    public String fileName;
    public OnRecordDataListener listener;
    public AudioRecord audioRecord;
    public Thread recordThread;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * Names the next take and makes the recorder ready. Ignored while a take is being recorded.
     */
    public void setFileName(String fileName) {
        if (status == RecordStatus.STATUS_START) {
            return;
        }
        this.fileName = fileName;
        status = fileName == null ? RecordStatus.STATUS_NO_READY : RecordStatus.STATUS_READY;
    }

    public RecordStatus getStatus() {
        return status;
    }

    /**
     * Hands the recorded data to the listener and starts recording the named take into its PCM
     * file. Does nothing unless the recorder is ready.
     */
    public void setRecordDataListener(OnRecordDataListener listener) {
        this.listener = listener;
        if (status != RecordStatus.STATUS_READY) {
            return;
        }
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 4096);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        final AudioRecord record = audioRecord;
        final String pcmPath = pcmPathOf(fileName);
        record.startRecording();
        status = RecordStatus.STATUS_START;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writePcm(record, pcmPath, bufferSize);
            }
        });
        recordThread.start();
    }

    /**
     * Reads the microphone into pcmPath until the take is stopped.
     */
    public void writePcm(AudioRecord record, String pcmPath, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        new File(pcmPath).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pcmPath)) {
            while (status == RecordStatus.STATUS_START) {
                int read = record.read(buffer, 0, bufferSize);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    OnRecordDataListener l = listener;
                    if (l != null) {
                        l.recordOfByte(buffer, 0, read);
                    }
                } else if (read < 0) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the take and converts its PCM file to the WAV file at getFilePath(name) before
     * returning, so the file can be uploaded right away.
     */
    public void stop() {
        if (status != RecordStatus.STATUS_START) {
            return;
        }
        status = RecordStatus.STATUS_STOP;
        if (recordThread != null) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        listener = null;
        new ConvertPcmToWavTask(this).run();
    }

    /**
     * Folder of the recordings, under the app's files folder.
     */
    public static String recordDir() {
        return App.getFilesDirPath() + "/record/";
    }

    public static String pcmPathOf(String name) {
        return recordDir() + name + ".pcm";
    }

    public static String wavPathOf(String name) {
        return recordDir() + name + ".wav";
    }

    public static String getWavFilePath(String name) {
        return wavPathOf(name);
    }

    /**
     * The finished recording of the named take.
     */
    public static String getFilePath(String name) {
        return wavPathOf(name);
    }

    public static String getSession(AudioRecorder recorder) {
        return recorder.fileName;
    }

    public static String getFileName(AudioRecorder recorder) {
        return recorder.fileName;
    }

    public static void setWavPath(AudioRecorder recorder, String name) {
        recorder.fileName = name;
    }

    public static void setFileName(AudioRecorder recorder, String name) {
        recorder.fileName = name;
    }
}
