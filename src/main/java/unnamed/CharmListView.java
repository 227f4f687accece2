package unnamed;

/**
 * View contract of one charm ranking list; its presenter is CharmListChildPresenter.
 */
public interface CharmListView extends BaseView<CharmListChildPresenter> {
}
