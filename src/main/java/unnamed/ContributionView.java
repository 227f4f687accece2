package unnamed;

/**
 * View contract of the contribution ranking pager; its presenter is ContributionPresenter.
 */
public interface ContributionView extends BaseView<ContributionPresenter> {
}
