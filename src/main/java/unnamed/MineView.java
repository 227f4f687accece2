package unnamed;

/**
 * View contract of the profile tab, typed to MinePresenter. It declares nothing of its own: the
 * presenter and UserInfoObserver4 call MineFragment directly.
 */
public interface MineView extends BaseView<MinePresenter> {
}
