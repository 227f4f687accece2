/*
 * Debounced click handler that forwards each accepted click to EditActivity.clickLabel; the view
 * binding argument is accepted but not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class LabelClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public LabelClickListener(EditActivity_ViewBinding viewBinding, EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickLabel();
    }
}
