/*
 * Marker interface that extends BaseContract and adds no members of its own.
 */
package unnamed;

public interface ViewCallbackBase extends BaseContract {
}
