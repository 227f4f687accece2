package unnamed;

/**
 * View contract of the room ranking screen; its presenter is RoomRankPresenter.
 */
public interface RoomRankView extends BaseView<RoomRankPresenter> {
}
