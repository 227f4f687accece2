/*
 * A dialog pinned to the bottom of the screen for sending gifts, either to one fixed user (toUser)
 * or to users picked in a horizontal list, with a paid-gift tab and a backpack tab hosted as child
 * fragments. Taps on the tab texts or the radio group swap the shown fragment and reload
 * selectedGift; tv_send runs sendGift, which either hands the gift straight to sendCallback or,
 * for a single recipient with room for more, opens the combo panel whose taps raise clickCount.
 * The combo state (clickCount, giftTotalCount, totalCoin, isAllItem) is shared by onClick,
 * sendGift and handleMsg, which lowers giftTotalCount until it fits the balance or stack and then
 * sends it. The static currentTab (4 gift, 5 backpack) picks which rules apply, and being static
 * it is shared by every instance.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.fragment.BagFragment;
import com.live.jk.broadcaster.views.fragment.GiftFragment;
import com.live.jk.home.views.ui.CircleTextProgressbar;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GiftDialogFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, EggHandler.HandlerCallback {
    /**
     * The gift the next send uses; reloaded from the visible fragment on each tab switch and may
     * be null until one is picked, which sendGift checks.
     */
    public CheckGiftResponse selectedGift;
    /**
     * The child fragment now shown in fl_room_gift; whether it is a GiftFragment decides isPayGift
     * in every send path and where updateMoney writes.
     */
    public Fragment currentFragment;
    public GiftFragment giftFragment;
    public BagFragment bagFragment;
    public EggHandler handler = new EggHandler(this);
    public LinearLayout allSendContainer;
    public TextView bagTotalCoinText;
    public TextView allSendText;
    /**
     * Stack size of the selected backpack gift, copied in sendGift when a backpack combo starts;
     * the backpack combo taps parse it, so that send must come first.
     */
    public String bagGiftNum;
    /**
     * Combo tap count: sendGift sets it to 1, each combo tap adds one unless isAllItem is set, and
     * a type-3 message resets it to 0.
     */
    public int clickCount;
    /**
     * clickCount times giftCountStr, the number of gifts the combo will send; handleMsg may lower
     * it one at a time before sending.
     */
    public int giftTotalCount;
    public CircleTextProgressbar circleTextProgressbar;
    public RelativeLayout layoutgift;
    public LinearLayout timeRemainLayout;
    public EditText giftCount;
    /**
     * Cost of giftTotalCount on the gift tab: giftTotalCount times the gift's coin price.
     */
    public double totalCoin;
    /**
     * Balance as a decimal string, set through setUserBalance; every gift-tab affordability check
     * parses it with Double.parseDouble, so it must hold a number by then.
     */
    public String userbalance;
    public TextView numText;
    public TextView moneyText;
    public SendGiftCallback sendCallback;
    public RadioGroup rgGiftSource;
    /**
     * Recipients listed in rvUser; showForUser and showForUsers replace the list before the dialog
     * is shown.
     */
    public List<ToUser> users = new ArrayList<>();
    /**
     * Rebuilt on each send from toUser, or else from the checked users that have a non-null id.
     */
    public ArrayList<ToUser> selectedUsers;
    public GiftUserAdapter userAdapter;
    public TextView addbut;
    public TextView jianbut;
    public TextView giftTabText;
    public TextView backpackTabText;
    public View giftIndicator;
    public View backpackIndicator;
    /**
     * Set once a combo tap finds the balance or stack too small; while set, further taps stop
     * raising clickCount. sendGift and dismiss clear it.
     */
    public boolean isAllItem = false;
    public GiftDialogListener giftDialogListener = new DialogGiftListener(this);
    public RelativeLayout layoutSongli;
    public RoundedImageView userAvatar;
    public TextView userNameText;
    public RecyclerView rvUser;
    public LinearLayout layoutCount;
    /**
     * A single fixed recipient; when non-null it overrides the user list in every check and send,
     * and onStart shows its avatar and name instead of rvUser.
     */
    public ToUser toUser;
    /**
     * Tab code: 4 for the paid-gift tab, 5 for the backpack. onCreateView resets it to 4.
     */
    public static int currentTab = 0;
    /**
     * Count per send as text, kept in step with the count field by the plus and minus buttons and
     * setGiftCountStr; sends and combo math parse this string, not the field.
     */
    public String giftCountStr = "1";
    public PayCallback payCallback;

    public static int getCurrentTab() {
        return currentTab;
    }

    // Static accessors used by the dialog's listener classes
    public static TextView getBagTotalCoinText(GiftDialogFragment dialog) {
        return dialog.bagTotalCoinText;
    }

    public static CheckGiftResponse setSelectedGift(GiftDialogFragment dialog, CheckGiftResponse gift) {
        dialog.selectedGift = gift;
        return gift;
    }

    public static String setGiftCountStr(GiftDialogFragment dialog, String count) {
        dialog.giftCountStr = count;
        return count;
    }

    public static void applyUserCheckedState(GiftDialogFragment dialog, ToUser user, int position, boolean isAll) {
        dialog.updateUserCheckedState(user, position, isAll);
    }

    public static void applyAllChecked(GiftDialogFragment dialog, boolean checked) {
        dialog.setAllChecked(checked);
    }

    public static EditText getGiftCountEdit(GiftDialogFragment dialog) {
        return dialog.giftCount;
    }

    public static String setUserBalance(GiftDialogFragment dialog, String balance) {
        dialog.userbalance = balance;
        return balance;
    }

    public static EggHandler getHandler(GiftDialogFragment dialog) {
        return dialog.handler;
    }

    public static TextView getMoneyText(GiftDialogFragment dialog) {
        return dialog.moneyText;
    }

    public static GiftUserAdapter getUserAdapter(GiftDialogFragment dialog) {
        return dialog.userAdapter;
    }

    public static boolean checkUncheckedUser(GiftDialogFragment dialog) {
        return dialog.hasUncheckedUser();
    }

    public interface PayCallback {
        void onPayClick();
    }

    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public interface SendGiftCallback {
        void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse giftGoodsResponse, String count, List<ToUser> users);

        void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse giftGoodsResponse, String count, ToUser oneToOneUser);
    }

    public interface GiftDialogListener {
    }

    @Override
    public void handleMsg(Message message) {
        boolean isPayGift = this.currentFragment instanceof GiftFragment;
        // Every message first hides the combo panel, whichever branch follows.
        this.layoutgift.setVisibility(8);
        // On the gift tab, message 2 checks affordability and message 3 sends; on any other tab, 8
        // and 9 play the same roles against the gift's stack size.
        if (currentTab == 4) {
            Message selectPosition;
            switch (message.what) {
                case 2:
                    // If the balance covers coin times giftTotalCount, any pending 2 or 3 is
                    // dropped and a 3 is posted a millisecond later. Otherwise 2 is reposted and
                    // the count drops by one, repeating until it fits. Example: balance 50, coin
                    // 10, count 7 fails at 70 and 60, then 5 passes at 50 and 5 is sent.
                    if (Double.parseDouble(this.userbalance) >= Double.parseDouble(this.selectedGift.getCoin()) * ((double) this.giftTotalCount)) {
                        this.handler.removeMessages(3);
                        this.handler.removeMessages(2);
                        selectPosition = this.handler.obtainMessage();
                        selectPosition.what = 3;
                        this.handler.sendMessageDelayed(selectPosition, 1);
                        return;
                    }
                    this.handler.removeMessages(2);
                    selectPosition = this.handler.obtainMessage();
                    selectPosition.what = 2;
                    this.handler.sendMessageDelayed(selectPosition, 1);
                    this.giftTotalCount--;
                    return;
                case 3:
                    // Sends the possibly lowered total as a string, then clears clickCount for the
                    // next combo.
                    this.sendCallback.sendGiftClickCallback(isPayGift, this.selectedGift, String.valueOf(this.giftTotalCount), this.selectedUsers);
                    this.clickCount = 0;
                    return;
                default:
                    return;
            }
        }
        switch (message.what) {
            case 8:
                // Same loop against the stack size: with 3 in stock and a total of 5, the count
                // steps to 4 and then 3, and 3 is sent.
                if (Integer.parseInt(this.selectedGift.getGift_num()) >= this.giftTotalCount) {
                    this.handler.removeMessages(9);
                    Message msg = this.handler.obtainMessage();
                    msg.what = 9;
                    this.handler.sendMessageDelayed(msg, 1);
                    return;
                }
                this.handler.removeMessages(8);
                Message msg = this.handler.obtainMessage();
                msg.what = 8;
                this.handler.sendMessageDelayed(msg, 1);
                this.giftTotalCount--;
                return;
            case 9:
                // Unlike message 3, this path leaves clickCount as it is.
                this.sendCallback.sendGiftClickCallback(isPayGift, this.selectedGift, String.valueOf(this.giftTotalCount), this.selectedUsers);
                return;
            default:
                return;
        }
    }

    public void setSendCallback(SendGiftCallback callback) {
        this.sendCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the giftDialog theme supplies the look.
        setStyle(0, R.style.giftDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before content is added,
        // so it comes first.
        getDialog().requestWindowFeature(1);
        getDialog().setCanceledOnTouchOutside(true);
        View contentView = inflater.inflate(R.layout.layout_gift_dialog, container);
        this.layoutSongli = (RelativeLayout) contentView.findViewById(R.id.songli_btn_layout);
        this.userAvatar = (RoundedImageView) contentView.findViewById(R.id.gift_user_avater);
        this.userNameText = (TextView) contentView.findViewById(R.id.gift_user_name);
        this.rvUser = (RecyclerView) contentView.findViewById(R.id.rv_user);
        this.layoutCount = (LinearLayout) contentView.findViewById(R.id.rl_count);
        // Orientation 0 is horizontal, so recipients scroll sideways.
        this.rvUser.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.userAdapter = new GiftUserAdapter(this.users);
        this.rvUser.setAdapter(this.userAdapter);
        this.rgGiftSource = (RadioGroup) contentView.findViewById(R.id.rg_gift_source);
        this.rgGiftSource.setOnCheckedChangeListener(this);
        this.giftFragment = new GiftFragment();
        this.giftFragment.setCallback(this.giftDialogListener);
        this.bagFragment = new BagFragment();
        this.bagFragment.setCallback(this.giftDialogListener);
        ((RadioButton) this.rgGiftSource.getChildAt(0)).setChecked(false);
        contentView.findViewById(R.id.tv_send).setOnClickListener(this);
        contentView.findViewById(R.id.tv_pay).setOnClickListener(this);
        this.giftTabText = (TextView) contentView.findViewById(R.id.tv_gift);
        this.giftCount = (EditText) contentView.findViewById(R.id.tv_gift_count);
        this.addbut = (TextView) contentView.findViewById(R.id.gift_add_btn);
        this.jianbut = (TextView) contentView.findViewById(R.id.gift_jian_btn);
        // Each new view starts on the gift tab, matching the gift fragment that is added at the
        // end.
        currentTab = 4;
        this.giftTabText.setOnClickListener(this);
        this.backpackTabText = (TextView) contentView.findViewById(R.id.tv_backpack);
        this.giftIndicator = contentView.findViewById(R.id.vi_gift);
        this.backpackIndicator = contentView.findViewById(R.id.vi_backpack);
        this.backpackTabText.setOnClickListener(this);
        this.allSendContainer = (LinearLayout) contentView.findViewById(R.id.ll_all_send_contain);
        this.bagTotalCoinText = (TextView) contentView.findViewById(R.id.tv_bag_total_gift_coin);
        this.allSendText = (TextView) contentView.findViewById(R.id.tv_all_send);
        this.allSendText.setOnClickListener(this);
        this.addbut.setOnClickListener(this);
        this.jianbut.setOnClickListener(this);
        this.moneyText = (TextView) contentView.findViewById(R.id.tv_money);
        this.layoutgift = (RelativeLayout) contentView.findViewById(R.id.rl_content);
        this.circleTextProgressbar = (CircleTextProgressbar) contentView.findViewById(R.id.tv_circle_progressbar);
        this.circleTextProgressbar.setProgressColor(Color.parseColor("#eebe8b"));
        this.circleTextProgressbar.setCountdownProgressListener(0, new GiftCountdownListener(this));
        this.numText = (TextView) contentView.findViewById(R.id.tv_num);
        this.timeRemainLayout = (LinearLayout) contentView.findViewById(R.id.time_remain_layout);
        this.timeRemainLayout.setOnClickListener(this);
        GiftManager.getInstance().getCoinDot(new CoinDotCallback(this));
        this.layoutCount.setOnClickListener(this);
        // Set before the text watcher below is attached, so this initial text does not reach it.
        this.giftCount.setText("1");
        this.userAdapter.setOnItemClickListener(new ToUserItemClickListener(this));
        // Runs after the adapter is built over the user list, so every listed user starts
        // unchecked with its all flag set.
        setAllChecked(false);
        this.giftCount.addTextChangedListener(new GiftCountWatcher(this));
        // currentFragment is still null, so the gift fragment is only added and nothing is
        // hidden.
        switchFragment(this.giftFragment);
        return contentView;
    }

    /**
     * Calls setAll(true) on every user in the adapter's data whatever checked is, and sets each
     * checked flag to the argument; an empty list changes nothing.
     */
    public final void setAllChecked(boolean checked) {
        for (ToUser user : this.userAdapter.getData()) {
            user.setAll(true);
            user.setChecked(checked);
        }
    }

    /**
     * Sets every user's all flag to isAll, and sets checked to !isAll only on the item at position
     * whose id also matches user; other checked flags are left alone. Example: isAll false at
     * position 2 checks item 2 and keeps the rest.
     */
    public final void updateUserCheckedState(ToUser user, int position, boolean isAll) {
        for (int i = 0; i < this.userAdapter.getData().size(); i++) {
            ((ToUser) this.userAdapter.getData().get(i)).setAll(isAll);
            if (position == i && user.getUserId().equals(((ToUser) this.userAdapter.getData().get(i)).getUserId())) {
                ((ToUser) this.userAdapter.getData().get(i)).setChecked(!isAll);
            }
        }
    }

    /**
     * Returns true at the first unchecked user; an empty list gives false.
     */
    public final boolean hasUncheckedUser() {
        for (int i = 0; i < this.userAdapter.getData().size(); i++) {
            if (!((ToUser) this.userAdapter.getData().get(i)).isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rb_gift and rb_bag_gift are handled; any other id does nothing. Unlike the tab
        // texts, this path changes neither currentTab nor the tab styling.
        if (checkedId != R.id.rb_bag_gift) {
            if (checkedId == R.id.rb_gift) {
                switchFragment(this.giftFragment);
                // Reloads the selection from the fragment now shown, so a send uses that tab's
                // pick.
                this.selectedGift = this.giftFragment.getCheckedGift();
                return;
            }
            return;
        }
        switchFragment(this.bagFragment);
        this.selectedGift = this.bagFragment.getCheckGift();
    }

    /**
     * The first call only adds who to fl_room_gift. Later calls also hide the current fragment,
     * adding who if it is not yet added and showing it if it is.
     */
    public final void switchFragment(Fragment who) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        if (this.currentFragment == null) {
            beginTransaction.add(R.id.fl_room_gift, who);
        } else if (!who.isAdded()) {
            beginTransaction.add(R.id.fl_room_gift, who).hide(this.currentFragment);
        } else {
            beginTransaction.show(who).hide(this.currentFragment);
        }
        beginTransaction.commit();
        // Recorded right after commit, so the next switch hides this fragment even though the
        // commit itself runs later.
        this.currentFragment = who;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gift_add_btn:
                // An empty field counts as 0 and is written back, so the step gives 1; "5" becomes
                // "6".
                String s = this.giftCount.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    EditText editText = this.giftCount;
                    s = "0";
                    editText.setText(s);
                }
                this.giftCountStr = String.valueOf(Integer.parseInt(s) + 1);
                this.giftCount.setText(this.giftCountStr);
                return;
            case R.id.gift_jian_btn:
                int jianSum;
                String jiancount = this.giftCount.getText().toString();
                if (TextUtils.isEmpty(jiancount)) {
                    EditText editText2 = this.giftCount;
                    jiancount = "1";
                    editText2.setText(jiancount);
                }
                // An empty field counts as 1; counts above 1 drop by one and 1 stays 1, so the
                // count never goes below 1. Example: "3" gives "2" and "1" gives "1".
                if (Integer.parseInt(jiancount) > 1) {
                    jianSum = Integer.parseInt(jiancount) - 1;
                    if (!TextUtils.isEmpty(jiancount)) {
                        this.giftCountStr = String.valueOf(jianSum);
                    }
                } else {
                    this.giftCountStr = "1";
                }
                this.giftCount.setText(this.giftCountStr);
                return;
            case R.id.time_remain_layout:
                // Combo tap on the countdown panel: the gift tab checks against the balance, the
                // backpack tab against the stack in bagGiftNum.
                if (currentTab == 4) {
                    if (!this.isAllItem) {
                        this.clickCount++;
                    }
                    // Example: giftCountStr "10", coin "2", third tap: giftTotalCount 30,
                    // totalCoin 60.
                    this.giftTotalCount = this.clickCount * Integer.parseInt(this.giftCountStr);
                    this.totalCoin = ((double) this.giftTotalCount) * Double.parseDouble(this.selectedGift.getCoin());
                    // If the balance is enough, show the round count and restart the countdown. If
                    // it falls short, set isAllItem so later taps stop raising clickCount; dismiss
                    // or a new combo in sendGift clears it.
                    if (Double.parseDouble(this.userbalance) >= this.totalCoin) {
                        this.numText.setText(getString(R.string.num_text, String.valueOf(this.clickCount)));
                        this.circleTextProgressbar.reStart();
                        return;
                    } else {
                        this.isAllItem = true;
                        ToastUtils.show("余额不足");
                        return;
                    }
                } else {
                    if (!this.isAllItem) {
                        this.clickCount++;
                    }
                    this.giftTotalCount = this.clickCount * Integer.parseInt(this.giftCountStr);
                    // Example: bagGiftNum "25" and giftCountStr "10": the second tap makes 20 and
                    // restarts the countdown; the third makes 30, shows the shortage toast and
                    // sets isAllItem.
                    if (Integer.parseInt(this.bagGiftNum) >= this.giftTotalCount) {
                        this.numText.setText(getString(R.string.num_text, String.valueOf(this.clickCount)));
                        this.circleTextProgressbar.reStart();
                        return;
                    }
                    ToastUtils.show("数量不足");
                    this.isAllItem = true;
                    return;
                }
            case R.id.tv_all_send:
                sendBagAllGift();
                return;
            case R.id.tv_backpack:
                // Visibility 0 shows the send-all row, which only the backpack tab offers; the
                // gift tab sets it to 4 (INVISIBLE) so it keeps its space.
                this.allSendContainer.setVisibility(0);
                this.giftTabText.setTextColor(Color.parseColor("#B2B2B2"));
                this.backpackTabText.setTextColor(Color.parseColor("#FFFFFF"));
                this.giftTabText.setTextSize(11.0f);
                this.backpackTabText.setTextSize(13.0f);
                // 8 is GONE and 0 is VISIBLE, so the underline moves to the backpack tab.
                this.giftIndicator.setVisibility(8);
                this.backpackIndicator.setVisibility(0);
                switchFragment(this.bagFragment);
                this.selectedGift = this.bagFragment.getCheckGift();
                // Changing the tab code changes which combo rules onClick, sendGift and handleMsg
                // apply.
                currentTab = 5;
                return;
            case R.id.tv_gift:
                this.giftTabText.setTextColor(Color.parseColor("#FFFFFF"));
                this.backpackTabText.setTextColor(Color.parseColor("#B2B2B2"));
                this.giftTabText.setTextSize(13.0f);
                this.backpackTabText.setTextSize(11.0f);
                this.giftIndicator.setVisibility(0);
                this.backpackIndicator.setVisibility(8);
                switchFragment(this.giftFragment);
                this.selectedGift = this.giftFragment.getCheckedGift();
                currentTab = 4;
                this.allSendContainer.setVisibility(4);
                return;
            case R.id.tv_pay:
                // A registered payCallback replaces the default, which starts PayActivity with the
                // room id under request code 123.
                if (this.payCallback != null) {
                    this.payCallback.onPayClick();
                    return;
                }
                Intent intent = new Intent(getActivity(), PayActivity.class);
                intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                startActivityForResult(intent, 123);
                return;
            case R.id.tv_send:
                sendGift();
                return;
            default:
                return;
        }
    }

    /**
     * Sends the whole stack of the selected backpack gift to one recipient. It needs sendCallback,
     * a checked user and a working network; two or more recipients, or none, only show a toast,
     * and a null gift or gift_num sends nothing.
     */
    public final void sendBagAllGift() {
        if (this.sendCallback == null) {
            return;
        }
        if (!hasCheckedUser()) {
            ToastUtils.show("请先选择送礼用户");
            return;
        }
        boolean isPayGift = this.currentFragment instanceof GiftFragment;
        this.selectedUsers = new ArrayList<>();
        // toUser takes precedence; otherwise checked users without an id are skipped, so a checked
        // all-item alone leaves the list empty.
        if (this.toUser != null) {
            this.selectedUsers.add(this.toUser);
        } else {
            for (ToUser user : this.users) {
                if (user.isChecked() && user.getUserId() != null) {
                    this.selectedUsers.add(user);
                }
            }
        }
        if (NetStateChecker.isAvailable()) {
            if (this.selectedUsers.size() > 0) {
                if (this.selectedUsers.size() > 1) {
                    ToastUtils.show(getString(R.string.all_send_gift_text));
                } else if (!(this.selectedGift == null || this.selectedGift.getGift_num() == null)) {
                    this.sendCallback.sendBagAllGiftClickCallback(isPayGift, this.selectedGift, this.selectedGift.getGift_num(), (ToUser) this.selectedUsers.get(0));
                }
            } else {
                ToastUtils.show(getString(R.string.all_send_gift_text_noperson));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), no dimming and gravity 80 (BOTTOM)
        // make the dialog a full-width strip at the bottom. This is done in onStart because the
        // dialog's window exists by then.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = -1;
        params.height = -2;
        params.dimAmount = 0.0f;
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setAttributes(params);
        window.setGravity(80);
        // A fixed recipient replaces the user list with its avatar and nickname.
        if (this.toUser != null) {
            this.rvUser.setVisibility(8);
            this.layoutSongli.setVisibility(0);
            ImageLoader.loadAvatar(getContext(), this.userAvatar, this.toUser.getHeadUrl());
            this.userNameText.setText(this.toUser.getNickName());
            return;
        }
        this.rvUser.setVisibility(0);
        this.layoutSongli.setVisibility(8);
    }

    /**
     * Checks the send, then either calls sendCallback at once or starts a combo. Only a single
     * recipient can start a combo: on the gift tab when the balance is strictly above one round's
     * cost, on the backpack tab when the stack is strictly above one round's count. Two or more
     * recipients always send right away.
     */
    public final void sendGift() {
        if (this.sendCallback == null) {
            return;
        }
        if (!hasCheckedUser()) {
            ToastUtils.show("请先选择送礼用户");
            return;
        }
        if (this.selectedGift == null) {
            ToastUtils.show("请选择要赠送的礼物");
            return;
        }
        boolean isPayGift = this.currentFragment instanceof GiftFragment;
        this.selectedUsers = new ArrayList<>();
        if (this.toUser != null) {
            this.selectedUsers.add(this.toUser);
        } else {
            for (ToUser user : this.users) {
                if (user.isChecked() && user.getUserId() != null) {
                    this.selectedUsers.add(user);
                }
            }
        }
        // The field is checked, but giftCountStr is what gets sent; an empty field resets both to
        // 1.
        if (TextUtils.isEmpty(this.giftCount.getText().toString())) {
            ToastUtils.show("至少输入数量1");
            resetGiftCount();
            return;
        }
        if (NetStateChecker.isAvailable()) {
            if (currentTab == 4) {
                if (this.selectedUsers.size() > 0 && this.selectedUsers.size() < 2) {
                    this.clickCount = 1;
                    this.isAllItem = false;
                    this.giftTotalCount = this.clickCount * Integer.parseInt(this.giftCountStr);
                    this.totalCoin = ((double) this.giftTotalCount) * Double.parseDouble(this.selectedGift.getCoin());
                    // Strictly greater: balance 100, coin 10, count 10 gives a cost of 100, so the
                    // gift is sent at once with no combo. With a balance of 150 the combo panel
                    // opens and nothing is sent yet.
                    if (Double.parseDouble(this.userbalance) > this.totalCoin) {
                        this.layoutgift.setVisibility(0);
                        this.circleTextProgressbar.reStart();
                        this.clickCount = 1;
                        this.numText.setText(getString(R.string.num_text, String.valueOf(this.clickCount)));
                    } else {
                        this.sendCallback.sendGiftClickCallback(isPayGift, this.selectedGift, this.giftCountStr, this.selectedUsers);
                    }
                } else if (this.selectedUsers.size() == 0) {
                    // Zero recipients on the gift tab only shows a toast; the backpack branch
                    // below has no such check.
                    ToastUtils.show("请至少选择一个送礼用户");
                } else {
                    this.sendCallback.sendGiftClickCallback(isPayGift, this.selectedGift, this.giftCountStr, this.selectedUsers);
                }
            } else if (this.selectedUsers.size() > 0 && this.selectedUsers.size() < 2) {
                this.clickCount = 1;
                this.isAllItem = false;
                // bagGiftNum is captured here for the combo taps that follow.
                this.bagGiftNum = this.selectedGift.getGift_num();
                this.giftTotalCount = this.clickCount * Integer.parseInt(this.giftCountStr);
                // With stack 10 and count 10 the gift is sent at once; with stack 11 the combo
                // opens.
                if (Integer.parseInt(this.bagGiftNum) > this.giftTotalCount) {
                    this.layoutgift.setVisibility(0);
                    this.circleTextProgressbar.reStart();
                    this.numText.setText(getString(R.string.num_text, String.valueOf(this.clickCount)));
                } else {
                    this.sendCallback.sendGiftClickCallback(isPayGift, this.selectedGift, this.giftCountStr, this.selectedUsers);
                }
            } else {
                this.sendCallback.sendGiftClickCallback(isPayGift, this.selectedGift, this.giftCountStr, this.selectedUsers);
            }
        }
    }

    /**
     * True when toUser is set or when any listed user is checked, with or without an id; an empty
     * list with no toUser gives false.
     */
    public final boolean hasCheckedUser() {
        if (this.toUser != null) {
            return true;
        }
        for (ToUser user : this.users) {
            if (user.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public void showForUser(ToUser toUser) {
        // The current activity must be a BaseActivity, or the cast throws.
        FragmentManager fragmentManager = ((BaseActivity) ActivityStack.currentActivity()).getSupportFragmentManager();
        // Empties the list, so toUser is the only recipient.
        this.users = new ArrayList();
        this.toUser = toUser;
        show(fragmentManager, "gift_dialog");
    }

    public void showForUsers(List<ToUser> users) {
        this.users = new ArrayList();
        this.toUser = null;
        FragmentManager fragmentManager = ((BaseActivity) ActivityStack.currentActivity()).getSupportFragmentManager();
        // Keeps users with an id, plus entries without an id that are flagged as the all item;
        // every other entry is dropped.
        for (ToUser user : users) {
            if (user.getUserId() != null) {
                this.users.add(user);
            } else if (user.isAllItem()) {
                this.users.add(user);
            }
        }
        // With two or more kept, the second entry starts checked; for example [all item, A, B]
        // checks A.
        if (this.users.size() > 1) {
            ((ToUser) this.users.get(1)).setChecked(true);
        }
        show(fragmentManager, "gift_dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the backpack fragment's callback on every resume; bagFragment stays null
        // until onCreateView has run.
        if (this.bagFragment != null) {
            this.bagFragment.applyCallback();
        }
    }

    public void updateMoney(String totalCoins) {
        // On the gift tab the total goes to moneyText; on any other fragment it goes to the
        // backpack fragment's count.
        if (this.currentFragment instanceof GiftFragment) {
            this.moneyText.setText(totalCoins);
        } else {
            this.bagFragment.setCount(totalCoins);
        }
    }

    public void setBagMoney(String totalCoins) {
        this.bagFragment.updateMoney(totalCoins);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the shortage flag and the count so the next opening starts fresh; resetGiftCount
        // needs the views that onCreateView builds.
        this.isAllItem = false;
        resetGiftCount();
    }

    public void resetGiftCount() {
        this.giftCount.setText("1");
        this.giftCountStr = "1";
    }
}
