package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * Turns a remote url into a name that is safe as a local file or folder name.
 */
public class UrlNameUtil {

    /** The url's MD5 in hex, so the same url always maps to the same name. */
    public static String toFileName(String url) {
        return EncryptUtils.encryptMD5ToString(url == null ? "" : url);
    }
}
