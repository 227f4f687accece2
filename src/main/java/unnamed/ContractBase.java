/*
 * Marker interface that ties a contract to a Store type and declares no methods.
 */
package unnamed;

public interface ContractBase<C extends Store> {
}
