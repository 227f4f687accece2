/*
 * Deferred swipe completion that reports a swiped row to the callback only when both the
 * RecyclerView's item animator and the adapter's own animations are idle. Until then it reposts
 * itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class PostAnimationRunnable implements Runnable {
    public final ItemAnimatorAdapter adapter;
    public final ItemAnimatorAdapter.AnimatedHolder holder;
    public final int position;

    public PostAnimationRunnable(ItemAnimatorAdapter adapter, ItemAnimatorAdapter.AnimatedHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        // Drops the report entirely if the list is gone or detached, the holder is marked ended,
        // or the row no longer has an adapter position.
        if (this.adapter.recyclerView != null && this.adapter.recyclerView.isAttachedToWindow() && !this.holder.ended && this.holder.viewHolder.getAdapterPosition() != -1) {
            RecyclerView.ItemAnimator animator = this.adapter.recyclerView.getItemAnimator();
            if ((animator == null || !animator.isRunning((RecyclerView.ItemAnimator.ItemAnimatorFinishedListener) null)) && !this.adapter.hasRunningAnimations()) {
                this.adapter.callback.onSwiped(this.holder.viewHolder, this.position);
            } else {
                // Posting again retries on a later pass of the main loop instead of waiting in
                // place.
                this.adapter.recyclerView.post(this);
            }
        }
    }
}
