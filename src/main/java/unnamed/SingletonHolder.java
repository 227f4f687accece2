/*
 * Eagerly created single instance of Singleton, returned by getInstance.
 */
package unnamed;

public final class SingletonHolder extends Singleton {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public static SingletonHolder getInstance() {
        return INSTANCE;
    }
}
