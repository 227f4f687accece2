/*
 * Marker interface that adds no members beyond those it inherits from BaseContract.
 */
package unnamed;

public interface Callback extends BaseContract {
}
