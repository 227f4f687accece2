package unnamed;

/**
 * Marker contract of the room contribution ranking's presenter (ContributionRankingPresenter); it adds nothing to BaseContract.
 */
public interface ContributionRankingView extends BaseContract {
}
