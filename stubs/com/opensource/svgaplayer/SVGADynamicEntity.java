// Stand-in for SVGAPlayer's SVGADynamicEntity (com.opensource.svgaplayer), which no registry
// serves. SVGA is a renderer and is not rebuilt: the entity keeps what the app puts in.
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

/**
 * Images (by address) and texts that replace named layers of an animation.
 */
public class SVGADynamicEntity {
    private final Map<String, String> dynamicImages = new HashMap<>();
    private final Map<String, String> dynamicTexts = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImages.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
    }

    public Map<String, String> getDynamicImages() {
        return dynamicImages;
    }

    public Map<String, String> getDynamicTexts() {
        return dynamicTexts;
    }
}
