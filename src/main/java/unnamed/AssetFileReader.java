package unnamed;

import com.live.jk.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file bundled in the app's assets as UTF-8 text.
 */
public class AssetFileReader {

    /**
     * Returns the whole file, or an empty string when the asset is missing or unreadable, which
     * callers parsing it as JSON report as a parse failure.
     */
    public static String readText(String name) {
        try (InputStream in = App.getAppContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
