/*
 * Supplies one page fragment per room label, and the page count follows the list passed in, or
 * zero when it is null. Page 1 becomes a HomeRecordFragment when its label has an id. Every other
 * page, and any label without an id, becomes a HomeChildFragment built from that label.
 */
package com.live.jk.home.views.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeRecordFragment;
import com.live.jk.room.entity.RoomLableBean;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class HomeChildPagerAdapter extends FragmentPagerAdapter {

    public List<RoomLableBean> roomLableBeans;

    public HomeChildPagerAdapter(FragmentManager fragmentManager, List<RoomLableBean> roomLableList) {
        // Behaviour 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, so page visibility is reported to
        // fragments through setUserVisibleHint.
        super(fragmentManager, 0);
        this.roomLableBeans = roomLableList;
    }

    @Override
    public int getCount() {
        return roomLableBeans == null ? 0 : roomLableBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Fragment getItem(int position) {

        RoomLableBean roomLableBean = roomLableBeans.get(position);

        // A null bean falls through to the else branch and is passed on as null.
        if (roomLableBean != null && !TextUtils.isEmpty(roomLableBean.getId())) {

            return position != 1 ? HomeChildFragment.getInstance(roomLableBeans.get(position)) : HomeRecordFragment.getInstance(roomLableBeans.get(position));



        } else {
            return HomeChildFragment.getInstance(roomLableBeans.get(position));
        }

    }


}
