// Stand-in for CardSwipeLayout's OnSwipeListener (me.yuqirong.cardswipelayout), which no registry
// serves.
package me.yuqirong.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told how far the top card is dragged, which card was swiped away and when the deck is empty.
 */
public interface OnSwipeListener<T> {
    /** ratio: drag distance as a share of the swipe threshold; direction: a CardConfig SWIPING_ code. */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /** direction: CardConfig.SWIPED_LEFT or SWIPED_RIGHT. */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
