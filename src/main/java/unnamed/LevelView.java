package unnamed;

/**
 * View contract of the level screen, typed to LevelPresenter. It declares nothing of its own:
 * LevelObserver calls LevelActivity directly.
 */
public interface LevelView extends BaseView<LevelPresenter> {
}
