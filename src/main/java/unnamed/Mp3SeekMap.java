package unnamed;

/**
 * MP3 seeker built on {@link BaseSeekMap}.
 */
public final class Mp3SeekMap extends BaseSeekMap implements PositionSeeker {

  /**
   * @param inputLength The length of the stream in bytes.
   * @param firstFramePosition The position (byte offset) of the start of the first frame in the
   *                           stream.
   * @param mpegAudioHeader Header of the first frame.
   */
  public Mp3SeekMap(long inputLength, long firstFramePosition, Mp3Header mpegAudioHeader) {
    // Only the first frame's header is passed on, so its bitrate and frame size stand for the
    // whole stream.
    super(inputLength,
        firstFramePosition,
        mpegAudioHeader.bitrate,
        mpegAudioHeader.frameSize);
  }

  @Override
  public long getSeekPosition(long position) {
    return timeAtPosition(position);
  }

  @Override
  public long getDurationUs() {
    // Always returns -1, whatever the input length.
    return -1L;
  }

}
