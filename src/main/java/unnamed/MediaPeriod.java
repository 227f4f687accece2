/*
 * Declares a period of media that loads ahead of playback. On top of SequenceableLoader's loading
 * calls, it adds preparation with a Callback that announces readiness, track-group lookup, track
 * selection into SampleStream slots, buffer discarding, discontinuity reads and seeking, with
 * positions passed as long values.
 */
package unnamed;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

public interface MediaPeriod extends SequenceableLoader {

  /**
   * Extends the loader callback for this type and adds onPrepared, which receives the period that
   * finished preparing.
   */
  interface Callback extends SequenceableLoader.Callback<MediaPeriod> {
    void onPrepared(MediaPeriod mediaPeriod);
  }

  void prepare(Callback callback, long positionUs);

  void maybeThrowPrepareError() throws IOException;

  TrackGroupArray getTrackGroups();

  long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  void discardBuffers(long positionUs, boolean toKeyframe);

  long readDiscontinuity();

  long seekToUs(long positionUs);

  long seekWithParameters(long positionUs, SeekParameters seekParameters);

  long getBufferedPositionUs();

  long getNextLoadPositionUs();

  boolean continueLoading(long positionUs);

  boolean isLoading();

  void reevaluateBuffer(long positionUs);
}
