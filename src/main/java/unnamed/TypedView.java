package unnamed;

/**
 * View contract bound to UserInfoPresenter; adds nothing beyond BaseView.
 */
public interface TypedView extends BaseView<UserInfoPresenter> {

}
