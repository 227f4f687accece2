/*
 * Static helpers that start network or I/O work: a download whose body an observer handles with
 * the local path, a new thread that saves a response body to a path, and a share-background fetch.
 */
package unnamed;

import com.live.jk.net.ApiFactory;

import okhttp3.ResponseBody;

public class FileDownloader
{
  public FileDownloader()
  {
  }

  public static void startDownload(String url, String localPath)
  {
    downloadToPath(url, localPath);
  }

  public static void startSave(String localPath, ResponseBody body)
  {
    saveBodyAsync(localPath, body);
  }

  public static void fetchShareBackground()
  {
    ApiFactory.getInstance().getShareBackground(new ShareBackgroundCallback());
  }

  public static void downloadToPath(String url, String localPath)
  {
    ApiFactory.getInstance().download(url, new ResponseBodyDownloadObserver(localPath));
  }

  public static void saveBodyAsync(String localPath, ResponseBody body)
  {
    // Each call starts a new, unpooled thread.
    new Thread(new SaveResponseTask(body, localPath)).start();
  }
}
