package unnamed;

/**
 * View contract of the charm ranking tabs; its presenter is CharmPresenter.
 */
public interface CharmFragmentView extends BaseView<CharmPresenter> {
}
