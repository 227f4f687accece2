package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Clears the app's cache folders (the settings screen's "clear cache").
 */
public class CacheUtil {

    /** Deletes everything in the internal cache folder and, when there is one, the external one. */
    public static void clearCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }
}
