package unnamed;

/**
 * View contract of the room contribution ranking tabs; its presenter is
 * RoomContributionListPresenter.
 */
public interface RoomContributionListView extends BaseView<RoomContributionListPresenter> {
}
