/*
 * View contract for a bag list screen, typed to an EditSignaturePresenter.
 */
package unnamed;

public interface BagListView extends BaseView<EditSignaturePresenter> {
}
