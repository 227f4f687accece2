/*
 * Butter Knife click binding that calls the label chooser activity's commit when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity_ViewBinding;

public class ChooseLabelClickListener extends DebouncingOnClickListener {

    public final ChooseLabelActivity target;

    /**
     * Only the activity is kept, since doClick needs nothing from the binding object.
     */
    public ChooseLabelClickListener(ChooseLabelActivity_ViewBinding chooseLabelActivity_viewBinding, ChooseLabelActivity target) {
        this.target = target;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a double
     * tap commits only once.
     */
    @Override
    public void doClick(View view) {
        target.commit();
    }
}
