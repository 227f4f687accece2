/*
 * View contract binding PagePresenter through BaseView; it declares no methods itself.
 */
package unnamed;

public interface PageCallback extends BaseView<PagePresenter> {

}
