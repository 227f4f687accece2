// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), which no registry serves. SVGA
// is a renderer and is not rebuilt: nothing is downloaded or decoded; the parser answers so that
// the callers go on as after a parse.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Answers on the main thread, as the library does: onComplete with an entity naming the source,
 * or onError for an asset the app does not hold (or a parse before any context is known). The
 * app calls init and the parses under several names; each is kept.
 */
public class SVGAParser {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void attach(Context context) {
        init(context);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        answer(url == null ? null : new SVGAVideoEntity(url.toString()), callback);
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    public void parseUrl(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    /** An animation from the app's assets; an asset that is not there gives onError. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        if (context != null && name != null) {
            try (InputStream ignored = context.getAssets().open(name)) {
                entity = new SVGAVideoEntity(name);
            } catch (IOException e) {
                entity = null;
            }
        }
        answer(entity, callback);
    }

    public void parse(String assetName, ParseCompletion callback) {
        decodeFromAssets(assetName, callback);
    }

    public void parseAsset(String assetName, ParseCompletion callback) {
        decodeFromAssets(assetName, callback);
    }

    private void answer(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            if (entity == null) {
                callback.onError();
            } else {
                callback.onComplete(entity);
            }
        });
    }

    /**
     * Told the parse result.
     */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
