package unnamed;

/**
 * View contract of the user's car tab; its presenter is MineCarPresenter. It adds nothing to
 * BaseView.
 */
public interface CarView extends BaseView<MineCarPresenter> {
}
