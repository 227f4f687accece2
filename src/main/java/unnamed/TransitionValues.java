package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * TransitionValues holds the values captured for a single View during a transition.
 *
 * The values stored are the transition property values themselves, with a mapping at each property
 * value key to its value for that View.
 */
public class TransitionValues {
    /**
     * The mapping of transition property name to value.
     */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * The View with these values
     */
    public View view;

    /**
     * The transitions targeting this TransitionValues' {@link #view}.
     */
    public final ArrayList<AnimationRunner> targetedTransitions = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Deprecated
    public TransitionValues() {
    }

    @Override
    public boolean equals(Object other) {
        // Needs the very same View instance plus equal value maps; targetedTransitions is not
        // compared.
        return other instanceof TransitionValues && view == ((TransitionValues) other).view &&
                values.equals(((TransitionValues) other).values);
    }

    @Override
    public int hashCode() {
        // View must be non-null here and in toString; the no-arg constructor leaves it null.
        return 31 * view.hashCode() + values.hashCode();
    }

    @Override
    public String toString() {
        String returnValue = "";
        returnValue += "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        // The first entry follows "values:" on the same line; each entry ends with a newline.
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
