package unnamed;

/**
 * View contract of the profile editor; its presenter is EditProfilePresenter. It adds nothing to
 * BaseView.
 */
public interface EditView extends BaseView<EditProfilePresenter> {
}
