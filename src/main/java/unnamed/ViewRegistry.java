package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds views and their transition values together with lookup tables for the views.
 */
public class ViewRegistry {

    public final CollectionArrayMap<View, TransitionValues> viewStates =
            new CollectionArrayMap<View, TransitionValues>();

    /**
     * Keyed by int view id; SparseArray avoids boxing the keys.
     */
    public final SparseArray<View> viewIds = new SparseArray<View>();

    public final LayerSparseArray<View> viewSet = new LayerSparseArray<View>();

    /**
     * Lookup of views by string name.
     */
    public final CollectionArrayMap<String, View> namedViews = new CollectionArrayMap<String, View>();
}
