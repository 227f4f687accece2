/*
 * Declares nothing beyond what BaseContract already defines.
 */
package unnamed;

public interface ExtendedBaseCallback extends BaseContract {
}
