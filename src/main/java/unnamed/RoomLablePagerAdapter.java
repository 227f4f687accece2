package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.home.views.fragment.HomeChildFragment;

import java.util.List;

/**
 * One room list page per room label, in label order; each page is a HomeChildFragment for its
 * label. Pages that leave the pager are destroyed, since a home screen can have many labels.
 */
public class RoomLablePagerAdapter extends FragmentStatePagerAdapter {
    public final List<RoomLableBean> labels;

    public RoomLablePagerAdapter(FragmentManager fm, List<RoomLableBean> labels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.labels = labels;
    }

    @Override
    public Fragment getItem(int position) {
        return HomeChildFragment.getInstance(labels.get(position));
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }
}
