package unnamed;

import com.live.jk.net.response.CheckGiftResponse;

/**
 * Told which gift is chosen in the gift or bag pager; null when the bag ran empty.
 */
public interface GiftSelectListener {
    void onGiftSelected(CheckGiftResponse gift);
}
