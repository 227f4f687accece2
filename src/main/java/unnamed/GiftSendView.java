package unnamed;

/**
 * View contract of a room contribution ranking page, typed to ContributionRankingPresenter. It
 * declares nothing of its own.
 */
public interface GiftSendView extends BaseView<ContributionRankingPresenter> {
}
