package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Emoji support set up at app start. init loads every PNG in the assets folder EMOJI_DIR as an
 * emoji whose filter is its file name in brackets ("smile.png" is "[smile]"); setText and
 * setChatText show text with each known filter drawn as its picture.
 */
public class AppStartupHelper {
    public static final String EMOJI_DIR = "emoji";
    /** Size the emoji pictures are shown at in the panel, in dp. */
    public static final int EMOJI_SIZE_DP = 32;

    private static final ArrayList<FaceEmoji> EMOJIS = new ArrayList<>();

    /** Loads the emojis from the app's assets; calling it again reloads them. */
    public static void init() {
        Context context = Utils.getApp();
        EMOJIS.clear();
        AssetManager assets = context.getAssets();
        String[] names;
        try {
            names = assets.list(EMOJI_DIR);
        } catch (IOException e) {
            return;
        }
        if (names == null) {
            return;
        }
        int size = dpToPx(context, EMOJI_SIZE_DP);
        for (String name : names) {
            if (!name.endsWith(".png")) {
                continue;
            }
            try (InputStream in = assets.open(EMOJI_DIR + "/" + name)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    continue;
                }
                FaceEmoji emoji = new FaceEmoji();
                emoji.setFilter("[" + name.substring(0, name.length() - 4) + "]");
                emoji.setIcon(bitmap);
                emoji.setWidth(size);
                emoji.setHeight(size);
                EMOJIS.add(emoji);
            } catch (IOException ignored) {
                // An unreadable file is left out of the panel.
            }
        }
    }

    public static ArrayList<FaceEmoji> getEmojiList() {
        return EMOJIS;
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /**
     * Shows text in the view with the emoji filters drawn as pictures of the text's size. With
     * typing set (an input being edited) the cursor goes to the end.
     */
    public static void setText(TextView view, String text, boolean typing) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int size = (int) view.getTextSize();
        for (FaceEmoji emoji : EMOJIS) {
            String filter = emoji.getFilter();
            int from = text.indexOf(filter);
            while (from >= 0) {
                BitmapDrawable drawable = new BitmapDrawable(view.getResources(), emoji.getIcon());
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(drawable), from, from + filter.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = text.indexOf(filter, from + filter.length());
            }
        }
        view.setText(builder);
        if (typing && view instanceof EditText) {
            ((EditText) view).setSelection(builder.length());
        }
    }

    public static void setChatText(TextView view, String text, boolean typing) {
        setText(view, text, typing);
    }
}
