/*
 * Butter Knife click binding that calls the dress-up activity's clickWear when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.MineDressUpActivity;
import com.live.jk.mine.views.activity.MineDressUpActivity_ViewBinding;

public class DressUpWearClickListener extends DebouncingOnClickListener {

    public final MineDressUpActivity target;

    /**
     * Only the activity is kept, since doClick needs nothing from the binding object.
     */
    public DressUpWearClickListener(MineDressUpActivity_ViewBinding mineDressUpActivity_viewBinding, MineDressUpActivity target) {
        this.target = target;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a double
     * tap calls clickWear only once.
     */
    @Override
    public void doClick(View view) {
        target.clickWear();
    }
}
