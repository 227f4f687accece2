package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.live.jk.broadcaster.entity.ToUser;

import java.util.List;

/**
 * Row type of a gift recipient: 0 for the "全麦" (all seats) entry, 1 for a single user.
 */
public class GiftUserMultiTypeDelegate extends BaseMultiTypeDelegate<ToUser> {
    public GiftUserMultiTypeDelegate(GiftUserAdapter adapter) {
    }

    @Override
    public int getItemType(List<? extends ToUser> data, int position) {
        return data.get(position).isAllItem() ? 0 : 1;
    }
}
