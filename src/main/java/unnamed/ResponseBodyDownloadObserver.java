/*
 * RxJava observer that hands each non-null response body to FileDownloader.startSave with the path
 * given at construction; subscription, error and completion events do nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import okhttp3.ResponseBody;

public final class ResponseBodyDownloadObserver implements Observer<ResponseBody> {

    /**
     * Passed unchanged to every save.
     */
    public final String savePath;

    public ResponseBodyDownloadObserver(String savePath) {
        this.savePath = savePath;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        if (responseBody != null) {
            FileDownloader.startSave(savePath, responseBody);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
