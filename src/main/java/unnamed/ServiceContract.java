/*
 * Marker contract that adds no members of its own to BaseContract.
 */
package unnamed;

public interface ServiceContract extends BaseContract {
}
