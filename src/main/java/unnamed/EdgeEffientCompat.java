package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Pulls an {@link EdgeEffect} by the given distance at the given touch position.
 */
public final class EdgeEffientCompat {
    /**
     * Forwards to onPull with both arguments on every SDK level. The version read does not change
     * the path taken.
     */
    public static void pullEdge(final EdgeEffect edgeEffect,
                                final float deltaDistance,
                                final float displacement) {
        int sdkInt = Build.VERSION.SDK_INT;
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
