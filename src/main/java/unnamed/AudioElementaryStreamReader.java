/*
 * Cuts an audio elementary stream into frames with a three-state loop: scan bytes for a sync word,
 * collect an 18-byte header, then copy the rest of the frame to the track output. The header bytes
 * go out as the first sample data of each frame. When a frame is complete, its metadata is written
 * with the running timestamp, which then moves on by one frame's duration. createTracks must run
 * before consume, because the header and sample states write through trackOutput.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class AudioElementaryStreamReader implements ElementaryStreamReader {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;
  public final ParsableBuffer frameHeader = new ParsableBuffer(new byte[18]);
  public final String language;
  public int state;
  /**
   * Counts bytes of the current frame including its header: findSyncWord sets it to 4, the header
   * state fills it to 18, and the sample state runs it up to frameSize, so it is not cleared
   * between header and body.
   */
  public int frameBytesRead;
  /**
   * Holds the last four bytes scanned and keeps partial bytes across consume calls, so a sync word
   * split between packets is still found.
   */
  public int syncWord;
  public long frameDurationUs;
  public int frameSize;
  /**
   * Set at each packet start, then moved forward by frameDurationUs per finished frame, so several
   * frames in one packet get evenly spaced timestamps.
   */
  public long pesTimeUs;
  public String trackId;
  public TrackSampleOutput trackOutput;
  public AudioElementaryStreamReader(String language) {
    this.language = language;
    state = STATE_FINDING_SYNC;
  }

  @Override
  public void reset() {
    // Returns to scanning; format, pesTimeUs and the track output are kept.
    state = STATE_FINDING_SYNC;
    frameBytesRead = 0;
    syncWord = 0;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator.IdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    int i = idGenerator.getTrackId();
    trackOutput = ((ExtractorOutputImpl) extractorOutput).track(i, 1);
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    this.pesTimeUs = pesTimeUs;
  }

  @Override
  public void consume(ParsableBuffer data) {
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          if (findSyncWord(data)) {
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          if (readBytes(data, frameHeader.data, 18)) {
            parseHeader();
            frameHeader.setPosition(0);
            trackOutput.sampleData(frameHeader, 18);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // Example: with frameSize 768, the body after the 18 header bytes is 750 bytes, which
          // may arrive over several calls; each call copies no more than the input has left.
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - frameBytesRead);
          trackOutput.sampleData(data, bytesToRead);
          frameBytesRead += bytesToRead;
          if (frameBytesRead == frameSize) {
            // The size given is the full frameSize, covering the header bytes already sent plus
            // the body.
            trackOutput.sampleMetadata(pesTimeUs, 1, frameSize, 0, null);
            pesTimeUs += frameDurationUs;
            state = STATE_FINDING_SYNC;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }

  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }


  public final boolean readBytes(ParsableBuffer source, byte[] target, int targetLength) {
    // Resumes at offset frameBytesRead in target, so a header split across calls is filled in
    // pieces; returns false until targetLength bytes are in.
    int bytesToRead = Math.min(source.bytesLeft(), targetLength - frameBytesRead);
    source.readBytes(target, frameBytesRead, bytesToRead);
    frameBytesRead += bytesToRead;
    return frameBytesRead == targetLength;
  }


  public final boolean findSyncWord(ParsableBuffer pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      syncWord <<= 8;
      syncWord |= pesBuffer.readUnsignedByte();
      if (Ac3Util.isSyncWord(syncWord)) {
        byte[] header = frameHeader.data;
        int word = syncWord;
        header[0] = (byte) ((word >> 24) & 0xFF);
        header[1] = (byte) ((word >> 16) & 0xFF);
        header[2] = (byte) ((word >> 8) & 0xFF);
        header[3] = (byte) (word & 0xFF);
        frameBytesRead = 4;
        syncWord = 0;
        return true;
      }
    }

    return false;
  }

  public final void parseHeader() {
    byte[] frameData = frameHeader.data;
    // The format is built from the first header only and reused; later headers only update
    // frameSize and the frame duration.
    if (format == null) {
      format = Ac3Util.parseAc3AnnexFFormat(frameData, trackId, language, null);
      trackOutput.format(format);
    }
    frameSize = Ac3Util.getAc3SyncframeSize(frameData);

    // Example: 1536 samples at 48000 Hz gives 1536 * 1000000 / 48000 = 32000 µs; multiplying as
    // long keeps the product from overflowing int, and the result is truncated.
    int frameDuration = (int) (Ac3Util.getAc3SyncframeAudioSampleCount(frameData) *
        1000000L / format.sampleRate);
    frameDurationUs = frameDuration;
  }

  public Format format;
}
