/*
 * Multi-type delegate for wallet detail rows that puts every item in view type 0.
 */
package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

public class WalletDetailAdapter extends BaseMultiTypeDelegate<WalletDetailResponse> {

    public WalletDetailAdapter(WalletDetailAdapter2 adapter) {

    }

    @Override
    public int getItemType(List<? extends WalletDetailResponse> walletDetailResponses, int i) {
        return 0;
    }
}
