package unnamed;

/**
 * Presenter side of the user's car tab (MineCarPresenter); it adds nothing to BaseContract.
 */
public interface MineCarContract extends BaseContract {
}
