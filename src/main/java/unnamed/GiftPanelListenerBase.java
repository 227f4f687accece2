package unnamed;

/**
 * Listener of the profile page's block confirm dialog (ConfirmDialog2); confirm runs when the
 * user agrees to block the profile's user.
 */
public interface GiftPanelListenerBase {
    void confirm();
}
