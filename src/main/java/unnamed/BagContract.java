package unnamed;

/**
 * Marker contract of the bag screen's presenter (BagPresenter); it adds nothing to BaseContract.
 */
public interface BagContract extends BaseContract {
}
