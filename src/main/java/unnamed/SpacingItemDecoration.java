package unnamed;

import com.live.jk.home.views.ui.HorizontalItemDecoration;

/**
 * Gap between the items of a horizontal list (negative to overlap them, as the avatar rows do);
 * the work is HorizontalItemDecoration's.
 */
public class SpacingItemDecoration extends HorizontalItemDecoration {
    public SpacingItemDecoration(int space) {
        super(space, null);
    }
}
