package unnamed;

/**
 * View contract of the broadcaster certification form; its presenter is
 * BroadcasterCertifyPresenter. It adds nothing to BaseView.
 */
public interface BroadcasterCertificationView extends BaseView<BroadcasterCertifyPresenter> {
}
