package unnamed;

/**
 * View contract of the intimacy list pager; its presenter is CloseListPresenter. It adds nothing
 * to BaseView.
 */
public interface CloseListPageView extends BaseView<CloseListPresenter> {
}
