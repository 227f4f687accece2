/*
 * Builds file paths under the external storage root's "jk" folder, creating the folders as needed.
 * Per-URL caches go under a folder named from the URL, and shared files go under "jk/share".
 * Existence checks and clearing of the share folder use the same paths.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

public class FileCacheUtil {

    //缓存文件的地址，在SD卡根目录下
    public static String getCachePath(String mUrl,String id) {
        String mCachePath = null;
        final String path = Environment.getExternalStorageDirectory().getPath();
        String dir = UrlNameUtil.toFileName(mUrl);
        // When the storage path is empty no folder is made and null is returned.
        if(!TextUtils.isEmpty(path)) {
            mCachePath = path + "/jk/"+dir;
            FileUtil.createDir(mCachePath);
            mCachePath += "/"+id;
        }
        return mCachePath;
    }

    //分享文件的缓存地址，在SD卡根目录下
    public static String getShareFilePath(String mUrl) {
        String mCachePath = null;
        final String path = Environment.getExternalStorageDirectory().getPath();
        String fileName = UrlNameUtil.toFileName(mUrl);
        if(!TextUtils.isEmpty(path)) {
            //分享文件的缓存目录为jk/share
            mCachePath = path + "/jk/share";
            FileUtil.createDir(mCachePath);
            String fileNameLabel = fileName + "=" + "fileName";
            // The same URL always maps to the same file, which shareFileExists relies on by
            // recomputing this path.
            mCachePath += "/"+fileName;
        }
        return mCachePath;
    }

    /**
     * 判断文件是否存在
     *
     * @param path 文件路径
     * @return 如果文件存在, 即返回true. 否则返回false.
     */
    public static boolean fileExists(String path) {
        return FileUtil.exists(path);
    }

    /**
     * 判断分享文件是否缓存了
     */
    public static boolean shareFileExists(String mUrl) {
        String localPath = getShareFilePath(mUrl);
        return FileUtil.exists(localPath);
    }

    /**
     * 清空分享文件缓存，完全清空
     */
    public static void clearShareCache() {
        // Deletes the whole share folder, not single files.
        FileUtil.deleteDir(Environment.getExternalStorageDirectory().getPath() + "/jk/share/");
    }

}
