package unnamed;

/**
 * View contract of the account binding screen; its presenter is AccountBindingPresenter. It adds
 * nothing to BaseView.
 */
public interface AccountBindingView extends BaseView<AccountBindingPresenter> {
}
