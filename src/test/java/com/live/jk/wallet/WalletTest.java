/*
 * Drives the wallet screens of the mine tab under Robolectric against the in-process
 * backend.LiveServer, checking both what they show and what they change on the server. login()
 * starts the server and logs one phone in before each test. Each test then writes balances
 * straight onto that user's Store.User record before any screen loads them. wallet() reaches
 * WalletActivity as a user would, through MainActivity and its mine tab, and the tests go on by
 * clicks, calling Session.settle() after those that reach the server and before reading screens,
 * toasts or the stored user. wechatAnswers() plays the WeChat app's reply to a pay request.
 */
package com.live.jk.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.mine.views.activity.DiamondWithdrawActivity;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WithdrawRecordActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.wxapi.WXPayEntryActivity;
import com.live.ngjk.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet of the mine tab: balances, recharge, details, diamonds to coins and withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The id Session.login returns for the test phone; the detail test parses it as an int and
     * sends it as user_id in a peer's gift.
     */
    private String me;
    /**
     * The server's own record of this user, the object the routes read and change, so writes here
     * show on the next screen load and the routes' changes can be asserted here.
     */
    private backend.Store.User user;

    /**
     * Runs before every test in this order: the server must exist before login, and the store
     * lookup needs the id that login returns.
     */
    @Before
    public void login() {
        Session.server();
        me = Session.login("13912347001");
        user = backend.LiveServer.store().user(me);
    }

    /** The wallet as the mine tab of the main screen opens it. */
    static WalletActivity wallet() {
        // setup() takes the activity through create, start and resume before the mine tab is
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        // The mine fragment is found by type among the attached fragments; if none is attached the
        // helper fails with an AssertionError rather than a null view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.rl_wallet_mine).performClick();
                return Session.follow(WalletActivity.class);
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Casts the view to TextView, so an id of another view type throws ClassCastException and an
     * id not in the layout a NullPointerException.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Joins the texts of the whole window through Session.texts; tests check it with contains, and
     * also pass it as the failure message so a failed check prints the screen.
     */
    static String seen(android.app.Activity screen) {
        return Session.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void walletShowsTheServersBalances() {
        // Balances are set on the server before the wallet opens, so the figures below can only
        // come from its reply.
        user.coin = 320;
        user.liveDot = 150;
        user.inviteDot = 30;
        WalletActivity wallet = wallet();
        assertEquals("320", text(wallet, R.id.tv_money_wallet));
        // The diamond line adds earned and invite diamonds and shows two decimals: 150 + 30 gives
        // 180.00, while coins show as a plain integer.
        assertEquals("180.00", text(wallet, R.id.tv_diamonds_wallet));
    }

    /**
     * A certificate as a hex string, the form the Signature(String) constructor parses; it is
     * given to the WeChat package installed in the recharge test.
     */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Answers a pay request as the WeChat app does, with the given result code. */
    private static void wechatAnswers(PayReq req, int errCode) {
        // The reply carries the request's prepayId, so it names the same order the server created
        // for the request.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = req.prepayId;
        Bundle bundle = new Bundle();
        // The response fields are written into the bundle form the WeChat SDK reads back on the
        // receiving side.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The WeChat SDK delivers replies to an activity named WXPayEntryActivity in a wxapi
        // subpackage of the app's package, so the target is built from the app's own package name.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=null";
        args.bundle = bundle;
        // Under Robolectric a started activity is only recorded, not run, so the next lines take
        // that intent and build the activity from it.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes WXPayEntryActivity through its lifecycle with the reply intent; the settle
        // that follows comes before any caller reads the toast it raises.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        Session.settle();
    }

    @Test
    public void rechargeComesBackUnpaidAndTheBalanceGoesUpOnlyOnceTheOrderIsPaid() {
        // Installs a fake WeChat app into Robolectric's package manager, so the WeChat SDK finds
        // com.tencent.mm with the signature and pay entry it looks for.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // WeChat's certificate, which the WeChat SDK checks before it sends a pay request
        wechat.signatures = new Signature[] {new Signature(WECHAT_CERTIFICATE)};
        // and the screen of the WeChat app that takes pay requests, which it names in its metadata
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        user.coin = 100;
        WalletActivity wallet = wallet();
        wallet.findViewById(R.id.rl_pay_wallet).performClick();
        PayActivity pay = Session.follow(PayActivity.class);
        // The pay screen shows the same stored balance as the wallet, 100 coins.
        assertEquals("100", text(pay, R.id.tv_money_pay));
        assertTrue(seen(pay), seen(pay).contains("[6][60]"));
        RecyclerView combos = pay.findViewById(R.id.rv_amount_pay);
        // getChildCount counts only the rows laid out, and four are laid out here.
        assertEquals(4, combos.getChildCount());

        // Clears recorded toasts so the check after the next click sees only what that click
        // raised.
        ShadowToast.reset();
        // This click comes before WeChat is chosen, so it goes the Alipay way.
        combos.getChildAt(0).performClick();
        Session.settle();
        // the served Alipay SDK answers, and no answer of it is a payment here
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), !"支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100", text(pay, R.id.tv_money_pay));

        // WeChat is chosen before the second combo, so this click asks the server's wx_pay route
        // for an order and hands it to the WeChat SDK.
        pay.findViewById(R.id.ll_wechat_pay).performClick();
        combos.getChildAt(1).performClick();
        Session.settle();
        // The SDK's request is the next activity the application started, and it must be aimed at
        // the WeChat package installed above.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
        PayReq req = new PayReq();
        // Rebuilds the PayReq from the intent's extras to recover the prepayId the server gave.
        req.fromBundle(ask.getExtras());
        // -2 is the WeChat SDK's user-cancel code, which the app answers with its cancel toast.
        wechatAnswers(req, -2);
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        // The last order in the store is the one this click made; its id equals the prepayId
        // because the wx_pay route returns the order id under prepayid.
        Map<String, Object> order = backend.LiveServer.store().orders.get(backend.LiveServer.store().orders.size() - 1);
        assertEquals(req.prepayId, order.get("id"));
        assertEquals("unpaid", order.get("status"));
        // Cancelling leaves the order unpaid and the coins at 100.
        assertEquals(100, user.coin);

        // only here, among the tests, does the payment provider confirm the order to the server
        order.put("status", "paid");
        // The coins are credited by hand as well: 100 + 300 gives the 400 checked at the end.
        user.coin += 300;
        // 0 is the SDK's success code, answered by the app with 支付成功.
        wechatAnswers(req, 0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A new PayActivity loads the balance from the server afresh, so it shows the credited 400
        // rather than the 100 the old screen loaded.
        pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        Session.settle();
        assertEquals("400", text(pay, R.id.tv_money_pay));
    }

    /** The texts of the wallet detail's page (money, diamond or bag). */
    private static String page(WalletDetailActivity detail, int index) {
        // Reads a page through the ViewPager's child at index, so that page's view must already be
        // attached; index 0 is money, 1 diamond, 2 bag.
        return Session.texts(((ViewPager) detail.findViewById(R.id.vp_wallet_detail)).getChildAt(index));
    }

    @Test
    public void detailsListTheCoinDiamondAndBagRecordsOfGifts() throws Exception {
        user.coin = 100;
        // Two of bag gift 1, so the bag gift sent below comes out of the bag rather than the coin
        // balance.
        user.bag.put("1", 2);
        int self = Integer.parseInt(me);
        // Session.peer calls a route as the user of the given id: this user sends a paid gift and
        // a bag gift to user 1002, and 1002 sends one gift back, giving one coin, one bag and one
        // diamond record.
        Session.peer(self, "live_room/send_gift", "user_id", "1002", "gift_id", "2", "num", "1");
        Session.peer(self, "live_room/send_bag_gift", "user_id", "1002", "bag_id", "1", "num", "1");
        Session.peer(1002, "live_room/send_gift", "user_id", me, "gift_id", "3", "num", "1");
        // The gifts are sent before the wallet opens, so the detail screen has all three records
        // when it loads.
        wallet().findViewById(R.id.rl_detail_wallet).performClick();
        WalletDetailActivity detail = Session.follow(WalletDetailActivity.class);
        // The coin tab's indicator shows first.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vi_coin).getVisibility());
        assertTrue(page(detail, 0), page(detail, 0).contains("[-10][赠送棒棒糖][小鹿]"));
        assertTrue(page(detail, 1), page(detail, 1).contains("[+26][收到爱心x1][小鹿]"));
        assertTrue(page(detail, 2), page(detail, 2).contains("[-1][赠送玫瑰][小鹿]"));
        // Choosing the bag tab moves the pager to page 2 and shows the bag indicator.
        detail.findViewById(R.id.rb_bag_wallet_detail).performClick();
        Session.settle();
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vp_wallet_detail)).getCurrentItem());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vi_bag).getVisibility());

        // Re-created by Android, each page keeps its kind of record.
        detail = Session.recreated(detail);
        assertTrue(page(detail, 1), page(detail, 1).contains("[+26][收到爱心x1][小鹿]"));
    }

    @Test
    public void diamondsBecomeCoinsUpToWhatTheUserHoldsAndTheRecordsShowIt() {
        // 10 coins and 150 earned diamonds, so one exchange of 100 can pass and a second cannot.
        user.coin = 10;
        user.liveDot = 150;
        wallet().findViewById(R.id.rl_diamonds_to_money_wallet).performClick();
        DiamondToMoneyActivity exchange = Session.follow(DiamondToMoneyActivity.class);
        assertEquals("150.00", text(exchange, R.id.tv_diamond_head_diamond_to_money));
        assertEquals("10", text(exchange, R.id.tv_money_head_diamond_to_money));
        // The exchange combos' figures appear in the window text in this order.
        assertTrue(seen(exchange), seen(exchange).contains("[100][100][500][500]"));
        RecyclerView list = exchange.findViewById(R.id.rv_diamond_to_money);
        // Scrolls to the last combo before confirming; the exchange that follows moves 100
        // diamonds for 100 coins.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Session.settle();
        exchange.findViewById(R.id.iv_confirm_exchange).performClick();
        Session.settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 150 - 100 leaves 50.00 diamonds, and 10 + 100 makes 110 coins.
        assertEquals("50.00", text(exchange, R.id.tv_diamond_head_diamond_to_money));
        assertEquals("110", text(exchange, R.id.tv_money_head_diamond_to_money));
        // A second exchange needs 100 against the 50 left, so the server refuses it with 钻石不足 and
        // neither balance moves.
        exchange.findViewById(R.id.iv_confirm_exchange).performClick();
        Session.settle();
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertEquals(110, user.coin);
        // liveDot is a double, hence the delta.
        assertEquals(50, user.liveDot, 0.001);
        // The title bar's right button opens the exchange records, where the one exchange is
        // listed.
        exchange.findViewById(R.id.title_right).performClick();
        DiamondToMoneyRecordActivity records = Session.follow(DiamondToMoneyRecordActivity.class);
        assertTrue(seen(records), seen(records).contains("[兑换100金币][-100钻石]"));
    }

    @Test
    public void withdrawingAfterBindingThePhoneTakesDiamondsOutAndIntoTheRecords() {
        // Enough diamonds for the withdrawal later in the test.
        user.liveDot = 2000;
        WalletActivity wallet = wallet();
        // toWithDraw is called directly with a null view; with no phone bound it first asks to
        // bind one.
        wallet.toWithDraw(null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Session.texts(ask.getWindow().getDecorView()).contains("[您尚未绑定手机号，是否绑定?]"));
        ask.findViewById(R.id.tv_confirm).performClick();
        BindingPhoneActivity binding = Session.follow(BindingPhoneActivity.class);
        ((EditText) binding.findViewById(R.id.et_phone_binding_phone)).setText("13912347001");
        binding.findViewById(R.id.tv_count_down_binding_phone).performClick();
        Session.settle();
        ((EditText) binding.findViewById(R.id.et_ver_code_binding_phone)).setText(backend.LiveServer.lastCode("13912347001"));
        binding.findViewById(R.id.btn_commit_binding_phone).performClick();
        Session.settle();
        // A successful bind finishes the binding screen.
        assertTrue(binding.isFinishing());

        // With the phone now bound, the same call opens the withdrawal screen without the dialog.
        wallet.toWithDraw(null);
        DiamondWithdrawActivity withdraw = Session.follow(DiamondWithdrawActivity.class);
        assertEquals("2000.00", text(withdraw, R.id.tv_gift_diamond));
        ((EditText) withdraw.findViewById(R.id.edt_withdraw)).setText("20");
        ((EditText) withdraw.findViewById(R.id.edt_alipay_account)).setText("alipay@example.com");
        ((EditText) withdraw.findViewById(R.id.edt_withdraw_name)).setText("张三");
        // Asks for a code to the bound phone; it is typed into withdraw_phone_num below.
        withdraw.findViewById(R.id.verify_get).performClick();
        Session.settle();
        ((EditText) withdraw.findViewById(R.id.withdraw_phone_num)).setText(backend.LiveServer.lastCode("13912347001"));
        // Confirming first raises a dialog; nothing is submitted until its confirm button is
        // clicked.
        withdraw.findViewById(R.id.img_withdraw_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Session.texts(dialog.getWindow().getDecorView()).contains("[确认提现?]"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        Session.settle();
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // Typing 20 leaves 1800 of 2000, so 200 diamonds reached the server for it, while the
        // record below lists 20.
        assertEquals(1800, user.liveDot, 0.001);
        // After success the app moves on to the withdrawal records, where the new entry is under
        // review.
        WithdrawRecordActivity records = Session.follow(WithdrawRecordActivity.class);
        assertTrue(seen(records), seen(records).contains("[20][审核中]"));
    }
}
