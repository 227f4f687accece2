package unnamed;

/**
 * View side of the total close list screen; results reach it through its presenter.
 */
public interface CloseAllListView extends BaseView<CloseAllListPresenter> {
}
