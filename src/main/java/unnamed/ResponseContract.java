/*
 * Subtype of BaseContract with no members of its own.
 */
package unnamed;

public interface ResponseContract extends BaseContract {
}
