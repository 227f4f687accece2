/*
 * View contract bound to InviteDetailPresenter that adds no methods.
 */
package unnamed;

public interface InviteDetailView extends BaseView<InviteDetailPresenter> {
}
