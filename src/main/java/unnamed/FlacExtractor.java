package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;

/**
 * Facilitates the extraction of data from the FLAC container format.
 */
public final class FlacExtractor implements Extractor {

  // Factory for FlacExtractor instances.
  static {
    ExtractorFactory factory = () -> new Extractor[] {new FlacExtractor()};
  }

  // Extractor outputs.
  public ExtractorOutput extractorOutput;
  public TrackOutput trackOutput;

  public int readState;
  /**
   * Its length sets how many bytes readStreamInfo reads; the bytes are later handed to
   * createFormat.
   */
  public final byte[] streamHeader = new byte[42];
  public final ParsableBuffer frameBuffer;
  public final boolean ignoreMetadata;
  public final FlacFrameReader.FrameInfo frameInfoHolder;

  public int firstFramePosition;

  public FlacStreamInfo streamInfo;
  public Metadata metadata;
  public FlacSeeker seeker;
  public int frameSearchBytes;

  /* Used by frame reading */
  public long pendingSampleNumber;
  public int pendingFrameBytes;

  public FlacExtractor() {
    this(0);
  }

  public FlacExtractor(int flags) {
    // The limit starts at 0, so the first readFrames call fills the buffer from empty.
    frameBuffer = new ParsableBuffer(new byte[32768], 0);
    // Bit 0 disables ID3 metadata parsing.
    ignoreMetadata = (flags & 1) != 0;
    frameInfoHolder = new FlacFrameReader.FrameInfo();
    // The read states advance in order from header through metadata to frames; only seek resets
    // them.
    readState = STATE_READ_HEADER;
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
    // ID3 data is only peeked here, then the FLAC stream marker decides whether the input matches.
    FlacMetadataReader.peekId3Metadata(input, false);
    return FlacMetadataReader.verifyFlacStreamMarker(input);
  }

  @Override
  public void init(ExtractorOutput extractorOutput) {
    this.extractorOutput = extractorOutput;
    DefaultExtractorOutput output = (DefaultExtractorOutput) extractorOutput;
    // FLAC carries a single track, so track output ends right after it is created.
    trackOutput = output.track(0, 1);
    output.endTracks();
  }

  @Override
  public void seek(long position, long timeUs) {
    // Position 0 restarts parsing from the header; any other position hands the target time to the
    // seeker, if one exists.
    if (position == 0) {
      readState = STATE_READ_HEADER;
    } else if (seeker != null) {
      seeker.setStartTimeUs(timeUs);
    }
    // After a seek to a nonzero time, -1 makes readFrames look up the first sample number before
    // reading frames.
    pendingSampleNumber = timeUs != 0 ? -1 : 0;
    pendingFrameBytes = 0;
    // Buffered bytes from before the seek are dropped so they are never written as sample data.
    frameBuffer.reset();
  }

  @Override
  public int read(ExtractorInput input, PositionHolder2 seekPosition)
      throws IOException, InterruptedException {
    // Every state except frame reading returns 0 so the caller invokes read again for the next
    // state.
    switch (readState) {
      case STATE_READ_HEADER:
        readStreamMarker(input);
        return 0;
      case STATE_READ_STREAM_INFO:
        readStreamInfo(input);
        return 0;
      case STATE_SKIP_ID3_FRAME:
        skipId3Tag(input);
        return 0;
      case STATE_READ_METADATA:
        readMetadataBlocks(input);
        return 0;
      case STATE_READ_FIRST_FRAME_OFFSET:
        readFirstFrameOffset(input);
        return 0;
      case STATE_READ_FRAMES:
        return readFrames(input, seekPosition);
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public void release() {
    // No-op.
  }

  public final void readStreamMarker(ExtractorInput input) throws IOException, InterruptedException {
    boolean parseMetadata = !ignoreMetadata;
    // Metadata is skipped when flag bit 0 was set at construction.
    metadata = FlacMetadataReader.readMetadata(input, parseMetadata);
    readState = STATE_READ_STREAM_INFO;
  }

  public final void readStreamInfo(ExtractorInput input) throws IOException, InterruptedException {
    byte[] rawStreamInfoBytes = streamHeader;
    DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
    defaultInput.peekFully(rawStreamInfoBytes, 0, rawStreamInfoBytes.length);
    defaultInput.resetPeekPosition();
    this.readState = STATE_SKIP_ID3_FRAME;
  }

  public final void skipId3Tag(ExtractorInput input) throws IOException, InterruptedException {
    FlacMetadataReader.skipId3Metadata(input);
    readState = STATE_READ_METADATA;
  }

  public final void readMetadataBlocks(ExtractorInput input) throws IOException, InterruptedException {
    boolean isLastMetadataBlock = false;
    // The holder starts from the current streamInfo and is updated block by block until the
    // last-block flag is read.
    FlacMetadataReader.MetadataHolder metadataHolder = new FlacMetadataReader.MetadataHolder(streamInfo);
    while (!isLastMetadataBlock) {
      isLastMetadataBlock = FlacMetadataReader.readMetadataBlock(input, metadataHolder);
      // Save frame parsing specific metadata.
      streamInfo = BuildInfo.requireNonNull(metadataHolder.streamInfo);
    }
    Assertions.checkNotNull(streamInfo);
    // The search distance is never below 6 bytes: minFrameSize 2 gives 6, and 1200 gives 1200.
    frameSearchBytes = Math.max(streamInfo.minFrameSize, 6);
    BuildInfo.requireNonNull(trackOutput).format(streamInfo.createFormat(streamHeader, metadata));
    readState = STATE_READ_FIRST_FRAME_OFFSET;
  }

  public final void readFirstFrameOffset(ExtractorInput input)
      throws IOException, InterruptedException {
    // The field must be set before createSeekMap, which reads it alongside its own position
    // argument.
    firstFramePosition = FlacMetadataReader.getFrameStartMarker(input);
    BuildInfo.requireNonNull(extractorOutput);
    DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
    SeekMap2 seekMap = createSeekMap(defaultInput.getPosition(), defaultInput.getLength());
    ((DefaultExtractorOutput) extractorOutput).setSeekMap(seekMap);
    readState = STATE_READ_FRAMES;
  }

  public final int readFrames(ExtractorInput input, PositionHolder2 seekPosition)
      throws IOException, InterruptedException {
    Assertions.checkNotNull(trackOutput);
    Assertions.checkNotNull(streamInfo);

    // While the seeker is seeking, it alone consumes the input.
    if (seeker != null && seeker.isSeeking()) {
      return seeker.read(input, seekPosition);
    }

    // If pendingSampleNumber has not been set yet find the first sample.
    if (pendingSampleNumber == -1) {
      pendingSampleNumber = FlacFrameReader.readFirstSampleNumber(input, streamInfo);
      // Returns 0 without reading frames; the next call starts on the frames.
      return 0;
    }

    int inputLimit = frameBuffer.limit();
    boolean inputFinished = false;

    // Top up the buffer while it isn't full.
    if (inputLimit < 32768) {
      byte[] data = frameBuffer.data;
      int bytesRead = ((DefaultExtractorInput) input).read(data, inputLimit, 32768 - inputLimit);
      // -1 means the input ended; the last pending sample is emitted and -1 returned only when no
      // buffered bytes remain.
      inputFinished = bytesRead == -1;
      if (!inputFinished) {
        frameBuffer.setLimit(inputLimit + bytesRead);
      } else if (frameBuffer.bytesLeft() == 0) {
        outputSample();
        return -1;
      }
    }

    int frameStartPosition = frameBuffer.getPosition();
    // Without this skip, the search would match the header of the frame being read at
    // frameStartPosition.
    if (pendingFrameBytes < frameSearchBytes) {
      // Skip ahead by up to frameSearchBytes before searching for the next frame.
      frameBuffer.skipBytes(Math.min(frameSearchBytes - pendingFrameBytes, frameBuffer.bytesLeft()));
    }

    long nextFrameSampleNumber = findFrame(frameBuffer, inputFinished);
    // Counts bytes from the frame start up to the next frame header, or up to where the search
    // stopped.
    int frameSize = frameBuffer.getPosition() - frameStartPosition;

    // Return the frame bytes to the start of the block prior to the frame reading.
    frameBuffer.setPosition(frameStartPosition);
    // Write the data to the output.
    trackOutput.sampleData(frameBuffer, frameSize);
    // Bytes accumulate across calls until the next frame header is found.
    pendingFrameBytes += frameSize;

    // Finding the next header completes the pending sample, which is emitted with every
    // accumulated byte.
    if (nextFrameSampleNumber != -1) {
      // We've reached the end of the frame corresponding to pendingSampleNumber.
      outputSample();
      pendingFrameBytes = 0;
      pendingSampleNumber = nextFrameSampleNumber;
    }

    // Move the remaining bytes to the start of the buffer when fewer than 16 are left.
    if (frameBuffer.bytesLeft() < 16) {
      int bytesRemaining = frameBuffer.bytesLeft();
      System.arraycopy(
          frameBuffer.data, frameBuffer.getPosition(), frameBuffer.data, 0, bytesRemaining);
      // Compacting frees room for the next top-up; the threshold matches the 16-byte margin
      // findFrame keeps at the buffer end.
      frameBuffer.moveTo(bytesRemaining);
    }
    return 0;
  }

  /**
   * Creates the seek map: a seek table map if the stream has a seek table, an unseekable map if
   * the stream size or the total number of samples is unknown, else a binary search seeker.
   *
   * @param firstFramePosition stream position where metadata ends and the first frame begins
   * @param streamSize total size of the stream
   */
  public final SeekMap2 createSeekMap(long firstFramePosition, long streamSize) {
    Assertions.checkNotNull(streamInfo);
    FlacStreamInfo streamInfo = this.streamInfo;
    // A seek table wins; without one, an unknown size (-1) or a nonpositive sample count leaves
    // only the duration.
    if (streamInfo.seekTable != null) {
      return new FlacSeekTableSeekMap(streamInfo, firstFramePosition);
    }
    if (streamSize == -1 || streamInfo.totalSamples <= 0) {
      return new SeekMap2.UnseekableSeekMap(streamInfo.getDurationUs());
    }
    // seeker is assigned only here; seek and readFrames use it only when it is non-null.
    seeker = new FlacSeeker(streamInfo, this.firstFramePosition, firstFramePosition, streamSize);
    return seeker.getSeekMap();
  }

  /**
   * Finds a frame starting from the given position of a {@link ParsableBuffer}.
   *
   * @return The sample number of the frame if a frame was found, else -1.
   */
  public final long findFrame(ParsableBuffer frameBuffer, boolean inputFinished) {
    Assertions.checkNotNull(streamInfo);
    int offset;
    // Stops 16 bytes short of the limit so header checks stay inside the buffer; with limit 32768
    // the last offset tried is 32752.
    for (offset = frameBuffer.getPosition(); offset <= frameBuffer.limit() - 16; offset++) {
      frameBuffer.setPosition(offset);
      if (FlacFrameReader.checkAndReadFrameInfo(
          frameBuffer, streamInfo, firstFramePosition, frameInfoHolder)) {
        // The position goes back to the header so the caller's frameSize ends just before the next
        // frame.
        frameBuffer.setPosition(offset);
        return frameInfoHolder.sampleNumber;
      }
    }

    // We didn't find a frame.
    if (inputFinished) {
      // The remainder of the input must be a complete frame.
      for (; offset <= frameBuffer.limit() - frameSearchBytes; offset++) {
        frameBuffer.setPosition(offset);
        boolean foundFrame;
        try {
          foundFrame = FlacFrameReader.checkAndReadFrameInfo(
              frameBuffer, streamInfo, firstFramePosition, frameInfoHolder);
        } catch (IndexOutOfBoundsException e) {
          // We exhausted the buffer trying to locate a frame.
          foundFrame = false;
        }
        if (frameBuffer.getPosition() > frameBuffer.limit()) {
          // We read past the end of the buffer trying to locate a frame.
          foundFrame = false;
        }
        if (foundFrame) {
          frameBuffer.setPosition(offset);
          return frameInfoHolder.sampleNumber;
        }
      }
      // Nothing found at end of input: all remaining bytes belong to the current sample.
      frameBuffer.setPosition(frameBuffer.limit());
    } else {
      // Bytes before offset join the current frame; the last 16 are searched again after the next
      // top-up.
      frameBuffer.setPosition(offset);
    }
    return -1;
  }

  /**
   * Outputs a sample with the current {@link #pendingSampleNumber} and {@link #pendingFrameBytes}.
   */
  public final void outputSample() {
    // Multiplying before dividing keeps precision: sample 44100 at 44100 Hz gives 1000000 us.
    long timeUs = (pendingSampleNumber * 1000000L) / BuildInfo.requireNonNull(streamInfo).sampleRate;
    BuildInfo.requireNonNull(trackOutput).sampleMetadata(timeUs, 1, pendingFrameBytes, 0, null);
  }

  // Extractor read states.
  private static final int STATE_READ_HEADER = 0;
  private static final int STATE_READ_STREAM_INFO = 1;
  private static final int STATE_SKIP_ID3_FRAME = 2;
  private static final int STATE_READ_METADATA = 3;
  private static final int STATE_READ_FIRST_FRAME_OFFSET = 4;
  private static final int STATE_READ_FRAMES = 5;
}
