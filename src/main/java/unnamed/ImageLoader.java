package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.live.ngjk.R;

/**
 * Loads images into views through Glide: urls, local paths and drawable resources. Avatars show
 * the default avatar while loading and when there is none.
 */
public class ImageLoader {
    /** Corner radius of loadRoundedImage, in dp. */
    public static final int ROUND_RADIUS_DP = 8;

    /** Loads a url, path, resource id or other Glide model into the view. */
    public static void loadImage(Context context, ImageView view, Object model) {
        Glide.with(context).load(model).into(view);
    }

    public static void loadImage(ImageView view, Object model) {
        loadImage(view.getContext(), view, model);
    }

    public static void load(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void load(ImageView view, String url) {
        loadImage(view.getContext(), view, url);
    }

    public static void displayImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void displayImage(ImageView view, String url) {
        loadImage(view.getContext(), view, url);
    }

    public static void showImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadUrl(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadImageWithContext(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadResource(Context context, ImageView view, int resId) {
        loadImage(context, view, resId);
    }

    public static void loadGiftImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadGiftIcon(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** Loads a headwear image over the avatar. */
    public static void loadHeadwear(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadHeadwearImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** Loads an effect (a face or gift animation file) into the view. */
    public static void loadEffect(Context context, ImageView view, String path) {
        loadImage(context, view, path);
    }

    /** Loads an avatar; the default avatar shows while loading and when the url is empty or fails. */
    public static void loadAvatar(Context context, ImageView view, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.iv_default_mic)
                        .error(R.mipmap.iv_default_mic)
                        .fallback(R.mipmap.iv_default_mic))
                .into(view);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadAvatar(view.getContext(), view, url);
    }

    public static void loadDefaultAvatar(Context context, ImageView view) {
        Glide.with(context).load(R.mipmap.iv_default_mic).into(view);
    }

    /** Cancels any load into the view and shows the default avatar. */
    public static void resetAvatar(Context context, ImageView view) {
        Glide.with(context).clear(view);
        view.setImageResource(R.mipmap.iv_default_mic);
    }

    /** Loads the image with rounded corners of ROUND_RADIUS_DP. */
    public static void loadRoundedImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(context, ROUND_RADIUS_DP))))
                .into(view);
    }

    /** Cancels any load into the view and empties it. */
    public static void clearImage(Context context, ImageView view) {
        Glide.with(context).clear(view);
        view.setImageDrawable(null);
    }

    public static void clearSvga(Context context, ImageView view) {
        clearImage(context, view);
    }

    public static void resetHeadwear(Context context, ImageView view) {
        clearImage(context, view);
    }
}
