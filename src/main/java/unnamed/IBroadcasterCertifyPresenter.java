package unnamed;

/**
 * Presenter side of the broadcaster certification form (BroadcasterCertifyPresenter); it adds
 * nothing to BaseContract.
 */
public interface IBroadcasterCertifyPresenter extends BaseContract {
}
