package unnamed;

/**
 * This class represents a marker object
 */
public class Marker {
    /**
     * Not final, so any code can change the suffix that matchesName strips.
     */
    public static String LINE_END = "\r";

    public final String name;

    /**
     * The marker start position in frames
     */
    public final float startFrame;

    /**
     * The duration of the marker in frames
     */
    public final float durationFrames;

    public Marker(String name, float startFrame, float durationFrames) {
        this.name = name;
        this.durationFrames = durationFrames;
        this.startFrame = startFrame;
    }

    public boolean matchesName(String name) {
        if (this.name.equalsIgnoreCase(name)) {
            return true;
        }
        // A stored name ending in "\r" also matches without it, ignoring case, e.g. "Intro\r"
        // matches "intro".
        if (this.name.endsWith(LINE_END)) {
            String nameWithoutLineEnd = this.name.substring(0, this.name.length() - 1);
            if (nameWithoutLineEnd.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
