/*
 * View contract bound to ApplyPresenter with no members of its own.
 */
package unnamed;

public interface PagedDataView extends BaseView<ApplyPresenter> {

}
