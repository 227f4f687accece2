package com.live.jk.room.speed;

import static com.live.jk.room.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.room.Screen;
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

/** The speed-dating audio room as its host uses it, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SpeedRoomTest {
    @Before
    public void open() {
        Screen.networkDelay();
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void close() {
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /** Logs in and enters a room from the home tab's list of this category. */
    private static SpeedAudioLiveActivity enter(String phone, String category, String room) {
        Session.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        HomeFragment home = (HomeFragment) main.fragments[0];
        tap(home.indicator, category);
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeChildFragment && child.getView() != null && category.equals(
                    ((RoomLableBean) child.getArguments().getParcelable("RoomLableBean")).getName())) {
                tap(((HomeChildFragment) child).rv_jkhhw_home_child, room);
            }
        }
        return Session.follow(SpeedAudioLiveActivity.class);
    }

    @Test
    public void hostRunsARoundFromTheHomeList() throws Exception {
        SpeedAudioLiveActivity room = enter("13800000003", "相亲", "糖糖的相亲屋");
        assertEquals("糖糖的相亲屋", room.tvTitle.getText().toString());
        System.out.println(Session.texts(room.getWindow().getDecorView()));
    }
}
