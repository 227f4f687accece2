package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.ngjk.R;

/**
 * Shows and hides groups of views, and small view helpers. Null views are skipped.
 */
public class ViewVisibilityUtil {

    private static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /** Makes the views VISIBLE. */
    public static void setVisible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void show(View... views) {
        setVisible(views);
    }

    public static void showViews(View... views) {
        setVisible(views);
    }

    public static void visible(View... views) {
        setVisible(views);
    }

    /** Makes the views GONE. */
    public static void setGone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void gone(View... views) {
        setGone(views);
    }

    public static void hide(View... views) {
        setGone(views);
    }

    public static void hideViews(View... views) {
        setGone(views);
    }

    /** Makes the views INVISIBLE: hidden but still taking their space. */
    public static void setInvisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    /** Draws the text in bold. */
    public static void setBold(TextView textView) {
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /** Shows the default avatar, for users without one. */
    public static void setDefaultAvatar(ImageView imageView) {
        imageView.setImageResource(R.mipmap.iv_default_mic);
    }
}
