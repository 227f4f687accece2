package unnamed;

import android.media.MediaCodecInfo;

import java.util.Comparator;

/**
 * Comparator that gives priority to hardware codecs.
 */
public class HardwareFirstComparator implements Comparator<MediaCodecInfo> {

  public final CodecSelector owner;

  public HardwareFirstComparator(CodecSelector owner) {
      this.owner = owner;
  }

  @Override
  public int compare(MediaCodecInfo o1, MediaCodecInfo o2) {
    boolean o1hw = owner.isHardware(o1.getName());
    boolean o2hw = owner.isHardware(o2.getName());
    // Hardware codecs sort first.
    return Boolean.compare(o2hw, o1hw);
  }
}
