/*
 * Tests the home tab of MainActivity for a freshly logged-in user against backend.LiveServer.
 * page() taps a category title in HomeFragment's indicator and returns the child fragment showing
 * that category, matched by the RoomLableBean in its arguments. openRoom() adds rooms on the
 * server through a new host via Session.peer, so that refreshes and paging find new data. The
 * tests cover the titles and banner, each category's list, a refresh followed by a second page, a
 * reused row for a room with an empty label, and entering a room, which must start the room screen
 * and put the user in the room's online set.
 */
package com.live.jk.main;

import static com.live.jk.Session.tap;
import static com.live.jk.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.live.jk.Session;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.home.views.fragment.HomeRecordFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab of a new user: the categories with their rooms, the banner, paging, entering a room. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void open() {
        Session.server();
        // A fresh start of the app: no room entered before.
        RoomBaseNew.getInstance().setRoomId();
        Session.login("13912340001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the categories and banner loaded from the server arrive before the home fragment is
        // read.
        Session.settle();
        home = (HomeFragment) main.fragments[0];
    }

    /** The page of a category, once its title is tapped. */
    private <T extends Fragment> T page(String title, Class<T> type) {
        tap(home.indicator, title);
        // The child manager can hold pages of several categories, some of the same class, so a
        // page needs a view and a label name equal to the title to count.
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.getView() != null && title.equals(
                    ((RoomLableBean) child.getArguments().getParcelable("RoomLableBean")).getName())) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no page " + title);
    }

    /** A new host creates a room of this label on the server and opens it by entering; gives its id. */
    static String openRoom(String name, String label) {
        // Each call creates a new server user to host, so no two opened rooms share a host.
        int host = backend.LiveServer.store().newUser().id;
        try {
            String reply = Session.peer(host, "live_room/create_room", "room_name", name, "room_label", label,
                    "room_category", "audio", "room_type", "multi");
            // The raw reply is matched by a regex keeping the digits after "room_id", quoted or
            // not: a reply containing "room_id":"5012" gives 5012. If nothing matches, replaceAll
            // returns the whole reply unchanged.
            String id = reply.replaceAll(".*\"room_id\":\"?(\\d+).*", "$1");
            // The host enters right after creating, which is what opens the room.
            Session.peer(host, "live_room/enter_room", "room_id", id);
            return id;
        } catch (Exception e) {
            // Wraps peer's checked exceptions, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static List<String> names(List<HomeRoomResponse> rooms) {
        List<String> names = new ArrayList<>();
        for (HomeRoomResponse r : rooms) {
            names.add(r.getRoom_name());
        }
        return names;
    }

    @Test
    public void categoriesBannerAndTheirRooms() {
        for (String title : new String[] {"收藏", "推荐", "交友", "电台", "K歌", "相亲", "更多"}) {
            assertNotNull(title, text(home.indicator, title));
        }
        assertEquals(2, home.bannerAdapter.getRealCount());
        assertEquals("新人有礼", home.bannerAdapter.getData(0).getTitle());
        assertTrue(home.bannerAdapter.getData(1).getImage().endsWith("banner/home_2.png"));

        HomeRecordFragment recommend = page("推荐", HomeRecordFragment.class);
        assertNotNull(text(recommend.mBannerRecord, "阿杰电台"));
        assertNotNull(text(recommend.mBannerRecord, "小鹿的交友厅"));
        // The dating room is absent from the recommendation banner, so the banner is not simply
        // every open room.
        assertNull(text(recommend.mBannerRecord, "糖糖的相亲屋"));
        assertEquals(RefreshState.None, recommend.refreshLayout.getState());

        HomeChildFragment dating = page("相亲", HomeChildFragment.class);
        assertEquals(List.of("糖糖的相亲屋"), names(dating.adapter.getData()));
        View row = text(dating.rv_jkhhw_home_child, "糖糖的相亲屋");
        // text() finds the TextView inside the row; climbing until the parent is the RecyclerView
        // gives the whole row, whose other views are then checked.
        while (row.getParent() != dating.rv_jkhhw_home_child) {
            row = (View) row.getParent();
        }
        // An open room shows no lock.
        assertNotEquals(View.VISIBLE, row.findViewById(R.id.rl_lock_content).getVisibility());
        HomeChildFragment collection = page("收藏", HomeChildFragment.class);
        // A new user has no favourites, so the list is empty and shows its empty-state text.
        assertEquals(0, collection.adapter.getData().size());
        assertNotNull(text(collection.rv_jkhhw_home_child, "暂无数据"));
    }

    @Test
    public void pullToRefreshThenLoadMoreBringsThePages() {
        HomeChildFragment friends = page("交友", HomeChildFragment.class);
        assertEquals(List.of("小鹿的交友厅"), names(friends.adapter.getData()));
        // Ten more friend rooms open meanwhile; a page holds ten.
        for (int i = 1; i <= 10; i++) {
            openRoom("新交友房" + i, "1");
        }
        friends.refreshLayout.autoRefresh();
        Session.settle();
        // State None after the refresh shows that it finished, not that it is still loading.
        assertEquals(RefreshState.None, friends.refreshLayout.getState());
        List<String> shown = names(friends.adapter.getData());
        // With 11 friend rooms and ten per page, the refresh shows the first ten, with the seeded
        // room still first.
        assertEquals(10, shown.size());
        assertEquals("小鹿的交友厅", shown.get(0));

        friends.onLoadMore(friends.refreshLayout);
        Session.settle();
        assertEquals(2, friends.page);
        // Page 2 holds the one room left, the last one opened, appended after the first ten: 10 +
        // 1 = 11 rows.
        assertEquals(List.of("新交友房10"), names(friends.adapter.getData()).subList(10, 11));
        assertEquals(11, friends.adapter.getData().size());
    }

    @Test
    public void aRowReusedForARoomWithoutLabelShowsNoLabel() throws Exception {
        HomeChildFragment more = page("更多", HomeChildFragment.class);
        assertNotNull(text(more.rv_jkhhw_home_child, "交友"));
        // A room without label opens and two guests enter it, so it heads the list on a refresh
        // and takes a row that showed a labelled room.
        String id = openRoom("无标签房", "");
        for (int i = 0; i < 2; i++) {
            Session.peer(backend.LiveServer.store().newUser().id, "live_room/enter_room", "room_id", id);
        }
        more.refreshLayout.autoRefresh();
        Session.settle();
        assertEquals("无标签房", more.adapter.getData().get(0).getRoom_name());
        View row = text(more.rv_jkhhw_home_child, "无标签房");
        while (row.getParent() != more.rv_jkhhw_home_child) {
            row = (View) row.getParent();
        }
        TextView label = row.findViewById(R.id.tv_lable);
        // Nothing from the labelled room the row showed before may remain: the label text is
        // empty, and neither the label nor the room-type view has a background.
        assertEquals("", label.getText().toString());
        assertNull(label.getBackground());
        assertNull(row.findViewById(R.id.rl_room_type).getBackground());
    }

    @Test
    public void tappingARoomEntersItThroughTheServer() {
        // Granted up front, so entering the room meets no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        HomeChildFragment friends = page("交友", HomeChildFragment.class);
        tap(friends.rv_jkhhw_home_child, "小鹿的交友厅");

        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(room);
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), room.getComponent().getClassName());
        // The started intent carries the server's enter-room reply as a serializable extra.
        EnterRoomResponse entered = (EnterRoomResponse) room.getSerializableExtra("0x025");
        assertEquals("5001", entered.getRoom_detail().getRoom_id());
        // RoomBaseNew also records the room as the current one.
        assertEquals("5001", RoomBaseNew.getInstance().getRoomId());
        int me = backend.LiveServer.store().userByPhone("13912340001").id;
        // The server's online set for the room now holds this user's id.
        assertTrue(backend.LiveServer.store().room("5001").online.contains(me));
    }
}
