/*
 * Debounced click handler that sends a tap to the settings screen's clear action; it does not
 * store the view-binding argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class SettingClearClick extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingClearClick(SettingActivity_ViewBinding activityBinding, SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this only for taps it lets through.
     */
    @Override
    public void doClick(View v) {
        activity.clear();
    }
}
