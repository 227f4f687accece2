package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.ngjk.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The beauty and filter settings, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SkinCareTest {

    @Before
    public void open() {
        Session.server();
        Session.login("13912347401");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** A setting the video engine holds for all its sessions. */
    private static Object engine(String setting) throws Exception {
        java.lang.reflect.Field field = ZegoLiveRoom.class.getDeclaredField(setting);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void theSettingsPickedAreKeptByTheVideoEngine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_mine_main).performClick();
        Session.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(R.id.rl_beauty_mine).performClick();
            }
        }
        SkinCareActivity care = Session.follow(SkinCareActivity.class);
        assertEquals(13, engine("beautifyFeature"));

        care.findViewById(R.id.img_filter).performClick();
        assertEquals(View.VISIBLE, care.linFilter.getVisibility());
        assertEquals(View.GONE, care.linBeautySet.getVisibility());
        care.findViewById(R.id.img_filter_blue).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        care.findViewById(R.id.img_beauty_set).performClick();
        assertEquals(View.GONE, care.linFilter.getVisibility());
        assertEquals(View.VISIBLE, care.linBeautySet.getVisibility());
        care.seekWhiten.setProgress(7);
        care.seekSharpen.setProgress(15);
        care.seekBuff.setProgress(4);
        care.seekSampling.setProgress(8);

        care.onBackPressed();
        assertTrue(care.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(care).getResultCode());
        // Kept for the sessions after this screen: the rooms' and the calls' streams.
        assertEquals(11, engine("filter"));
        assertEquals(0.7f, (float) engine("whitenFactor"), 0.001f);
        assertEquals(1.5f, (float) engine("sharpenFactor"), 0.001f);
        assertEquals(4f, (float) engine("polishStep"), 0.001f);
        assertEquals(8f, (float) engine("polishFactor"), 0.001f);
    }
}
