/*
 * Checks that the beauty and filter screen writes its choices into the video engine, whether it is
 * opened from the mine tab or from a one-to-one call. The engine keeps these settings in static
 * fields of ZegoLiveRoom, read here by reflection, so a value stays set for later rooms and calls
 * rather than for one session. The setup grants camera and microphone rights first, so neither
 * path stops at a permission prompt.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.live.ngjk.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The beauty and filter settings, from the mine tab and from a one-to-one call. */
@RunWith(RobolectricTestRunner.class)
public class SkinCareTest {
    private String me;

    @Before
    public void open() {
        Session.server();
        me = Session.login("13912347401");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** A setting the video engine holds for all its sessions. */
    private static Object engine(String setting) throws Exception {
        java.lang.reflect.Field field = ZegoLiveRoom.class.getDeclaredField(setting);
        field.setAccessible(true);
        // Passing null works only because the field is static; for an instance field get would
        // throw.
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
        // Opening the screen already sets the engine's beautify feature, before any control is
        // touched.
        assertEquals(13, engine("beautifyFeature"));

        care.findViewById(R.id.img_filter).performClick();
        assertEquals(View.VISIBLE, care.linFilter.getVisibility());
        assertEquals(View.GONE, care.linBeautySet.getVisibility());
        care.findViewById(R.id.img_filter_blue).performClick();

        // Idling the main looper runs the work the filter tap posted, so the tab switch that
        // follows starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        care.findViewById(R.id.img_beauty_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, care.linFilter.getVisibility());
        assertEquals(View.VISIBLE, care.linBeautySet.getVisibility());
        // The expected engine values show the whiten and sharpen bars scaled down by ten, 7 to 0.7
        // and 15 to 1.5, and the two polish bars passed as given, 4 and 8.
        care.seekWhiten.setProgress(7);
        care.seekSharpen.setProgress(15);
        care.seekBuff.setProgress(4);
        care.seekSampling.setProgress(8);

        // Going back is what ends the screen with RESULT_OK; the engine values are checked only
        // after that.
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

    @Test
    public void fromTheCallThePickedFilterIsAppliedToTheCall() throws Exception {
        backend.Store.User user = backend.LiveServer.store().user(me);
        // The user's camera status and call price are set on the server before peer 1003 asks for
        // a call.
        user.cameraStatus = "D";
        user.cameraCoin = 30;
        // Peer 1003 first leaves the room the store has it in, then applies for a video call to
        // this user, which rings on this device.
        Session.peer(1003, "live_room/leave_room", "room_id", String.valueOf(backend.LiveServer.store().user("1003").roomId));
        Session.peer(1003, "camera/apply", "to_user_id", me, "room_category", "video");
        Session.settle();
        SingleConnectActivity ringing = Session.follow(SingleConnectActivity.class);
        ringing.findViewById(R.id.iv_answer).performClick();
        Session.settle();
        OneToOneChatActivity call = Session.follow(OneToOneChatActivity.class);
        // The intent that answering started is also handed back to the ringing screen as its new
        // intent.
        ringing.onNewIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A heartbeat from the caller for the call's room is sent before the beauty screen is
        // opened.
        Session.peer(1003, "camera/heartbeat", "room_id", call.roomId);
        Session.settle();

        call.findViewById(R.id.ic_beauty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(call).getNextStartedActivityForResult().intent;
        // The beauty screen is built from the same intent the call started for a result, and its
        // result code is passed back to the call as Android would deliver it.
        SkinCareActivity care = Robolectric.buildActivity(SkinCareActivity.class, asked).setup().get();
        care.findViewById(R.id.img_filter).performClick();
        care.findViewById(R.id.img_filter_romantic).performClick();
        care.onBackPressed();
        shadowOf(call).receiveResult(asked, shadowOf(care).getResultCode(), null);
        Session.settle();
        // The romantic filter picked during the call leaves the engine's filter at 9, and the call
        // stays open without swapping its previews.
        assertEquals(9, engine("filter"));
        assertFalse(call.isFinishing());
        assertFalse(call.previewSwapped);
    }
}
