/*
 * Checks that a user's homepage gift wall opens a list of the gifts that user received, grouped by
 * gift with a total count. Three gifts are sent to the host user straight through the server
 * before the main screen loads. The test then reaches the host's card on the find tab, opens the
 * homepage from its avatar, and opens the gift list.
 */
package com.live.jk.room.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.live.jk.Session;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;
import com.live.jk.find.adapter.fragment.FindFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user's received gifts, from the gift wall of the user's homepage. */
@RunWith(RobolectricTestRunner.class)
public class PersonalGiftListTest {
    @Test
    public void theGiftWallOpensTheGiftsTheUserReceived() throws Exception {
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912341602");
        backend.Store.User deer = backend.LiveServer.store().userByPhone("13800000001");
        int rich = backend.LiveServer.store().userByPhone("13800000004").id;
        // Sent with no room_id: gift 1 three times, gift 4 once, then gift 1 twice more.
        Session.peer(rich, "live_room/send_gift", "user_id", String.valueOf(deer.id), "gift_id", "1", "num", "3");
        Session.peer(rich, "live_room/send_gift", "user_id", String.valueOf(deer.id), "gift_id", "4", "num", "1");
        Session.peer(rich, "live_room/send_gift", "user_id", String.valueOf(deer.id), "gift_id", "1", "num", "2");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_find_main).performClick();
        Session.settle();
        FindFragment find = (FindFragment) main.fragments[MainActivity.TAB_FIND];
        // From the text view holding the nickname, climbs to the card that is the list's direct
        // child.
        View card = Session.text(find.recycle_view, deer.nickname);
        while (card.getParent() != find.recycle_view) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.user_avater).performClick();
        Session.settle();
        PersonalActivity page = Session.follow(PersonalActivity.class);
        Session.settle();
        page.findViewById(R.id.iv_into_gift_list_personal).performClick();
        PersonalGiftListActivity gifts = Session.follow(PersonalGiftListActivity.class);

        // The total of all gifts sent: 3 + 1 + 2 = 6.
        assertEquals("6", gifts.giftTotalCount.getText().toString());
        String seen = Session.texts(gifts.recyclerView);
        // The two sends of gift 1 are merged into one row, 3 + 2 = 5, so two rows are expected.
        assertTrue(seen, seen.contains("[玫瑰][x5]"));
        assertTrue(seen, seen.contains("[香水][x1]"));
        assertEquals(2, gifts.adapter.getData().size());
    }
}
