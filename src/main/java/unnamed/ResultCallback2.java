package unnamed;

/**
 * View contract tying BaseView to BagPresenter; declares nothing else.
 */
public interface ResultCallback2 extends BaseView<BagPresenter> {
}
