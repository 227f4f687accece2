/*
 * Exposes a shared DataSource instance, DEFAULT, built from DefaultDataInterfaceImpl.
 */
package unnamed;

public interface DefaultDataInterface extends DataSource {
    DefaultDataInterface DEFAULT = new DefaultDataInterfaceImpl();
}
