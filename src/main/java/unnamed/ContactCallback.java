/*
 * View contract binding ContactPresenter through BaseView; it declares no methods itself.
 */
package unnamed;

public interface ContactCallback extends BaseView<ContactPresenter> {

}
