// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), which no registry serves.
// SVGA is a renderer and is not rebuilt: the entity only names what was "parsed".
package com.opensource.svgaplayer;

/**
 * A parsed animation; here only the name or address it came from.
 */
public class SVGAVideoEntity {
    private final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
