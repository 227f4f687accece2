/*
 * View contract bound to GiftPresenter that adds nothing beyond BaseView.
 */
package unnamed;

public interface DataView extends BaseView<GiftPresenter> {

}
