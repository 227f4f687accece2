/*
 * Blurs an image for Glide. It draws the source scaled down into a pooled ARGB_8888 bitmap, then
 * runs a sliding-window box blur over the pixel array, first along rows and then along columns.
 * radius and sampling make up one key string, which drives the disk cache key, equals and
 * hashCode, so instances with equal values count as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: it is first scaled down by sampling, then box-blurred
 * with radius pixels horizontally and vertically. The result stays small; the view scales it up.
 */
public class BlurTransformation extends BitmapTransformation {

    public final int radius;
    public final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A sampling below 1 counts as 1; for example, a 400x300 source with sampling 4 gives a
        // 100x75 bitmap.
        int scale = Math.max(1, sampling);
        // The floor of 1 keeps a tiny source from giving a zero-sized bitmap.
        int width = Math.max(1, toTransform.getWidth() / scale);
        int height = Math.max(1, toTransform.getHeight() / scale);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/scale fits the whole source into the smaller bitmap.
        canvas.scale(1f / scale, 1f / scale);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // Row pass into temp: step 1 inside a row, and a row of width pixels between lines.
        boxBlur(pixels, temp, width, height, 1, width);
        // Column pass from temp back into pixels: step width down a column, and 1 between columns.
        boxBlur(temp, pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours up to radius away along one axis, clamping at the
     * edges. lines runs across the axis (line step lineStep), length along it (step step).
     */
    private void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        int r = Math.max(0, radius);
        // The number of samples in each running sum; radius 2 gives 5.
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            // Seeds the sums for position 0; clamping repeats the edge pixel, so with r=2 pixel 0
            // counts three times.
            for (int i = -r; i <= r; i++) {
                int c = in[base + clamp(i, length) * step];
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Each channel is its sum divided by window; alpha is read with >>> so the top
                // byte stays unsigned.
                out[base + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
                // Slides the window one step: the pixel at i+r+1 enters and the one at i-r leaves,
                // both clamped to the line.
                int add = in[base + clamp(i + r + 1, length) * step];
                int drop = in[base + clamp(i - r, length) * step];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : Math.min(i, length - 1);
    }

    /**
     * Including both parameters makes different blur settings cache apart.
     */
    private String key() {
        return getClass().getName() + "(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && key().equals(((BlurTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
