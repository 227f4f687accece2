/*
 * Follows the home header's friends entry to the rooms of the users that the logged-in user
 * follows, and enters one. The user follows the deer and the deer enters room 5001 through peer
 * calls, so the backend reports one friend's room. The header list and the full list are both laid
 * out before their rows are read. Tapping the single row must start the audio room activity,
 * remember 5001 as the current room, and put the user in the room's online set.
 */
package com.live.jk.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.home.views.activity.HomeFriendActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The friends' rooms from the home header: the rooms the followed users are in, and entering one. */
@RunWith(RobolectricTestRunner.class)
public class HomeFriendTest {

    @Test
    public void theHeaderOpensTheFriendsRoomsAndARowEntersTheRoom() throws Exception {
        Session.server();
        // Clears the remembered room, so the later check that it equals 5001 shows the tap set it.
        RoomBaseNew.getInstance().setRoomId();
        String me = Session.login("13912347401");
        backend.Store.User deer = backend.LiveServer.store().userByPhone("13800000001");
        // The attention request is sent as me, so me follows the deer; then the deer enters 5001,
        // which is what makes a friend's room appear.
        Session.peer(Integer.parseInt(me), "live_user/attention", "user_id", String.valueOf(deer.id));
        Session.peer(deer.id, "live_room/enter_room", "room_id", "5001");
        String room = backend.LiveServer.store().room("5001").name;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        RecyclerView header = laidOut(((HomeFragment) main.fragments[0]).getView().findViewById(R.id.rv_head_friend_home_main));
        // More than one item is expected, since the header holds the friend entries as well as the
        // "全部好友" entry tapped next.
        assertTrue(header.getAdapter().getItemCount() > 1);
        Session.tap(header, "全部好友");
        HomeFriendActivity friends = Session.follow(HomeFriendActivity.class);
        RecyclerView rows = laidOut(friends.home_friend_recycle);
        // Exactly one row, because the deer is the only followed user in a room.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(Session.texts(rows), Session.texts(rows).contains("[" + room + "]"));

        // Camera and audio permissions are granted before the row tap that enters the room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        rows.getChildAt(0).performClick();
        Session.settle();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), People.started().getComponent().getClassName());
        assertEquals("5001", RoomBaseNew.getInstance().getRoomId());
        // The online set in the server's room record shows that the app actually sent the enter
        // request, not only that it opened the screen.
        assertTrue(backend.LiveServer.store().room("5001").online.contains(Integer.parseInt(me)));
    }

    /**
     * Rows exist only after measure and layout, so every list is passed through this before it is
     * read or tapped.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
