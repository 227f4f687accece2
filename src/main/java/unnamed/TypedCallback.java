/*
 * Interface that sets BaseView's type argument to IdentityAuthPresenter and adds no members.
 */
package unnamed;

public interface TypedCallback extends BaseView<IdentityAuthPresenter> {

}
