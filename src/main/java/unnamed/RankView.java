package unnamed;

/**
 * View contract of the ranking screen; its presenter is RankPresenter.
 */
public interface RankView extends BaseView<RankPresenter> {
}
