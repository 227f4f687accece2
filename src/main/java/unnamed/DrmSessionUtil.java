/*
 * Supplies the shared DrmSessionRef.EMPTY as the default reference for any crypto type through an
 * unchecked double cast; retain and release change nothing, and createRenderer returns null.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionUtil {

  @SuppressWarnings("unchecked")
  public static <T extends ExoMediaCrypto> DrmSessionRef<T> getDefaultInstance() {
    return (DrmSessionRef<T>) (DrmSessionRef) DrmSessionRef.EMPTY;
  }

  public static void retain(DrmSessionRef drmSessionReference) {
  }

  public static void release(DrmSessionRef drmSessionReference) {
  }

  public static Session createRenderer(
      DrmSessionRef drmSessionReference,
      Looper playbackLooper,
      int trackType
      ) {
    return null;
  }
}
