package unnamed;

/**
 * View contract for screens driven by CloseListPresenter. It declares nothing of its own.
 */
public interface CloseListView2 extends BaseView<CloseListPresenter> {
}
