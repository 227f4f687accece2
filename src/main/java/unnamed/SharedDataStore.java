/*
 * Lazily opens one private SharedPreferences file and hands out that instance and one shared
 * Editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 名为 shanyan_share_data 的 SharedPreferences 单例
 */
public class SharedDataStore {
    public static volatile SharedDataStore instance = null;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static SharedDataStore getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking on the volatile instance. Only the context from the first
            // call opens the file; later contexts are ignored.
            synchronized (SharedDataStore.class) {
                if (instance == null) {
                    instance = new SharedDataStore();
                    prefs = context.getSharedPreferences("shanyan_share_data", Context.MODE_PRIVATE);
                    // Every caller gets this same Editor, so edits made from different places join
                    // one pending batch until apply or commit.
                    editor = prefs.edit();
                }
            }
        }
        return instance;
    }

    /**
     * 获取共享的 SharedPreferences
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

}
