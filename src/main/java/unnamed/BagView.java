package unnamed;

/**
 * View contract of the bag screen, typed to BagPresenter. It declares nothing of its own.
 */
public interface BagView extends BaseView<BagPresenter> {
}
