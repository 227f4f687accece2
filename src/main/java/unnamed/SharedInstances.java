/*
 * Exposes one SharedObject, created once when the class loads, with a null argument.
 */
package unnamed;

public class SharedInstances {
    public static final SharedObject instance = new SharedObject(null);

    public static SharedObject getInstance() {
        return instance;
    }
}
