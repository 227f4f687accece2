package unnamed;

/**
 * Marker contract of the call connecting screen's presenter (SingleConnectPresenter); it adds nothing to BaseContract.
 */
public interface SingleConnectContract extends BaseContract {
}
