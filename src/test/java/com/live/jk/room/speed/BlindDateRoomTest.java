/*
 * Opens the blind-date room screen directly with the room data that the backend returns for an
 * enter_room call on room 5003. The reply's data object is parsed with the app's Gson into the
 * response type, then put in the intent. The test checks the title, the online-and-gift line and
 * the collection button.
 */
package com.live.jk.room.speed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.live.jk.Session;
import com.live.jk.home.views.activity.BlindDateRoomActivity;
import com.live.jk.net.response.EnterRoomResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GsonHelper;

/** The blind-date room screen, which nothing in the app starts, opened with what it reads. */
@RunWith(RobolectricTestRunner.class)
public class BlindDateRoomTest {
    @Test
    public void showsTheRoomTheServerEntered() throws Exception {
        Session.server();
        int me = Integer.parseInt(Session.login("13912341301"));
        String reply = Session.peer(me, "live_room/enter_room", "room_id", "5003");
        // The data object of the reply is parsed with the app's own Gson helper into the response
        // type that the screen reads.
        EnterRoomResponse room = GsonHelper.getGson().fromJson(
                JsonParser.parseString(reply).getAsJsonObject().get("data"), EnterRoomResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlindDateRoomActivity.class)
                .putExtra("0x025", room);
        BlindDateRoomActivity screen = Robolectric.buildActivity(BlindDateRoomActivity.class, intent).setup().get();
        Session.settle();
        assertEquals("糖糖的相亲屋", screen.tvTitle.getText().toString());
        // The line shows 2 people in the room and 0 gifts.
        assertEquals("房间2人,  礼物0", screen.tvRoomOnline.getText().toString());
        assertEquals(View.VISIBLE, screen.tvCollection.getVisibility());
    }
}
