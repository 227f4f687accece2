package unnamed;

/**
 * View contract bound to NotificationPresenter that declares no methods.
 */
public interface MessageNotificationView extends BaseView<NotificationPresenter> {
}
