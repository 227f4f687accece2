/*
 * A marker interface that adds nothing to BaseEventListener's contract.
 */
package unnamed;

public interface LiveEventListener extends BaseEventListener {
}
