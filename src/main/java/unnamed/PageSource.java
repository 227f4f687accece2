/*
 * A marker interface that adds nothing to BaseContract's contract.
 */
package unnamed;

public interface PageSource extends BaseContract {
}
