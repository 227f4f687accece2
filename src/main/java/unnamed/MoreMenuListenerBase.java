package unnamed;

/**
 * The profile page's "more" menu listener, handed to the bottom menu as its callback.
 */
public interface MoreMenuListenerBase extends PersonalMenuCallback {
}
