package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.mine.entity.GoodsBuyBean;
import com.live.jk.net.ApiFactory;

import java.util.List;

/**
 * Buy dialog of the shop: lists the prices of one item, with the given one picked, and buys one
 * of the item at the picked price. type "car" buys a car; any other type buys a headwear. With no
 * item chosen yet it only asks the user to pick one.
 */
public class BuyGoodsDialog {
    public final Activity activity;
    public final GoodGetGoodsBean.DataBean goods;
    public final String type;
    /** Index of the picked price in the item's price list. */
    public int pricePosition;

    public BuyGoodsDialog(Activity activity, GoodGetGoodsBean.DataBean goods, String type, int pricePosition) {
        this.activity = activity;
        this.goods = goods;
        this.type = type;
        this.pricePosition = pricePosition;
    }

    public void show() {
        if (goods == null) {
            ToastUtils.show("请先选择商品");
            return;
        }
        List<GoodGetGoodsBean.PriceBean> prices = goods.getPrice();
        if (prices == null || prices.isEmpty()) {
            ToastUtils.show("该商品暂无价格");
            return;
        }
        String[] items = new String[prices.size()];
        for (int i = 0; i < prices.size(); i++) {
            items[i] = prices.get(i).getCoin() + "金币/" + prices.get(i).getDay() + "天";
        }
        new AlertDialog.Builder(activity)
                .setTitle(goods.getName())
                .setSingleChoiceItems(items, pricePosition, (dialog, which) -> pricePosition = which)
                .setPositiveButton("购买", (dialog, which) -> buy(prices.get(pricePosition)))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Buys one of the item at the given price; the server takes the coins. */
    public void buy(GoodGetGoodsBean.PriceBean price) {
        BaseEntityObserver<GoodsBuyBean> observer = new BaseEntityObserver<GoodsBuyBean>() {
            @Override
            public void success(GoodsBuyBean data) {
                ToastUtils.show("购买成功");
            }
        };
        String id = String.valueOf(goods.getId());
        String priceId = String.valueOf(price.getId());
        if ("car".equals(type)) {
            ApiFactory.getInstance().getGoodsBuyCar(id, "1", priceId, observer);
        } else {
            ApiFactory.getInstance().getGoodsBuyHeadWear(id, "1", priceId, observer);
        }
    }
}
