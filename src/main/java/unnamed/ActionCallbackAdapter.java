/*
 * Adapts a refresh target to the callback interface, so each execute call runs the target's
 * refresh.
 */
package unnamed;

public class ActionCallbackAdapter implements CallbackHolder.Callback {
    public final RefreshTarget mOwner;

    public ActionCallbackAdapter(RefreshTarget refreshTarget) {
        this.mOwner = refreshTarget;
    }

    @Override
    public void execute() {
        this.mOwner.refresh();
    }
}
