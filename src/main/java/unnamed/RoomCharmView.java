package unnamed;

/**
 * View contract of the room charm ranking tabs; its presenter is RoomCharmPresenter.
 */
public interface RoomCharmView extends BaseView<RoomCharmPresenter> {
}
