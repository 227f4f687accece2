package unnamed;

/**
 * View contract bound to ContributionPresenter; adds nothing beyond BaseView.
 */
public interface TypedView extends BaseView<ContributionPresenter> {

}
