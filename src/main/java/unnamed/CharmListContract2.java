package unnamed;

/**
 * View contract of the fortune ranking pager, driven by FortuneListPresenter; it adds nothing
 * beyond BaseView.
 */
public interface CharmListContract2 extends BaseView<FortuneListPresenter> {
}
