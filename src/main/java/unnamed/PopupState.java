/*
 * Lists four popup states: Show, Showing, Dismiss and Dismissing.
 */
package unnamed;

public enum PopupState {
        Show,
        Showing,
        Dismiss,
    Dismissing
}
