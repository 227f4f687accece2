/*
 * Binds RoomContributionListFragment's indicator and pager fields to their views in the layout and
 * nulls them again in unbind. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomContributionListFragment_ViewBinding implements Unbinder {
    public RoomContributionListFragment target;

    public RoomContributionListFragment_ViewBinding(RoomContributionListFragment target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_list, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RoomContributionListFragment target = this.target;
        // target is cleared before the fields, so a second call to unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.indicator = null;
        target.viewPager = null;
    }
}
