/*
 * Draws the source bitmap through a clamped shader into a pooled ARGB_8888 bitmap of the same
 * size, painting only a rounded rectangle inset by the margin. A single text key built from
 * radius, margin and corner type drives the disk cache key, equals and hashCode, so two instances
 * with equal values count as the same transformation in Glide's caches.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image by radius pixels, inset by margin
 * pixels. CornerType.ALL rounds all four corners.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /** Which corners are rounded. */
    public enum CornerType {
        ALL
    }

    public final int radius;
    public final int margin;
    public final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output takes the source's own width and height, not outWidth and outHeight;
        // ARGB_8888 gives it an alpha channel for the cut-away corners.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the output as having alpha, so the corners and margin left unpainted are drawn as
        // see-through.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Because the output is the same size as the source, the shader maps each source pixel
        // onto the same position, and the round rect below only crops it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: a 200x100 source with margin 10 and radius 20 fills (10,10) to (190,90) with 20
        // px corner arcs, leaving a 10 px border unpainted.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    private String key() {
        return getClass().getName() + "(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the other object is also this transformation with the same key.
        return o instanceof RoundedCornersTransformation && key().equals(((RoundedCornersTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
