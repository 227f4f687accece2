package unnamed;

/**
 * Charm list view contract; it adds nothing beyond BaseView.
 */
public interface CharmListContract2 extends BaseView<CharmListPresenter> {
}
