/*
 * An immutable option store backed by a sorted map, with a copy helper that reuses an existing
 * instance.
 */
package unnamed;

import androidx.camera.core.Config;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

/**
 * A persistent map of options.
 *
 * <p>This is an immutable class.
 */
public class OptionsConfig implements Store {

  static {
    new OptionsConfig(new TreeMap<>(new CameraFilterComparator()));
  }

  public final TreeMap<Key<?>, Object> options;

  public OptionsConfig(TreeMap<Key<?>, Object> options) {
    this.options = options;
  }

  public static OptionsConfig copyOf(Store otherConfig) {

    // Only an exact OptionsConfig is returned unchanged; subclasses and other stores are copied.
    if (OptionsConfig.class.equals(otherConfig.getClass())) {
      return (OptionsConfig) otherConfig;
    }

    // The copy is ordered by KeyNameComparator and holds every key of the source with its value.
    TreeMap<Config.Option<?>, Object> persistentOptions = new TreeMap<>(new KeyNameComparator());
    for (Store.Key opt : otherConfig.keys()) {
      ((TreeMap) persistentOptions).put(opt, otherConfig.get(opt));
    }

    return new OptionsConfig((TreeMap) persistentOptions);
  }


  @Override
  public Set<Key<?>> keys() {
    // The returned set is read-only, but it is a view, so it reflects the backing map.
    return Collections.unmodifiableSet(options.keySet());
  }

  @SuppressWarnings("unchecked")
  @Override
  public <ValueT> ValueT get(Key<ValueT> id) {
    // containsKey is used instead of a null check, so a key mapped to null returns null rather
    // than throwing.
    if (!options.containsKey(id)) {
      throw new IllegalArgumentException("Option does not exist: " + id);
    }
    return (ValueT) options.get(id);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <ValueT> ValueT get(
      Key<ValueT> id, ValueT valueIfMissing) {
    // A key stored with a null value returns null here, not valueIfMissing.
    return options.containsKey(id) ? (ValueT) options.get(id) : valueIfMissing;
  }
}
