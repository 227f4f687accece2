/*
 * Serializable, observable holder for one value. The value is null when the no-argument
 * constructor is used.
 */
package unnamed;

import java.io.Serializable;

public class ValueHolder<T> extends ObservableBase implements Serializable {
    public static final long serialVersionUID = 1L;
    public T value;

    public ValueHolder(T value) {
        super();
        this.value = value;
    }

    public ValueHolder() {
        super();
    }

    public T getValue() {
        return value;
    }
}
