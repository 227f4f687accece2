/*
 * Builds a MagicIndicator CommonNavigator whose tabs come from a title array, handing them with
 * the ViewPager to a TitleAdapter.
 */
package com.live.jk.baselibrary.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.TitleAdapter;

public class Navigator extends CommonNavigator {
    public Navigator(Context context, String[] mTitles,ViewPager viewPager) {
        super(context);
        // The list is a copy, so later writes to the array do not reach the adapter; a null array
        // throws here.
        List<String> mDataList = new ArrayList<>(Arrays.asList(mTitles));
        setAdapter(new TitleAdapter(mDataList,viewPager));
    }
}
