package com.live.jk.room;

import static com.live.jk.room.Screen.tap;
import static com.live.jk.room.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.room.entity.RoomLableBean;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The multi-player audio room as a logged-in user uses it, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomTest {
    private MainActivity main;

    @Before
    public void open() {
        Screen.networkDelay();
        // Frames at their vsync as the clock goes on, not at once: the room's endless animations
        // (the smash egg's shake, the seats' ripples) would keep a frame always due.
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912341101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
    }

    @After
    public void close() {
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** Enters a room from the home tab's list of this category. */
    private MultiPlayerAudioLiveActivity enter(String category, String room) {
        HomeFragment home = (HomeFragment) main.fragments[0];
        tap(home.indicator, category);
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeChildFragment && child.getView() != null && category.equals(
                    ((RoomLableBean) child.getArguments().getParcelable("RoomLableBean")).getName())) {
                tap(((HomeChildFragment) child).rv_jkhhw_home_child, room);
            }
        }
        return Session.follow(MultiPlayerAudioLiveActivity.class);
    }

    @Test
    public void enteringFromTheHomeListShowsTheRoom() {
        MultiPlayerAudioLiveActivity room = enter("交友", "小鹿的交友厅");
        assertEquals("小鹿的交友厅", room.tvTitle.getText().toString());
    }
}
