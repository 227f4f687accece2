package unnamed;

import android.view.LayoutInflater;

/**
 * Helper for accessing features in {@link LayoutInflater}.
 */
public final class LayoutInflaterCompat {

    public static void setFactory(LayoutInflater inflater,
                           LayoutInflater.Factory2 factory) {
        inflater.setFactory2(factory);
    }

}
