/*
 * Hosts two egg panels as fragments in the popup's content container and switches between them
 * from two radio buttons, while a handler rotates text messages in a switcher view. onCreate binds
 * views, registers for event-bus events, starts the egg-detail and latest-winning requests with
 * callbacks holding this popup, creates the fragments, then wires the close and dialog listeners.
 * A tap either opens the shared dialog with the chosen egg type or swaps panels through
 * switchFragment, which tracks the visible panel in currentFragment. The handler's message 13
 * drives the rotation; onShow starts it, and onDismiss stops it along with the fragments' pending
 * messages.
 */
package com.live.jk.smashEgg.views;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.views.ui.AutoTextView;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EggCloseHandler;
import unnamed.EggDetailCallback;
import unnamed.EggEventTask;
import unnamed.EggHandler;
import unnamed.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventMessage;
import unnamed.PopupCallbacks;
import unnamed.RoomWinningCallback;
import unnamed.SmashEggPopupCallback;
import unnamed.SmashEggPopupListener;
import unnamed.TaskExecutor2;

public class SmashEggPopup extends BottomPopupView implements EggHandler.HandlerCallback {

    @BindView(R.id.rb_normal_egg)
    public RadioButton rbNormalEgg;
    @BindView(R.id.rb_adventure_egg)
    public RadioButton rbAdventureEgg;
    public SmashEggNormalFragment normalFragment;
    public EggHomeBean eggHome;
    /**
     * Count of messages shown so far; handleMsg takes it modulo the list size to pick the next
     * text, so it may grow past the list length.
     */
    public int messageIndex = 0;
    public BaseActivity activity;
    public Fragment currentFragment;
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    public SmashEggAdventrueFragment adventureFragment;
    @BindView(R.id.id_main_switcher)
    public AutoTextView autoTextView;
    public ArrayList<String> messages;
    public EggHandler handler;

    public EnterRoomResponse roomResponse;
    /**
     * Only read in this class; when true, a tap on the matching radio button is ignored.
     */
    public boolean normalLocked;
    public boolean adventureLocked;
    // 0:冒险蛋 1:普通蛋
    public int eggType = 0;
    /**
     * When true, tapping either button opens the dialog with the chosen type instead of switching
     * panels.
     */
    public boolean hasDialog;
    public PopupCallbacks dialog;

    public SmashEggPopup(BaseActivity context, EnterRoomResponse response) {
        super(context);
        this.activity = context;
        this.roomResponse = response;
    }

    @OnClick({R.id.rb_adventure_egg, R.id.rb_normal_egg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 冒险蛋
            case R.id.rb_adventure_egg: {
                // eggType is stored before the lock check, so it changes even when the tap is then
                // ignored.
                eggType = 0;
                if (adventureLocked) {
                    return;
                }
                if (hasDialog) {
                    dialog.setEggType(eggType);
                    dialog.show();
                    // The dialog path leaves the visible panel alone and moves the check back to
                    // the other button, undoing the tap's own toggle.
                    rbAdventureEgg.setChecked(false);
                    rbNormalEgg.setChecked(true);
                } else {
                    rbAdventureEgg.setChecked(true);
                    rbNormalEgg.setChecked(false);
                    showAdventureEgg();
                }
                break;
            }
            // 普通蛋
            case R.id.rb_normal_egg: {
                eggType = 1;
                if (normalLocked) {
                    return;
                }
                if (hasDialog) {
                    dialog.setEggType(eggType);
                    dialog.show();
                    rbNormalEgg.setChecked(false);
                    rbAdventureEgg.setChecked(true);
                } else {
                    rbNormalEgg.setChecked(true);
                    rbAdventureEgg.setChecked(false);
                    showNormalEgg();
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Creates the fragment if needed, switches to it, and calls refresh every time, even when it
     * is already the current panel.
     */
    public final void showNormalEgg() {
        if (normalFragment==null) {
            normalFragment = new SmashEggNormalFragment(roomResponse);
        }
        switchFragment(normalFragment);
        normalFragment.refresh();
    }

    public final void showAdventureEgg() {
        if (adventureFragment==null) {
            adventureFragment = new SmashEggAdventrueFragment(roomResponse);
        }
        switchFragment(adventureFragment);
        adventureFragment.reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNoitce(EventMessage messageEvent) {
        String log = messageEvent.getCode() + "=code";
        // Only code 103108 is acted on, by handing the popup and the message to TaskExecutor2 as
        // an EggEventTask; any other code is ignored.
        switch (messageEvent.getCode()) {
            case 103108: {
                TaskExecutor2.getInstance().execute(new EggEventTask(this, messageEvent));
                break;
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Paired with the unregister in onDismiss.
        EventBusHelper.register(this);
        dialog = new PopupCallbacks(getContext());
        rbNormalEgg.setChecked(true);
        fetchEggDetail();
        initFragments();
        initMessageHandler();
        initData();
        // These listener calls need initFragments to have run first, because both fragments are
        // created there; moved above it they would throw a NullPointerException.
        normalFragment.setOnCloseListener(new EggCloseHandler(SmashEggPopup.this));
        adventureFragment.setOnCloseListener(new SmashEggPopupListener(SmashEggPopup.this));
        dialog.setOnClickListener(new SmashEggPopupCallback(SmashEggPopup.this));
    }

    public final void initData() {
        ApiFactory.getInstance().roomLatestWinning(new RoomWinningCallback(SmashEggPopup.this));
    }

    public void fetchEggDetail() {
        ApiFactory.getInstance().eggDetail(new EggDetailCallback(SmashEggPopup.this));
    }

    public final void initMessageHandler() {
        messages = new ArrayList<>();
        handler = new EggHandler(this);
    }

    /**
     * 切换fragment
     */
    public final void switchFragment(Fragment targetFragment) {
        // Returns unchanged when nothing is current yet (before initFragments), when the target is
        // null, or when it is already showing.
        if (currentFragment == null || targetFragment == null || currentFragment == targetFragment) {
            return;
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        if (fragmentTransaction != null) {
            // The first switch to a fragment adds it to the content container; later switches only
            // hide and show, so each fragment keeps its view and state.
            if (!targetFragment.isAdded()) {
                // commitAllowingStateLoss lets the commit go through after the activity has saved
                // its state instead of throwing, at the cost of losing the change if that state is
                // restored.
                fragmentTransaction.hide(currentFragment).add(R.id.content, targetFragment).show(targetFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
            }
            currentFragment = targetFragment;
        }
    }

    /**
     * Only the normal fragment is added and made current; the adventure fragment is created but
     * attached on its first switchFragment call. normalFragment is replaced here even if one
     * already exists.
     */
    public final void initFragments() {
        fragmentManager = activity.getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        normalFragment = new SmashEggNormalFragment(roomResponse);
        fragmentTransaction.add(R.id.content, normalFragment).show(normalFragment);
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = normalFragment;
        if (adventureFragment == null) {
            adventureFragment = new SmashEggAdventrueFragment(roomResponse);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.smash_egg_bottom_popup;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBusHelper.unregister(this);
        if (null != normalFragment) {
            normalFragment.cancelPendingMessages();
        }
        if (null != adventureFragment) {
            adventureFragment.clearHandlerMessages();
        }
        // Only message 13 is cleared, which stops the two-second rotation while the popup is
        // hidden.
        if (null != handler) {
            handler.removeMessages(13);
        }
    }

    /**
     * Restarts the message rotation when the popup is shown again after a dismiss.
     */
    @Override
    public void onShow() {
        super.onShow();
        if (null != handler) {
            // Clearing first keeps a single chain of 13 messages pending; without it each show
            // would add another chain and speed up the rotation.
            handler.removeMessages(13);
            handler.sendEmptyMessage(13);
        }
    }


    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 13) {
            if (null != messages && messages.size() > 0) {
                // Example: with 3 messages and messageIndex 4, index is 1, so the second message
                // is shown.
                int index = messageIndex % messages.size();
                autoTextView.next();
                autoTextView.setText(messages.get(index));
                messageIndex++;
                // Reposts itself every 2000 ms; when the list is empty nothing is reposted, and
                // the rotation stays stopped until onShow sends 13 again.
                handler.sendEmptyMessageDelayed(13, 2 * 1000L);
            }
        }
        // Message 16 shows the last message once and does not repost.
        if (msg.what == 16) {
            if (null != messages && messages.size() > 0) {
                autoTextView.setText(messages.get(messages.size() - 1));
            }
        }
    }
}
