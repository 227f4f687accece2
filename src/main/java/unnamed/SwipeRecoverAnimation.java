/*
 * Finishes a swipe recover animation for one RecyclerView item. Unless the animation was
 * cancelled, it either completes recovery at once or, for a positive index, marks the view as
 * pending and asks the helper to post the recovery. It then clears the helper's active view if
 * that view belongs to this item.
 */
package unnamed;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecoverAnimation extends ItemAnimatorAdapter.AnimatedHolder {

    public final int index;
    public final ItemAnimatorAdapter helper;
    public final RecyclerView.ViewHolder target;

    public SwipeRecoverAnimation(ItemAnimatorAdapter helper,
                          RecyclerView.ViewHolder viewHolder, int animationType,
                          int actionState, float startDx, float startDy, float targetX,
                          float targetY, int position, RecyclerView.ViewHolder item) {

        super(viewHolder, animationType, actionState, startDx, startDy, targetX, targetY);
        this.helper = helper;
        this.index = position;
        target = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The base end handler always runs first, so a cancelled animation still gets its base
        // cleanup before returning.
        super.onAnimationEnd(animation);

        if (cancelled) {
            return;
        }
        // An index of zero or less completes recovery at once through the callback, and nothing is
        // added to the pending views.
        if (index <= 0) {
            helper.callback.finishRecover(helper.recyclerView, target);
        } else {
            // Keep the view pending until the follow-up work has run.
            helper.pendingViews.add(target.itemView);
            pendingCleanup = true;
            if (index > 0) {
                helper.postRecover(this, index);
            }
        }

        // The helper's active view is cleared only when it is this item's view, so another item's
        // active state is left alone.
        if (helper.activeView == target.itemView) {
            helper.clearActiveView(target.itemView);
        }
    }
}
