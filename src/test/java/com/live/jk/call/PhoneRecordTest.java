/*
 * Creates a call from user 1002 through the server and cancels it, then opens the call records
 * from the message tab. The test checks the first row's texts and that tapping the row rings that
 * user again.
 */
package com.live.jk.call;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.Session;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.live.ngjk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The call records of the message tab. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRecordTest {

    @Test
    public void theRecordsListTheCallsAndARowCallsAgain() throws Exception {
        Session.server();
        String me = Session.login("13912347002");
        backend.Store.User user = backend.LiveServer.store().user(me);
        // The store fields are set before camera/apply, so the server already sees them when the
        // peer's call arrives.
        user.cameraStatus = "D";
        user.coin = 1000;
        String call = Session.peer(1002, "camera/apply", "to_user_id", me);
        // camera_id is cut out of the JSON reply with a regex. The call is cancelled before any
        // answer, so its record shows a zero duration.
        Session.peer(1002, "camera/cancel", "camera_id", call.replaceAll(".*\"camera_id\":\"(\\d+)\".*", "$1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        // Clears the intents started while MainActivity opened, so the follow below reads the
        // records screen's intent.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.rl_message_main).performClick();
        Session.settle();
        main.findViewById(R.id.tv_phone_record).performClick();
        PhoneRecordActivity records = Session.follow(PhoneRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.phone_record_list);
        // The first laid-out row; the one call made here is the only record expected.
        View row = rows.getChildAt(0);
        String seen = Session.texts(row);
        assertTrue(seen, seen.contains("[小鹿]") && seen.contains("[通话时长 0:00]"));
        // Tapping a record calls the listed user again, so the ringing screen must show that
        // user's nickname.
        row.performClick();
        Session.settle();
        SingleConnectActivity ringing = Session.follow(SingleConnectActivity.class);
        assertTrue(Session.texts(ringing.findViewById(android.R.id.content)).contains("[小鹿]"));
    }
}
