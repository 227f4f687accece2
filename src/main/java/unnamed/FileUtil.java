package unnamed;

import com.blankj.utilcode.util.FileUtils;

/**
 * Folder and file checks by path for the share-file cache, handed on to AndroidUtilCode's
 * FileUtils.
 */
public class FileUtil {

    /** Makes the folder at path with its parents; true when it exists afterwards. */
    public static boolean createDir(String path) {
        return FileUtils.createOrExistsDir(path);
    }

    /** True when a file or folder exists at path. */
    public static boolean exists(String path) {
        return FileUtils.isFileExists(path);
    }

    /** Deletes the folder at path with everything in it. */
    public static boolean deleteDir(String path) {
        return FileUtils.delete(path);
    }
}
