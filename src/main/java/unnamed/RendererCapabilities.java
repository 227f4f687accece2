/*
 * Packs three support levels into one int by OR-ing them and reads each one back with a bit mask.
 * For example, format 4 combined with adaptive 0x10 gives 0x14; getFormatSupport(0x14) returns 4
 * and getAdaptiveSupport returns 0x10. getFormatSupportName turns a format value from 0 to 4 into
 * its text name.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class RendererCapabilities {
    /**
     * Leaves the adaptive and tunneling bits at zero.
     */
    public static int createFormatSupport(int formatSupport) {
        return combineSupport(formatSupport, 0, 0);
    }

    @SuppressLint("WrongConstant")
    public static int combineSupport(
            int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        // Inputs must stay within their own bit ranges, because a stray bit in one field would
        // read back as part of another.
        return formatSupport | adaptiveSupport | tunnelingSupport;
    }

    // Bits 0-2 hold the format support.
    @SuppressLint("WrongConstant")
    public static int getFormatSupport(int supportFlags) {
        return supportFlags & 7;
    }

    // Bits 3-4 hold the adaptive support.
    @SuppressLint("WrongConstant")
    public static int getAdaptiveSupport(int supportFlags) {
        return supportFlags & 0x18;
    }

    // Bit 5 holds the tunneling support.
    @SuppressLint("WrongConstant")
    public static int getTunnelingSupport(int supportFlags) {
        return supportFlags & 0x20;
    }

    public static String getFormatSupportName(int formatSupport) {
        switch (formatSupport) {
            case 4:
                return "YES";
            case 3:
                return "NO_EXCEEDS_CAPABILITIES";
            case 2:
                return "NO_UNSUPPORTED_DRM";
            case 1:
                return "NO_UNSUPPORTED_TYPE";
            case 0:
                return "NO";
            default:
                // Values 5 to 7 can still come out of getFormatSupport but have no name, so they
                // throw here.
                throw new IllegalStateException();
        }
    }
}
