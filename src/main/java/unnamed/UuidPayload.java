package unnamed;

import java.util.UUID;

/** Holds a scheme UUID and its initialization data. */
public final class UuidPayload implements DrmCrypto {

  /** True on Amazon devices with model AFTM or AFTB. */
  public static final boolean isAmazonFireTv =
      "Amazon".equals(BuildInfo.manufacturer)
          && ("AFTM".equals(BuildInfo.model) || "AFTB".equals(BuildInfo.model));

  /** The scheme UUID. */
  public UUID uuid;
  /** The scheme-specific initialization data. */
  public byte[] payload;
  public boolean flag;

}
