package unnamed;

/**
 * View contract bound to UserPresenter; it declares no methods of its own.
 */
public interface PresenterContract extends BaseView<UserPresenter> {

}
