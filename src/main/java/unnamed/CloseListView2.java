package unnamed;

/**
 * View contract of a fortune ranking tab, driven by CloseListChildPresenter. It declares nothing of
 * its own.
 */
public interface CloseListView2 extends BaseView<CloseListChildPresenter> {
}
