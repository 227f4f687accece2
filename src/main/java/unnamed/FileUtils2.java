package unnamed;

import android.util.Log;

import java.io.File;

/**
 * Prepares the app's media folders: createDir makes a folder (and its parents) that the app
 * writes recordings and pictures to; configure sets whether this is logged and to which file.
 */
public class FileUtils2 {
    public static final String TAG = "FileUtils2";
    public static boolean debug;
    public static String logPath;
    /** The last folder made by createDir. */
    public static String mediaDir;

    /** Makes the folder at path with its parents; true when it exists afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        boolean ok = dir.isDirectory() || dir.mkdirs();
        if (ok) {
            mediaDir = path;
        }
        if (debug) {
            Log.d(TAG, "createDir " + path + " -> " + ok);
        }
        return ok;
    }

    /** Turns logging on or off; logPath names a log file, or null for none. */
    public static void configure(boolean debugEnabled, String path) {
        debug = debugEnabled;
        logPath = path;
    }
}
