/*
 * Passes item animator events on to the RecyclerView: appearance and disappearance animations,
 * change animations and removal clean-up.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView Item 动画监听
 *
 */
public class RecyclerItemAnimatorListener implements ItemAnimatorListener {
    public final RecyclerView recyclerView;

    public RecyclerItemAnimatorListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDisappearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        recyclerView.mRecycler.e(holder);
        recyclerView.animateDisappearance(holder, preInfo, postInfo);
    }

    @Override
    public void onAppearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        recyclerView.animateAppearance(holder, preInfo, postInfo);
    }

    @Override
    public void onChangeAnimation(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // The holder is kept from being recycled while its change animation may run.
        holder.setIsRecyclable(false);
        // After a data set change the holder is animated as both its old and its new self.
        // Otherwise the animator's c method decides. Either path queues the animation runner only
        // when it returns true.
        if (recyclerView.mDataSetHasChangedAfterLayout) {
            if (recyclerView.mItemAnimator.animateChange(holder, holder, preInfo, postInfo)) {
                recyclerView.postAnimationRunner();
            }
        } else if (recyclerView.mItemAnimator.c(holder, preInfo, postInfo)) {
            recyclerView.postAnimationRunner();
        }
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder holder) {
        // Once its removal animation is done, the item view is taken out of the layout and given
        // back to the recycler.
        recyclerView.mLayout.removeAndRecycleView(holder.itemView, recyclerView.mRecycler);
    }
}
