// Stand-in for CardSwipeLayout's CardConfig (me.yuqirong.cardswipelayout), which no registry
// serves.
package me.yuqirong.cardswipelayout;

/**
 * How the card deck looks and the direction codes its listener gets.
 */
public final class CardConfig {
    /** Cards shown behind the top one. */
    public static final int DEFAULT_SHOW_ITEM = 3;
    /** Each card behind is this much smaller than the one in front of it. */
    public static final float DEFAULT_SCALE = 0.1f;
    /** Each card behind is moved down by this share of its height. */
    public static final float DEFAULT_TRANSLATE_Y = 0.05f;
    /** A card thrown this share of the deck's width is swiped away. */
    public static final float DEFAULT_THRESHOLD = 0.3f;

    public static final int SWIPING_NONE = 1;
    public static final int SWIPING_LEFT = 1 << 2;
    public static final int SWIPING_RIGHT = 1 << 3;

    public static final int SWIPED_LEFT = 1;
    public static final int SWIPED_RIGHT = 1 << 2;

    private CardConfig() {
    }
}
