/*
 * Marker view contract that adds nothing to BaseContract except its own type.
 */
package unnamed;

public interface BaseViewContract extends BaseContract {
}
