/*
 * Default drawing for a dragged or swiped RecyclerView item. While active, the item is raised
 * above all its siblings and moved by the given offsets; clearView restores the saved elevation
 * and resets the translation. The original elevation is kept in a view tag between these calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchUiImpl implements ItemTouchUIUtil {
    public static final ItemTouchUIUtil DEFAULT = new ItemTouchUiImpl();

    public ItemTouchUiImpl() {
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (isCurrentlyActive) {
            // The tag doubles as a flag: it is set only on the first active frame, so later frames
            // neither overwrite the saved value nor raise again. If the highest sibling is at 4,
            // the item goes to 5 and its original elevation is saved.
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (tag == null) {
                tag = Float.valueOf(ViewCompat.getElevation(view));
                ViewCompat.setElevation(view, getMaxElevation(recyclerView, view) + 1.0f);
                view.setTag(R.id.item_touch_helper_previous_elevation, tag);
            }
        }
        // Translation is applied on every frame, whether or not the user is still touching the
        // item.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    /**
     * Returns the highest elevation among the children other than the given view, or 0 when there
     * are none or none is higher.
     */
    public static float getMaxElevation(RecyclerView recyclerView, View view) {
        int childCount = recyclerView.getChildCount();
        float f = 0.0f;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            if (childAt != view) {
                float elevation = ViewCompat.getElevation(childAt);
                if (elevation > f) {
                    f = elevation;
                }
            }
        }
        return f;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    @Override
    public void clearView(View view) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only a Float tag is restored; the tag is then cleared so the next drag saves a fresh
        // elevation.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, ((Float) tag).floatValue());
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public void onSelected(View view) {
    }
}
