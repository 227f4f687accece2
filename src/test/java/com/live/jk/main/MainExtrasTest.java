/*
 * Tests what MainActivity shows besides its tabs for a logged-in user: the update dialog, the
 * first-charge button and its pop, and the floating bubble of a minimised room. openMain builds
 * the activity and settles so the server's replies are applied. The version test edits the
 * server's version record between two openings. The room test joins room 5001 through RoomBaseNew,
 * posts the minimise event, then uses the bubble to reopen the room and its close button to leave
 * it.
 */
package com.live.jk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.live.jk.Session;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.UpdateVersionActivity;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.widget.FirstChargePop;
import com.live.ngjk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EventMessage;

/** What the main screen shows beside its tabs: the update offer, the first charge, a minimised room. */
@RunWith(RobolectricTestRunner.class)
public class MainExtrasTest {

    @Before
    public void logIn() {
        Session.server();
        Session.login("13912340007");
    }

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        return main;
    }

    /** The update dialog showing, if any. */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a dialog still showing counts, so dialogs dismissed in earlier openings are
            // passed over.
            if (d instanceof UpdateVersionActivity && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        openMain();
        // With the server's starting version record, no update is offered.
        assertNull(updateDialog());

        // Raising version_code to 2 on the server makes the next opening find a newer version and
        // show its name and content.
        backend.LiveServer.store().version().addProperty("version_code", 2);
        backend.LiveServer.store().version().addProperty("version", "1.8.0");
        backend.LiveServer.store().version().addProperty("content", "<ul><li>新的房间</li></ul>");
        backend.LiveServer.store().version().addProperty("url", "https://example.com/jk-1.8.0.apk");
        openMain();
        Dialog dialog = updateDialog();
        assertNotNull(dialog);
        assertEquals("1.8.0", ((TextView) dialog.findViewById(R.id.tv_version_code)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.update_content)).getText().toString().contains("新的房间"));
        // The update button opens the download URL with ACTION_VIEW; the close button is then
        // visible and dismisses the dialog.
        dialog.findViewById(R.id.update_btn).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/jk-1.8.0.apk", download.getDataString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewUserSeesTheFirstChargeOfferAndItsPop() {
        MainActivity main = openMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_first_charge).getVisibility());
        main.findViewById(R.id.img_first_charge).performClick();
        Session.settle();
        // The pop is held by the FloatWindowManager singleton, so it is read from there.
        FirstChargePop pop = FloatWindowManager.getInstance().chargePop;
        assertTrue(pop.isShowing());
        assertEquals("首充", ((TextView) pop.getContentView()).getText().toString());
        int[] at = new int[2];
        pop.getContentView().getLocationOnScreen(at);
        // At the bottom right, within the screen.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, at[0] + pop.getContentView().getWidth());

        pop.dismiss();
        // A click after dismissing shows the same pop instance again.
        main.findViewById(R.id.img_first_charge).performClick();
        assertTrue(pop.isShowing());
    }

    @Test
    public void aMinimisedRoomShowsTheBubbleAndItsCloseLeavesTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain();
        // Parsed to int because the server's online set holds integer ids.
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        RoomBaseNew.getInstance().joinRoom("5001");
        Session.settle();
        assertTrue(backend.LiveServer.store().room("5001").online.contains(me));
        // The room screen's minimise, as MultiPlayerAudioLiveActivity sends it.
        minimise();
        View bubble = main.findViewById(R.id.fra_pop);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertNotNull(main.findViewById(R.id.minimize_pop).getAnimation());

        // Clears earlier starts, so the next started activity is the one the bubble click opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        bubble.performClick();
        Session.settle();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        // Minimises again after reopening, so the bubble is back for the close check.
        minimise();

        main.findViewById(R.id.img_close).performClick();
        Session.settle();
        assertEquals(View.GONE, bubble.getVisibility());
        assertFalse(backend.LiveServer.store().room("5001").online.contains(me));
        // Closing leaves the room on the server and clears the current room id in RoomBaseNew.
        assertNull(RoomBaseNew.getInstance().getRoomId());
    }

    private static void minimise() {
        // Builds the event the room screen posts, with the current enter-room reply as its data.
        EventMessage<EnterRoomResponse> event = new EventMessage<>(111131);
        event.setData(RoomBaseNew.getInstance().getenterRoomResponse());
        EventBus.getDefault().post(event);
        // The minimise flag is set after posting; settling then lets the main screen handle the
        // event.
        RoomBaseNew.getInstance().setMinimize(true);
        Session.settle();
    }
}
