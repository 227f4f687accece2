/*
 * Marker view contract that extends BaseContract without adding members.
 */
package unnamed;

public interface PlainView extends BaseContract {

}
