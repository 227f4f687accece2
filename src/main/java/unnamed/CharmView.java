package unnamed;

/**
 * Presenter side of the charm ranking pager (CharmPresenter); it adds nothing to BaseContract.
 */
public interface CharmView extends BaseContract {
}
