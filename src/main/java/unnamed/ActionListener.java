/*
 * Marker interface that adds no members beyond what BaseContract declares.
 */
package unnamed;

public interface ActionListener extends BaseContract {
}
