package unnamed;

/**
 * Marker contract of the notification screen's presenter (NotificationPresenter); it adds nothing to BaseContract.
 */
public interface NotificationContract extends BaseContract {
}
