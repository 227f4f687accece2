/*
 * Runs mOwner.C() from a(), and passes the perform flag on to the superclass g.
 */
package unnamed;

public class DelayedAction extends g {
    public final Nk mOwner;

    public DelayedAction(Nk owner, boolean perform) {
        super(perform);
        mOwner = owner;
    }

    @Override
    public void a() {
        mOwner.C();
    }
}
