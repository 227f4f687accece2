/*
 * Buys a headwear in the shop and wears it, checking each step on the screens and in the backend
 * store. The dress-up screen starts from extras that describe no worn item and reaches the shop
 * and back by tapping views by their text. At the end it is reopened to check what the server
 * reports as worn. fragment and rows fetch a tab's fragment and the laid-out rows whose texts are
 * compared.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.mine.views.activity.BuyGoodsActivity;
import com.live.jk.mine.views.activity.MineDressUpActivity;
import com.live.jk.mine.views.fragment.GoodsCarFragment;
import com.live.jk.mine.views.fragment.GoodsDressUpFragment;
import com.live.jk.mine.views.fragment.MineDressUpFragment;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dress-up screen and the shop: buying a headwear takes coins, wearing it shows, also as the server tells it. */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {

    @Test
    public void buysAHeadwearInTheShopAndWearsIt() {
        Session.server();
        backend.Store.User me = backend.LiveServer.store().user(Session.login("13912347302"));
        // 1000 coins cover the 100-coin headwear and leave 900 after the purchase.
        me.coin = 1000;
        // Nothing worn yet: the extras the shop hands on for such a user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDressUpActivity.class)
                .putExtra("headid", "0").putExtra("headsvga", "").putExtra("duetime", "0")
                .putExtra("carname", "").putExtra("carsvga", "");
        MineDressUpActivity dressUp = Robolectric.buildActivity(MineDressUpActivity.class, intent).setup().get();
        Session.settle();
        // With headid 0 and duetime 0, the time reads as the default and the owned list shows its
        // empty layout.
        assertEquals("默认", dressUp.mine_headwear_time.getText().toString());
        assertEquals(View.VISIBLE, fragment(dressUp, MineDressUpFragment.class).no_data_layout.getVisibility());

        Session.tap(dressUp.getWindow().getDecorView(), "商城");
        BuyGoodsActivity shop = Session.follow(BuyGoodsActivity.class);
        String headwear = rows(fragment(shop, GoodsDressUpFragment.class).mine_dress_up_recycleview);
        assertTrue(headwear, headwear.contains("[星光头饰][100金币/7天]") && headwear.contains("[皇冠][500金币/7天]"));
        // The car tab lists its goods in its own fragment; the headwear tab is selected again
        // before buying.
        shop.findViewById(R.id.rb_adventure_car).performClick();
        Session.settle();
        String cars = rows(fragment(shop, GoodsCarFragment.class).mine_car_recycleview);
        assertTrue(cars, cars.contains("[跑车][800金币/7天]"));

        shop.findViewById(R.id.rb_normal_wear).performClick();
        Session.settle();
        RecyclerView goods = fragment(shop, GoodsDressUpFragment.class).mine_dress_up_recycleview;
        // Buys the first headwear row, the 100-coin one, once the confirm dialog's positive button
        // is pressed.
        goods.getChildAt(0).findViewById(R.id.tv_goods_buy).performClick();
        Session.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.settle();
        assertEquals(900, me.coin);
        // The purchase is stored under headwear id 1.
        assertTrue(me.headwears.containsKey(1));

        Session.tap(shop.getWindow().getDecorView(), "我的装扮");
        MineDressUpActivity mine = Session.follow(MineDressUpActivity.class);
        RecyclerView owned = fragment(mine, MineDressUpFragment.class).mine_dress_up_recycleview;
        // The owned row ends with its name, 7 days left and the wear button.
        assertTrue(rows(owned), rows(owned).endsWith("[星光头饰][7][佩戴]"));
        owned.getChildAt(0).findViewById(R.id.tv_goods_use).performClick();
        Session.settle();
        assertEquals(1, me.headwearOn);
        assertEquals(View.VISIBLE, mine.have_wear_mine_layout.getVisibility());
        // Wearing it updates the screen at once, with the bare day count 7.
        assertEquals("7", mine.mine_headwear_time.getText().toString());

        // Opened again, the screen shows what the server says is worn.
        Session.tap(mine.getWindow().getDecorView(), "商城");
        Session.tap(Session.follow(BuyGoodsActivity.class).getWindow().getDecorView(), "我的装扮");
        MineDressUpActivity again = Session.follow(MineDressUpActivity.class);
        assertEquals(View.VISIBLE, again.have_wear_mine_layout.getVisibility());
        assertEquals(View.GONE, again.iv_avatar_mine_nowear.getVisibility());
        // Reopened, the screen takes the time from the server's data and reads 7天, with the day
        // unit, unlike the bare 7 shown right after wearing.
        assertEquals("7天", again.mine_headwear_time.getText().toString());
    }

    /**
     * Returns the first fragment of that type in the activity's manager and fails the test when
     * none is attached.
     */
    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of a laid-out list. */
    private static String rows(RecyclerView list) {
        // Measures and lays out first, since a RecyclerView that has not been laid out has no rows
        // to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return Session.texts(list);
    }
}
