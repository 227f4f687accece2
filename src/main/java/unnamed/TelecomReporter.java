/*
 * Buffers account log records locally and sends them in batches, filtered by a stored collection
 * level (-2 none, -1 errors only, 0 all, 0 by default). report reads the level and passes records
 * to a ReportTask run through the base class; mergeQueue joins stored and new records into at most
 * 10; persistRecords writes leftovers back; buildPayload encodes a queue as JSON and posts it.
 * Stored records are shared state in ReportCache, and mergeQueue empties that store as it reads
 * it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects account log records according to the stored collection level.
 */
public class TelecomReporter extends cn.com.chinatelecom.account.api.b.a {

    static {
        TelecomReporter.class.getSimpleName();
    }

    /**
     * 收集日志记录，级别为 -2 时不收集
     */
    public static void report(Context context, List<String> content) {
        // A level of 0 is used when nothing is stored or reading fails.
        int level = loadLevel(context);
        if (level == -2) {
            return;
        }
        sendAll(context, content, level);
    }


    /**
     * Hands the records to a {@link ReportTask}.
     */
    public static void sendAll(final Context ctx, final List<String> contents, final int level) {
        // The task runs through the base class's a method with the context, records and level.
        cn.com.chinatelecom.account.api.b.a.a(new ReportTask(ctx, contents, level));
    }

    /**
     * Loads the stored records and merges the new ones by level, keeping at most 10
     */
    public static synchronized Queue<String> mergeQueue(Context context, List<String> contents, int level) {

        // A concurrent queue keeps insertion order, so the oldest records are at the head and are
        // dropped first.
        Queue<String> queue = new ConcurrentLinkedQueue<String>();

        String dataStr = ReportCache.read(context);
        if (!TextUtils.isEmpty(dataStr)) {
            // The stored text is turned into bytes and passed through Helper.dneulret before it is
            // parsed as JSON.
            byte[] dataSrc = cn.com.chinatelecom.account.api.a.c.a(dataStr);
            dataSrc = Helper.dneulret(dataSrc);
            dataStr = new String(dataSrc);

            try {
                JSONArray jsonArray = new JSONArray(dataStr);
                for (int i = 0, n = jsonArray.length(); i < n; i++) {
                    // Indices 0 to 10 pass this check, so up to 11 stored records are read; the
                    // trim below cuts the total to 10.
                    if (i > 10) {
                        break;
                    }
                    JSONObject item = jsonArray.getJSONObject(i);
                    if (item != null) {
                        queue.add(item.toString());
                    }
                }

                // 清空已整合文本
                dataStr = "";
                // The store is cleared only when the whole array parsed; if parsing throws, the
                // stored text is kept.
                ReportCache.write(context, dataStr);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // level = -1 仅收集出错信息
        // level = 0 收集全部信息
        if (level == -1) {
            // Each new record must be a JSON object with an integer "rt"; records that fail to
            // parse or lack it are skipped.
            for (String content : contents) {
                try {
                    JSONObject item = new JSONObject(content);
                    int code = item.getInt("rt");
                    if (code != 0) {
                        queue.add(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (level == 0) {
            queue.addAll(contents);
        }

        // Example: 8 stored plus 5 new gives 13, so the 3 oldest, all stored ones, are polled off,
        // leaving 10.
        while (queue.size() > 10) {
            queue.poll();
        }

        return queue;
    }

    /**
     * Clears the stored records.
     */
    public static void clearRecords(Context context) {
        String dataStr = "";
        ReportCache.write(context, dataStr);
    }

    /**
     * Stores the records locally, filtered by level.
     */
    public static void persistRecords(Context context, Queue<String> queue, int level) {

        // Records are written back only as a JSON array; each string in the queue must parse as a
        // JSON object.
        JSONArray items = new JSONArray();
        if (queue != null && !queue.isEmpty()) {
            // i counts records that pass the filter, including ones that fail to parse, since the
            // increment comes after the catch.
            int i = 0;
            for (String data : queue) {
                try {
                    JSONObject item = new JSONObject(data);
                    if (level == -1) {
                        int code = item.getInt("rt");
                        // skipped records do not count towards the limit
                        if (code == 0) {
                            continue;
                        }
                    }
                    items.put(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                i++;
                // The break happens once i reaches 11, so up to 11 records can be stored.
                if (i > 10) {
                    break;
                }
            }
        }

        String dataStr = "";
        // With no records left, dataStr stays empty and the write below is skipped, so an empty
        // queue does not clear the store.
        if (items.length() > 0) {
            try {
                dataStr = Helper.eneulret(items.toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A null result also skips the write.
                dataStr = null;
            }
        }

        if (!TextUtils.isEmpty(dataStr)) {
            ReportCache.write(context, dataStr);
        }
    }

    /**
     * Sends the data to the collect endpoint.
     */
    public static String postReport(Context context, String data) {
        String url = "https://collect.ux.21cn.com/collect/custom/accountMsg";
        // The server's reply is returned as the post result.
        String result = ReportHttpClient.post(url, data);
        return result;
    }

    /**
     * build json array as content and send it
     */
    public static String buildPayload(Context context, Queue<String> queue) {
        JSONArray items = new JSONArray();
        // dataStr starts as the text of an empty JSON array; if encoding below throws, that text
        // is what gets posted.
        String dataStr = items.toString();
        if (!queue.isEmpty()) {
            for (String data : queue) {
                try {
                    JSONObject item = new JSONObject(data);
                    items.put(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // When no entry parses, nothing is posted and an empty string is returned.
        if (items.length() <= 0) {
            return "";
        }

        String content = items.toString();
        if (!TextUtils.isEmpty(content)) {
            try {
                // The array text is first passed through Helper.guulam with the context, then
                // URL-encoded as UTF-8.
                dataStr = URLEncoder.encode(Helper.guulam(context, content), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return postReport(context, dataStr);
    }

    private static final int CODE_LEVEL_NONE = -2;
    private static final int CODE_LEVEL_ERROR = -1;
    private static final int CODE_LEVEL_ALL = 0;

    /**
     * report policy
     *
     * @param context
     * @param policy  ALL-收集全部信息 ERROR-收集出错记录 OFF-不收集
     */
    public static void setPolicy(Context context, String policy) {
        // An unknown policy keeps level 0, so collection defaults to all records.
        int level = CODE_LEVEL_ALL;
        char choice = 65535;
        // A null policy throws a NullPointerException from hashCode.
        switch (policy.hashCode()) {
            case 64897:
                // Each case checks the exact string, so only "ALL", "ERROR" and "OFF" set choice;
                // any other value leaves 65535 and matches no case below.
                if (policy.equals("ALL")) {
                    choice = 0;
                }
                break;
            case 78159:
                if (policy.equals("OFF")) {
                    choice = 2;
                }
                break;
            case 66247144:
                if (policy.equals("ERROR")) {
                    choice = 1;
                }
                break;
        }
        switch (choice) {
            case 0:
                level = CODE_LEVEL_ALL;
                break;
            case 1:
                level = CODE_LEVEL_ERROR;
                break;
            case 2:
                level = CODE_LEVEL_NONE;
                break;
        }
        // The level is stored under the same key that loadLevel reads.
        saveLevel(context, level);
    }

    /**
     * Reads the stored collection level.
     */
    public static int loadLevel(Context context) {
        int level = CODE_LEVEL_ALL;
        try {
            // Any Throwable is caught, so a failed read still returns 0.
            level = cn.com.chinatelecom.account.api.c.c.b(context, "key_c_l_l_v", level);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return level;
    }

    /**
     * save level
     */
    public static void saveLevel(Context context, int level) {
        try {
            // A failed write only prints its stack trace; the previous level stays in place.
            cn.com.chinatelecom.account.api.c.c.a(context, "key_c_l_l_v", level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * build report
     */
    public static String buildReport(Context context, Queue<String> queue) {
        // Same as buildPayload, which also posts the payload.
        return buildPayload(context, queue);
    }

    /**
     * load report queue
     */
    public static Queue<String> loadQueue(Context context, List<String> contents, int level) {
        // The lock of mergeQueue still applies through this call.
        return mergeQueue(context, contents, level);
    }

    /**
     * save report queue
     */
    public static void saveRecords(Context context, Queue<String> queue, int level) {
        persistRecords(context, queue, level);
    }

    /**
     * clear stored records
     */
    public static void clearStored(Context context) {
        clearRecords(context);
    }

}
