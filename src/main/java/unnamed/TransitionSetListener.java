/*
 * Holds up to three object and list pairs; when the transition calls a, the transition manager
 * replaces each non-null object's targets from its list with null, and calling c removes this
 * listener from the transition. The pairs are stored as given by the creator.
 */
package unnamed;

import java.util.ArrayList;

public class TransitionSetListener extends TransitionListenerAdapter {
    public final TransitionManagerImpl presenter;
    public final Object fromObject;
    public final ArrayList fromList;
    public final Object toObject;
    public final ArrayList toList;
    public final Object otherObject;
    public final ArrayList otherList;

    public TransitionSetListener(TransitionManagerImpl presenter, Object fromObject, ArrayList fromList, Object toObject, ArrayList toList, Object otherObject, ArrayList otherList) {
        this.presenter = presenter;
        this.fromObject = fromObject;
        this.fromList = fromList;
        this.toObject = toObject;
        this.toList = toList;
        this.otherObject = otherObject;
        this.otherList = otherList;
    }

    @Override
    public void a(Transition transition) {
        // Each pair is handled on its own, so a null object skips only its group.
        if (fromObject != null) {
            presenter.replaceTargets(fromObject, fromList, null);
        }
        if (toObject != null) {
            presenter.replaceTargets(toObject, toList, null);
        }
        if (otherObject != null) {
            presenter.replaceTargets(otherObject, otherList, null);
        }
    }

    @Override
    public void c(Transition transition) {
        transition.b(this);
    }
}
