/*
 * Connects SearchActivity's view fields to layout views by ID and wires the clear-history and
 * cancel views to click listeners that receive both this binding and the activity. The required
 * lookups fail at construction if a view is missing or has the wrong type. unbind reverses the
 * wiring and can run only once.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.broadcaster.views.widget.AutoFlowLayout;
import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ClearHistoryClickListener;
import unnamed.SearchCancelClickListener;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as cleared.
     */
    public SearchActivity target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    public View clearHistoryView;

    public View cancelView;

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is not found.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etInput'", EditText.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.relSearchHistory = Utils.findRequiredViewAsType(source, R.id.rel_search_history, "field 'relSearchHistory'", RelativeLayout.class);
        RecyclerView recyHistoryList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'recyHistoryList'", RecyclerView.class);
        target.autoFlowLayout = Utils.findRequiredViewAsType(source, R.id.aut_flow, "field 'autoFlowLayout'",
                AutoFlowLayout.class);

        view = Utils.findRequiredView(source, R.id.clear_history, "method 'clearHistory'");
        clearHistoryView = view;
        // The listener gets both the binding and the activity, so it can reach clearHistory.
        view.setOnClickListener(new ClearHistoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new SearchCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etInput = null;
        target.viewPager = null;
        target.indicator = null;
        target.relSearchHistory = null;
        target.autoFlowLayout = null;

        // Removing the listeners drops the views' references to the activity before the fields are
        // nulled.
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
