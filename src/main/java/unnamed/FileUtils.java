package unnamed;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.InputStream;

/**
 * Whole-file reads and writes by path, handed on to AndroidUtilCode's FileIOUtils.
 */
public class FileUtils {

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readBytes(String path) {
        return FileIOUtils.readFile2BytesByStream(path);
    }

    /** The file as UTF-8 text, or null when it can't be read. */
    public static String readFile(String path) {
        return FileIOUtils.readFile2String(path, "UTF-8");
    }

    /** Copies the stream into the file at path, creating it; true when all was written. */
    public static boolean saveToFile(String path, InputStream inputStream) {
        return FileIOUtils.writeFileFromIS(path, inputStream);
    }
}
