/*
 * Builds a MagicIndicator CommonNavigator whose tab titles come from a String array and whose
 * adapter, a ContributionTitleAdapter, is tied to the given ViewPager.
 */
package com.live.jk.baselibrary.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ContributionTitleAdapter;

public class ContributionNavigator extends CommonNavigator {
    public ContributionNavigator(Context context, String[] mTitles,ViewPager viewPager) {
        super(context);
        // Titles are copied into a separate ArrayList; a null array fails here with
        // NullPointerException.
        List<String> mDataList = new ArrayList<>(Arrays.asList(mTitles));
        setAdapter(new ContributionTitleAdapter(mDataList,viewPager));
    }
}
