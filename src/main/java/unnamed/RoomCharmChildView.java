package unnamed;

/**
 * View contract of one charm ranking tab; its presenter is RoomCharmChildPresenter.
 */
public interface RoomCharmChildView extends BaseView<RoomCharmChildPresenter> {
}
