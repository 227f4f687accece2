/*
 * Orders string-float pairs by their float, largest first, so 3.0 sorts before 1.5. Equal values,
 * and any comparison involving NaN, return 0.
 */
package unnamed;

import androidx.core.util.Pair;
import java.util.Comparator;

public class ValueComparator implements Comparator<Pair<String, Float>> {
    public ValueComparator(LayerStatsTracker layerStatsTracker1) {
    }

    @Override
    public int compare(Pair<String, Float> entryA, Pair<String, Float> entryB) {
        float rectA = entryA.second.floatValue();
        float rectB = entryB.second.floatValue();
        if (rectB > rectA) {
            return 1;
        }
        if (rectA > rectB) {
            return -1;
        }
        return 0;
    }
}
