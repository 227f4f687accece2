package unnamed;

/**
 * View contract of the personal data tab; its presenter is DataFragmentPresenter. It adds nothing
 * to BaseView.
 */
public interface DataFragmentView extends BaseView<DataFragmentPresenter> {
}
