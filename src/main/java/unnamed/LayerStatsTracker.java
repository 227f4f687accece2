/*
 * While enabled, keeps a running average of recorded values for each layer name. It also forwards
 * each value recorded under "__container" to the registered sample listeners.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LayerStatsTracker {

    public interface SampleListener {
        void onSample(float sample);
    }

    public boolean enabled = false;
    public final Set<SampleListener> listeners = new androidx.collection.ArraySet<>();

    public LayerStatsTracker() {
        // created and discarded
        new ValueComparator(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Map<String, FloatAverager> calculators = new HashMap<>();

    public void record(String layerName, float value) {
        // Disabled by default, so record does nothing until setEnabled(true). Values passed in
        // while disabled are dropped, not queued.
        if (!enabled) {
            return;
        }
        // The first value for a name creates that name's averager and stores it in the map.
        FloatAverager meanCalculator = calculators.get(layerName);
        if (meanCalculator == null) {
            meanCalculator = new FloatAverager();
            calculators.put(layerName, meanCalculator);
        }
        meanCalculator.add(value);

        // Only "__container" values reach listeners, and only after they have been added to that
        // layer's average.
        if (layerName.equals("__container")) {
            for(SampleListener sampleListener : listeners) {
                sampleListener.onSample(value);
            }
        }
    }
}
