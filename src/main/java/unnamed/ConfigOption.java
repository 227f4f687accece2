package unnamed;

/**
 * Immutable {@link Store.Key} holding an id, a value class and an optional token.
 *
 * @param <T> Kiểu của option.
 */
public final class ConfigOption<T> extends Store.Key<T> {
    public final String id;
    public final Class<T> valueClass;
    public final Object token;

    /**
     * @param id         ID của option.
     * @param valueClass Kiểu của value. T.
     * @param token      Token được option giữ, có thể null.
     */
    public ConfigOption(String id, Class<T> valueClass, Object token) {
        // id and valueClass are required and throw NullPointerException when null; token may be
        // null.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (valueClass == null) {
            throw new NullPointerException("Null valueClass");
        }
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public Class<T> valueClass() {
        return valueClass;
    }

    @Override
    public Object token() {
        return token;
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Store.Key matches when its id, value class and token are equal through the
        // accessors, not only a ConfigOption. Other Key types must therefore hash the same way.
        if (o instanceof Store.Key) {
            Store.Key<?> that = (Store.Key<?>) o;
            if (id.equals(that.id()) && valueClass.equals(that.valueClass())) {
                Object token = this.token;
                if (token == null ? that.token() == null : token.equals(that.token())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes id, valueClass and token with the multiplier 1000003. A null token adds 0,
        // matching equals, where two null tokens are equal.
        int h = 1;
        h *= 1000003;
        h = (h ^ id.hashCode()) * 1000003;
        h = (h ^ valueClass.hashCode()) * 1000003;
        Object token = this.token;
        return h ^ (token == null ? 0 : token.hashCode());
    }
}
