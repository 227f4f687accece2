package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.util.Util;
import java.util.UUID;

/** Holds a scheme UUID and its initialization data. */
public final class UuidPayload implements ExoMediaCrypto {

  /** True on Amazon devices with model AFTM or AFTB. */
  public static final boolean isAmazonFireTv =
      "Amazon".equals(Util.MANUFACTURER)
          && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));

  /** The scheme UUID. */
  public UUID uuid;
  /** The scheme-specific initialization data. */
  public byte[] payload;
  public boolean flag;

}
