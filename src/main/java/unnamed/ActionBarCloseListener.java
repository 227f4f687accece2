/*
 * When an animation ends, hides the u view reached through owner with GONE, then dismisses v if it
 * is set or else asks u's parent view to reapply window insets, and finally removes u's children,
 * clears x's listener and sets x to null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * Closes the action mode bar after an animation.
 */
public class ActionBarCloseListener extends ViewAnimationListener {
    public final AppCompatDelegateImpl.c owner;

    public ActionBarCloseListener(AppCompatDelegateImpl.c owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        owner.this$0.u.setVisibility(View.GONE);
        if (owner.this$0.v != null) {
            owner.this$0.v.dismiss();
        } else if (owner.this$0.u.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) owner.this$0.u.getParent());
        }
        owner.this$0.u.removeAllViews();
        owner.this$0.x.setListener((AnimatorListener) null);
        owner.this$0.x = null;
    }
}
