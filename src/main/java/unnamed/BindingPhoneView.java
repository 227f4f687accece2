package unnamed;

/**
 * View contract of the phone binding screen; its presenter is BindingPhonePresenter. It adds
 * nothing to BaseView.
 */
public interface BindingPhoneView extends BaseView<BindingPhonePresenter> {
}
