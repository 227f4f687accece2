package unnamed;

/**
 * Presenter side of an intimacy list tab (CloseListPresenter2); it adds nothing to BaseContract.
 */
public interface CloseListPresenterContract extends BaseContract {
}
