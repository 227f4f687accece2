/*
 * Debounced click handler that sends each accepted click to BlackListActivity.back;
 * DebouncingOnClickListener drops clicks that come in quick succession, and the view binding
 * argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.mine.views.activity.BlackListActivity_ViewBinding;

public class BackClickListener3 extends DebouncingOnClickListener {
    public final BlackListActivity activity;

    public BackClickListener3(BlackListActivity_ViewBinding viewBinding, BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
