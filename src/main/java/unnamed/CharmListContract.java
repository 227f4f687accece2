package unnamed;

/**
 * Presenter side of one charm ranking tab (CharmListChildPresenter); it adds nothing to
 * BaseContract.
 */
public interface CharmListContract extends BaseContract {
}
