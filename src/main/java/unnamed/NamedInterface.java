/*
 * Marker sub-interface of BaseContract declaring no members of its own.
 */
package unnamed;

public interface NamedInterface extends BaseContract {
}
