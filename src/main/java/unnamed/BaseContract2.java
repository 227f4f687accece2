/*
 * Marker interface extending BaseContract and declaring nothing of its own.
 */
package unnamed;

public interface BaseContract2 extends BaseContract {
}
