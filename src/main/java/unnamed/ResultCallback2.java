package unnamed;

/**
 * View contract tying BaseView to ResultPresenter; declares nothing else.
 */
public interface ResultCallback2 extends BaseView<ResultPresenter> {
}
