package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.live.jk.home.entity.SongBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the music on the device through the media store and keeps the last scan for the process,
 * so the song picker opens without scanning again.
 */
public class MusicLoader {
    public static List<SongBean> cachedMusic;

    /**
     * Makes sure the cache exists; it stays empty until cacheMusic fills it.
     */
    public static synchronized void init() {
        if (cachedMusic == null) {
            cachedMusic = new ArrayList<>();
        }
    }

    public static synchronized List<SongBean> getCachedMusic() {
        init();
        return cachedMusic;
    }

    public static synchronized void cacheMusic(List<SongBean> music) {
        cachedMusic = music == null ? new ArrayList<>() : music;
    }

    /**
     * Every audio file the media store marks as music, with title, artist, path and duration in
     * milliseconds. Runs a query, so it belongs off the main thread. An unavailable store gives an
     * empty list.
     */
    public static ArrayList<SongBean> scanLocalMusic(Context context) {
        ArrayList<SongBean> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION
        };
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(new SongBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Milliseconds as mm:ss, e.g. 65000 gives 01:05.
     */
    public static String formatDuration(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
