/*
 * Multi-type adapter for wallet detail rows. The WalletDetailAdapter delegate, bound to this
 * adapter, selects each item's type; type 0 is registered to the child row layout. convert fills
 * avatar, nickname, formatted creation time, action remark and value.
 */
package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.ngjk.R;

import java.util.List;

public class WalletDetailAdapter2 extends BaseDelegateMultiAdapter<WalletDetailResponse, BaseViewHolder> {
    public WalletDetailAdapter2(List<WalletDetailResponse> data) {
        super(data);
        // The delegate must be set before addItemType so that the layout is registered on the
        // delegate in use.
        BaseMultiTypeDelegate<WalletDetailResponse> walletDetailResponseMultiTypeDelegate = new WalletDetailAdapter(this);
        setMultiTypeDelegate(walletDetailResponseMultiTypeDelegate);
        walletDetailResponseMultiTypeDelegate.addItemType(0, R.layout.layout_item_money_wallet_detail_child);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletDetailResponse item) {
        ImageView iv = helper.getView(R.id.iv_avatar_money_wallet_detail_child);
        ImageLoader.load(iv, item.getUser_avatar());
        // setText returns the holder, which allows the four text bindings to be chained; the raw
        // creation time is formatted through DateFormatter.
        helper.setText(R.id.tv_name_wallet_detail_child, item.getUser_nickname())
                .setText(R.id.tv_date_wallet_detail_child, DateFormatter.format(item.getCreate_time()))
                .setText(R.id.tv_description_wallet_detail_child, item.getAction_remark())
                .setText(R.id.tv_description_value_wallet_detail_child, item.getValue());
    }

}
