package unnamed;

/**
 * View contract of the account cancellation screen; its presenter is CancelAccountPresenter. It
 * adds nothing to BaseView.
 */
public interface DrawDownView extends BaseView<CancelAccountPresenter> {
}
