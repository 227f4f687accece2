/*
 * A single Robolectric test for the party tab: a fresh user logs in against the test server,
 * MainActivity is built, and the party row is clicked. The test checks the banner count, the
 * caption's form, that tapping the "相亲" and "推荐" indicator tabs shows the expected rooms, and that
 * tapping a banner room starts MultiPlayerAudioLiveActivity for room 5001. It also checks that the
 * server now lists the user online in that room.
 */
package com.live.jk.main;

import static com.live.jk.Session.tap;
import static com.live.jk.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeRecordFragment;
import com.live.jk.home.views.fragment.MorePartyFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The party tab of a new user: its rooms from the server, and entering one. */
@RunWith(RobolectricTestRunner.class)
public class PartyTabTest {

    @Test
    public void partyTabListsTheRoomsAndEntersOne() {
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912340002");
        // Camera and audio permissions are granted before the room is entered at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        main.findViewById(R.id.rl_party_main).performClick();
        Session.settle();

        // The party page is read from the activity's fragments array at index 1, not looked up
        // through R.id.content.
        MorePartyFragment party = (MorePartyFragment) main.fragments[1];
        assertEquals(2, party.bannerAdapter.getRealCount());
        String caption = party.more_party_join_text.getText().toString();
        // The caption must be one of the three room names, a space, then a count of digits, for
        // example "阿杰电台 还有3个空麦位".
        assertTrue(caption, caption.matches("(小鹿的交友厅|阿杰电台|糖糖的相亲屋) 还有\\d+个空麦位"));
        tap(party.indicator, "相亲");
        assertNotNull(text(party.viewPager, "糖糖的相亲屋"));

        tap(party.indicator, "推荐");
        HomeRecordFragment recommend = null;
        // Among the child fragments, the last HomeRecordFragment that has a view is kept, so an
        // instance without a view is never picked.
        for (Fragment page : party.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeRecordFragment && page.getView() != null) {
                recommend = (HomeRecordFragment) page;
            }
        }
        assertNotNull(recommend);
        assertNotNull(text(recommend.mBannerRecord, "阿杰电台"));

        tap(recommend.mBannerRecord, "小鹿的交友厅");
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), room.getComponent().getClassName());
        // The room response travels under the extra "0x025"; the server must then list the user's
        // id online in 5001.
        assertEquals("5001", ((EnterRoomResponse) room.getSerializableExtra("0x025")).getRoom_detail().getRoom_id());
        int me = backend.LiveServer.store().userByPhone("13912340002").id;
        assertTrue(backend.LiveServer.store().room("5001").online.contains(me));
    }
}
