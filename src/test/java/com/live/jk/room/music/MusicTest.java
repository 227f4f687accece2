/*
 * Exercises the room's music player as the host of room 5001 under Robolectric. A content provider
 * registered under the media store's authority, backed by an in-memory SQLite table, stands in for
 * the device's audio index. Each call to song writes an empty file into a temporary folder and
 * adds a row that points at it. Each test opens the music screen through music, which binds the
 * play service by hand, adds songs through the picker with mark and back, then checks rows, icons,
 * toasts and the service's playing flag.
 */
package com.live.jk.room.music;

import static com.live.jk.Session.tap;
import static com.live.jk.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.live.jk.Session;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.music.controller.service.ServicePlayMusic;
import com.live.jk.home.views.activity.AddMusicActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MusicActvity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.room.Screen;
import com.live.ngjk.R;

import io.reactivex.android.plugins.RxAndroidPlugins;

import unnamed.MusicLoader;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The room's music as the room's host plays it, from the room's music button. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The room activity entered in open, whose music button opens the music screen.
     */
    private MultiPlayerAudioLiveActivity room;

    /** The device's media store as far as the song scan reads it: a table of audio files. */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, new each time the provider is created, so
            // no rows carry over between tests.
            db = SQLiteDatabase.create(null);
            // The columns carry the names of the MediaStore.Audio.Media constants that song
            // writes, so the scan's projection, selection and order can run unchanged.
            db.execSQL("CREATE TABLE audio (title TEXT, artist TEXT, _data TEXT, duration INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored: every query reads the one audio table.
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the uri; insert returns −1 when the row could not be
            // written.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("audio", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts an audio file on the device and in its media store, as music or not. */
    private void song(String title, String artist, long duration, boolean music) throws Exception {
        // The file is empty and named after the title; its path goes into the _data column.
        File file = files.newFile(title + ".mp3");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.DATA, file.getPath());
        values.put(MediaStore.Audio.Media.DURATION, duration);
        // The is_music flag, 1 or 0, decides whether the picker lists the file.
        values.put(MediaStore.Audio.Media.IS_MUSIC, music ? 1 : 0);
        // The insert goes through the content resolver to the provider, so the provider must be
        // registered before any call to song, as open does.
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Logs in as the owner of room 5001 and enters it from the home list; two songs and a ringtone on the device. */
    @Before
    public void open() throws Exception {
        Screen.networkDelay();
        ShadowChoreographer.setPaused(true);
        Session.server();
        RoomBaseNew.getInstance().setRoomId();
        // A new process: no songs picked, no scan kept.
        SaveMusicHelper.getInstans().setList(new ArrayList<>());
        MusicLoader.cacheMusic(null);
        // Registers the fake media store under the real authority before any song is added.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        song("晴天", "周杰伦", 269000, true);
        song("稻香", "周杰伦", 223000, true);
        // The 5-second ringtone is not flagged as music, so the picker leaves it out.
        song("来电铃声", "系统", 5000, false);
        String me = Session.login("13912341501");
        // The logged-in user becomes both the owner and the host-seat holder of room 5001, and
        // music asserts that the room's music button is visible to them.
        backend.LiveServer.store().room("5001").hostId = Integer.parseInt(me);
        backend.LiveServer.store().room("5001").hostSeat = Integer.parseInt(me);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.settle();
        Screen.tapInHomeList(main, "交友", "小鹿的交友厅");
        room = Session.follow(MultiPlayerAudioLiveActivity.class);
    }

    @After
    public void close() {
        RxAndroidPlugins.reset();
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Taps the room's music button. Binding the music service creates it, as Android does:
     * Robolectric creates no service on a bind, so its binder is handed in for the screen's intent.
     */
    private MusicActvity music() {
        Intent bind = new Intent(app, ServicePlayMusic.class);
        ServicePlayMusic service = Robolectric.buildService(ServicePlayMusic.class, bind).create().get();
        // Robolectric hands this binder to any bind made with an intent that matches this one.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        // The music button is only expected for this user because open made them host.
        assertEquals(View.VISIBLE, room.tvMusic.getVisibility());
        room.tvMusic.performClick();
        return Session.follow(MusicActvity.class);
    }

    /** Opens the song picker from the music screen. */
    private AddMusicActivity picker(MusicActvity music) {
        music.ivAddSongs.performClick();
        return Session.follow(AddMusicActivity.class);
    }

    /** Taps the add mark of the song's row in the picker. */
    private static void mark(AddMusicActivity picker, String title) {
        ((View) text(picker.recylist, title).getParent()).findViewById(R.id.iv_add_item).performClick();
        // Settles the looper so the row's icon and the picked list update before the caller checks
        // them.
        Session.settle();
    }

    /** Leaves the picker by back; the music screen gets its result, as Android hands it on. */
    private static void back(MusicActvity music, AddMusicActivity picker) {
        // The intent that started the picker is taken before the back press, so the result can be
        // delivered against it.
        ShadowActivity.IntentForResult asked = shadowOf(music).getNextStartedActivityForResult();
        picker.onBackPressed();
        // The result is cancelled and carries no data, so the music screen updates its list on its
        // own rather than from the result.
        shadowOf(music).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        Session.settle();
    }

    /** The drawable resource an image shows. */
    private static int icon(ImageView view) {
        // Reads back the resource id the drawable was created from, so icons can be compared by
        // resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSongsOnTheDeviceAreListedAndOneIsAdded() {
        MusicActvity music = music();
        assertEquals(0, music.adapter.getData().size());
        AddMusicActivity picker = picker(music);
        String seen = Session.texts(picker.recylist);
        assertTrue(seen, seen.contains("[晴天][周杰伦]") && seen.contains("[稻香][周杰伦]"));
        // The ringtone's row has is_music set to 0, so it does not appear.
        assertFalse(seen, seen.contains("来电铃声"));
        mark(picker, "稻香");
        assertEquals(R.drawable.icon_check_room,
                icon(((View) text(picker.recylist, "稻香").getParent()).findViewById(R.id.iv_add_item)));
        back(music, picker);
        // Only the picked song is listed: 223000 ms is 223 s, or 3 min 43 s, shown as 03:43.
        assertEquals("[稻香][周杰伦][03:43]", Session.texts(music.recylist));
    }

    @Test
    public void theHostPlaysPausesSkipsAndSetsTheVolumeAndTheRoomPlaysOn() {
        MusicActvity music = music();
        AddMusicActivity picker = picker(music);
        mark(picker, "晴天");
        mark(picker, "稻香");
        back(music, picker);

        tap(music.recylist, "晴天");
        // Tapping a row starts that song in the service.
        assertTrue(music.mMpSeviceMusic.isPlaying());
        assertEquals("晴天", music.tvSong.getText().toString());
        // While a song plays, the play button shows the stop icon.
        assertEquals(R.mipmap.iv_stop_icon, icon(music.ivPlay));
        assertEquals(R.mipmap.iv_item_playing_icon,
                icon(((View) text(music.recylist, "晴天").getParent()).findViewById(R.id.iv_play_status)));

        music.ivPlay.performClick();
        Session.settle();
        assertFalse(music.mMpSeviceMusic.isPlaying());
        assertEquals(R.mipmap.iv_play_icon, icon(music.ivPlay));
        music.ivPlay.performClick();
        Session.settle();
        assertTrue(music.mMpSeviceMusic.isPlaying());
        assertEquals(R.mipmap.iv_stop_icon, icon(music.ivPlay));

        music.ivNext.performClick();
        Session.settle();
        assertEquals("稻香", music.tvSong.getText().toString());
        assertEquals(R.mipmap.iv_item_playing_icon,
                icon(((View) text(music.recylist, "稻香").getParent()).findViewById(R.id.iv_play_status)));

        music.seekVolumeBar.setProgress(0);
        // setProgress does not fire onStopTrackingTouch, so the listener is called by hand as if a
        // drag had ended.
        shadowOf(music.seekVolumeBar).getOnSeekBarChangeListener().onStopTrackingTouch(music.seekVolumeBar);
        // A volume of 0 switches the volume icon to mute.
        assertEquals(R.mipmap.icon_mute, icon(music.ivVolume));

        // Back to the room, which is brought to the front again; the song plays on.
        music.onBackPressed();
        Session.settle();
        assertTrue(music.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), next.getComponent().getClassName());
        // The room is started in single-task mode, so the existing room is brought to the front
        // rather than a new one being made.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, next.resolveActivityInfo(app.getPackageManager(), 0).launchMode);
        assertTrue(music.mMpSeviceMusic.isPlaying());

        // Opened again, the screen shows the song playing and the volume kept.
        music = music();
        assertEquals("稻香", music.tvSong.getText().toString());
        assertEquals(R.mipmap.iv_stop_icon, icon(music.ivPlay));
        // The volume of 0 set earlier is still shown when the screen is opened again.
        assertEquals(0, music.seekVolumeBar.getProgress());
    }

    @Test
    public void aSongIsDeletedAndTheListCleared() {
        MusicActvity music = music();
        AddMusicActivity picker = picker(music);
        mark(picker, "晴天");
        mark(picker, "稻香");
        back(music, picker);
        tap(music.recylist, "晴天");

        picker = picker(music);
        // Marking a song that is already added unchecks it and drops it from the list.
        mark(picker, "晴天");
        assertEquals(R.drawable.icon_no_check_room,
                icon(((View) text(picker.recylist, "晴天").getParent()).findViewById(R.id.iv_add_item)));
        back(music, picker);
        // Only 稻香 remains after 晴天 was dropped.
        assertEquals("[稻香][周杰伦][03:43]", Session.texts(music.recylist));

        tap(music.content, "清空");
        assertEquals("清空列表成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", Session.texts(music.recylist));
        // Clearing the list also clears the title of the song that was playing.
        assertEquals("", music.tvSong.getText().toString());
        assertEquals(R.mipmap.iv_play_icon, icon(music.ivPlay));
        music.ivPlay.performClick();
        Session.settle();
        // With the list empty, pressing play asks the user to add songs.
        assertEquals("请添加歌曲", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSongWhoseFileIsGoneIsNotPlayed() {
        MusicActvity music = music();
        AddMusicActivity picker = picker(music);
        mark(picker, "晴天");
        back(music, picker);
        // The assertion confirms the file is really gone, so the refusal below comes from the
        // missing file.
        assertTrue(new File(files.getRoot(), "晴天.mp3").delete());
        tap(music.recylist, "晴天");
        assertEquals("文件类型错误", ShadowToast.getTextOfLatestToast());
        // The song is refused and the player stays stopped, with the play icon showing.
        assertEquals(R.mipmap.iv_play_icon, icon(music.ivPlay));
        assertFalse(music.mMpSeviceMusic.isPlaying());
    }
}
