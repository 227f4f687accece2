package unnamed;

/**
 * View contract of one broadcaster list tab; its presenter is BroadcasterChildPresenter. It adds
 * nothing to BaseView.
 */
public interface BroadcasterChildView extends BaseView<BroadcasterChildPresenter> {
}
