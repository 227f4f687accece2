package unnamed;

/**
 * View contract of the label picker; its presenter is ChooseLabelPresenter. It adds nothing to
 * BaseView.
 */
public interface ChooseLabelView extends BaseView<ChooseLabelPresenter> {
}
