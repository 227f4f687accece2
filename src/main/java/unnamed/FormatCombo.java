/*
 * Immutable value pairing an image-capture format with an image-analysis format. Equality, hashing
 * and the text form are all derived from those two ints.
 */
package unnamed;

public final class FormatCombo extends CaptureFormats.Combo {

  public final int imageCaptureFormat;
  public final int imageAnalysisFormat;

  public FormatCombo(int imageCaptureFormat, int imageAnalysisFormat) {
    this.imageCaptureFormat = imageCaptureFormat;
    this.imageAnalysisFormat = imageAnalysisFormat;
  }

  @Override
  public int getImageCaptureFormat() {
    return imageCaptureFormat;
  }

  @Override
  public int getImageAnalysisFormat() {
    return imageAnalysisFormat;
  }

  @Override
  public String toString() {
    return "FormatCombo{"
        + "imageCaptureFormat=" + imageCaptureFormat + ", "
        + "imageAnalysisFormat=" + imageAnalysisFormat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Combo implementation through its getters, so another subclass holding
    // the same two formats counts as equal.
    if (o instanceof CaptureFormats.Combo) {
      CaptureFormats.Combo that = (CaptureFormats.Combo) o;
      return this.imageCaptureFormat == that.getImageCaptureFormat()
          && this.imageAnalysisFormat == that.getImageAnalysisFormat();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1 * 1000003) ^ captureFormat) * 1000003 ^ analysisFormat with wrapping int
    // overflow. Swapping the two formats therefore usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= imageCaptureFormat;
    h$ *= 1000003;
    h$ ^= imageAnalysisFormat;
    return h$;
  }

}
