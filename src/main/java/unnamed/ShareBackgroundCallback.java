package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.GetShareBackgroundResponse;

/**
 * Share backgrounds fetched by FileDownloader: each one not yet on the device is downloaded to the
 * cache path the invite screen gives it.
 */
public class ShareBackgroundCallback extends BaseEntityObserver<GetShareBackgroundResponse> {

    @Override
    public void success(GetShareBackgroundResponse response) {
        if (response == null) {
            return;
        }
        for (String url : response.getBackground()) {
            String localPath = FileCacheUtil.getCachePath(url, "share");
            if (!FileCacheUtil.fileExists(localPath)) {
                FileDownloader.startDownload(url, localPath);
            }
        }
    }
}
