/*
 * Binds BroadcasterFragment's indicator and pager by ID and wires the rank and search icons to
 * listener objects. unbind clears these and can run only once.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.RankClickListener;
import unnamed.SearchClickListener;

public class BroadcasterFragment_ViewBinding implements Unbinder {
    public BroadcasterFragment target;

    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    public View viewRankView;

    public View searchView;

    public BroadcasterFragment_ViewBinding(BroadcasterFragment target, View source) {
        this.target = target;

        View view;
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.iv_rank, "method 'clickRank'");
        viewRankView = view;
        // Each listener gets the binding and the fragment, so it can reach clickRank or
        // clickSearch.
        view.setOnClickListener(new RankClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_search_broadcaster_main, "method 'clickSearch'");
        searchView = view;
        view.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    public void unbind() {
        BroadcasterFragment target = this.target;
        if (target == null) {
            // A null target means this is a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.indicator = null;
        target.viewPager = null;

        // Clearing the listeners drops the icons' references to the fragment.
        viewRankView.setOnClickListener(null);
        viewRankView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
