/*
 * Copies an OkHttp ResponseBody's byte stream into the file at path through FileUtils.saveToFile,
 * doing the blocking read inside run.
 */
package unnamed;

import java.io.InputStream;

import okhttp3.ResponseBody;

public final class SaveResponseTask implements Runnable {

    public final ResponseBody body;
    public final String path;

    public SaveResponseTask(ResponseBody body, String path) {
        this.body = body;
        this.path = path;
    }

    @Override
    public void run() {
        InputStream inputStream = body.byteStream();
        boolean result = FileUtils.saveToFile(path, inputStream);
        String resultText = "" + result;
    }
}
