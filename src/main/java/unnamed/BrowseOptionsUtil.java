/*
 * Compares two media-browse option bundles only by their page and page-size extras, and treats a
 * missing bundle as equal to one that sets neither extra.
 */
package unnamed;

import android.os.Bundle;

public class BrowseOptionsUtil {
    public static boolean areOptionsEqual(Bundle options1, Bundle options2) {
        if (options1 == options2) {
            return true;
        } else if (options1 == null) {
            // A null bundle matches only a bundle whose page and page size are both absent,
            // because getInt returns the -1 default when a key is missing.
            return options2.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        } else if (options2 == null) {
            return options1.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        } else {
            return options1.getInt("android.media.browse.extra.PAGE", -1) == options2.getInt("android.media.browse.extra.PAGE", -1)
                    && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == options2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
        }
    }
}
