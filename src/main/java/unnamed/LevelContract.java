package unnamed;

/**
 * Marker contract of the level screen's presenter (LevelPresenter); it adds nothing to
 * BaseContract.
 */
public interface LevelContract extends BaseContract {
}
