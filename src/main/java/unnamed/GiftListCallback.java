package unnamed;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.views.fragment.GiftFragment;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.BagPagerLayout;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift list for either the gift page (paid gifts) or the bag pager (bag gifts); exactly one of the
 * two targets is set.
 */
public class GiftListCallback extends BaseListObserver<GiftResponse> {
    public final GiftFragment fragment;
    public final BagPagerLayout bagLayout;

    public GiftListCallback(GiftFragment fragment) {
        this.fragment = fragment;
        this.bagLayout = null;
    }

    public GiftListCallback(BagPagerLayout bagLayout) {
        this.fragment = null;
        this.bagLayout = bagLayout;
    }

    @Override
    public void success(List<GiftResponse> data) {
        if (fragment != null) {
            // The page may have lost its views by the time the list arrives.
            if (fragment.giftLayout != null) {
                fragment.giftLayout.setData(data, fragment.callback);
            }
        } else {
            showBagGifts(data);
        }
    }

    /**
     * Same paging as the gift pager, with 10 gifts a page (2 rows of 5): 23 gifts give 3 dots.
     * The first gift starts checked and is reported as the choice.
     */
    public final void showBagGifts(List<GiftResponse> data) {
        if (data == null) {
            return;
        }
        List<CheckGiftResponse> gifts = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CheckGiftResponse gift = new CheckGiftResponse(data.get(i));
            if (i == 0) {
                gift.setChecked(true);
                ((GiftSelectListener) bagLayout.callback).onGiftSelected(gift);
            }
            gifts.add(gift);
        }
        bagLayout.indicatorLayout.removeAllViews();
        int pageSize = gifts.size() % 10 == 0 ? gifts.size() / 10 : gifts.size() / 10 + 1;
        for (int i = 0; i < pageSize; i++) {
            bagLayout.indicatorLayout.addView(bagLayout.inflater.inflate(R.layout.layout_dot_gift, null));
        }
        // The adapter was built on bagLayout.giftList, so this refills that list too.
        bagLayout.giftAdapter.replaceData(gifts);
        if (pageSize > 0) {
            View firstDot = bagLayout.indicatorLayout.getChildAt(0);
            firstDot.findViewById(R.id.v_dot_indicator_gift).setBackgroundResource(R.drawable.bg_check_gift_indicator);
        }
        bagLayout.pageIndex = 0;
    }
}
