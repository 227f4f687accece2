package unnamed;

import android.view.View;

/**
 * A {@link ViewAnimationListener} that sets the owner's toolbar visibility
 * after the animation ends, unless the animation was canceled.
 */
public class VisibilityAnimatorListener extends ViewAnimationListener {

    public final ToolbarWrapper owner;
    public final int visibility;
    public boolean canceled = false;

    /**
     * @param visibility      The visibility to set the toolbar to after the
     *                        animation ends, if the animation has not been canceled.
     *                        See {@link View#getVisibility()} for possible options.
     */
    public VisibilityAnimatorListener(ToolbarWrapper owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }

    @Override
    public void onShowStart(View view) {
        // Shown at animation start so the toolbar stays visible for the whole animation.
        owner.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideEnd(View view) {
        // canceled is never reset. After any cancel, this listener never applies the target
        // visibility again.
        if (!canceled)
            owner.toolbar.setVisibility(visibility);
    }

    @Override
    public void onAnimationCancel(View view) {
        canceled = true;
    }
}
