/*
 * Contract interface that extends BaseContract and adds no members.
 */
package unnamed;

public interface ViewHolderContract extends BaseContract {

}
