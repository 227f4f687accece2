/*
 * Typed read-only lookup of values by Key. Each key carries an id, a value class and an optional
 * token, and Key.of creates keys as ConfigOption instances.
 */
package unnamed;

import java.util.Set;

public interface Store {
    <ValueT> ValueT get(Key<ValueT> key);

    <ValueT> ValueT get(Key<ValueT> key, ValueT defaultValue);

    Set<Key<?>> keys();

    public abstract static class Key<T> {
        public static <T> Key<T> of(String id, Class<?> valueClass) {
            // Creates a key whose token is null.
            return of(id, valueClass, (Object)null);
        }

        public static <T> Key<T> of(String id, Class<?> valueClass, Object token) {
            // The class is cast unchecked to Class<T>, so the value type is not checked when the
            // key is created.
            return new ConfigOption<>(id, (Class<T>) valueClass, token);
        }

        public abstract String id();

        public abstract Class<T> valueClass();

        public abstract Object token();
    }
}
