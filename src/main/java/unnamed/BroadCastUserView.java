package unnamed;

/**
 * View contract of the anchor's user list tab; its presenter is BroadCastUserPresenter. It adds
 * nothing to BaseView.
 */
public interface BroadCastUserView extends BaseView<BroadCastUserPresenter> {
}
