/*
 * Turns base64 text into a Drawable. It decodes the text to bytes, decodes those bytes as a bitmap
 * scaled from a source density to the screen density, and wraps the bitmap in a BitmapDrawable.
 * Any failure yields null rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

/**
 * 将base64代码转换成Drawable对象
 */
public class DrawableDecoder {

    public static Drawable decodeDrawable(String base64Data, Context context) {
        // Treats the image as made for 480 dpi, so a 200-px-wide image becomes 100 px on a 240 dpi
        // screen.
        return decodeDrawableWithDensity(base64Data, context, 480);
    }

    /**
     * 将base64代码转换成Drawable对象。
     *
     * @param base64Data base64代码
     * @param density    密度。密度越大，生成的Drawable对象实例越大。
     * @return 返回Drawable对象实例，失败时返回null
     */
    public static Drawable decodeDrawableWithDensity(String base64Data, Context context, int density) {
        ByteArrayInputStream byteArrayInputStream = null;
        Drawable drawable = null;
        try {
            byte[] bytes = android.util.Base64.decode(base64Data, 0);
            byteArrayInputStream = new ByteArrayInputStream(bytes);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A zero or negative density falls back to 240; with 240 on a 480 dpi screen the
            // bitmap is scaled up twofold.
            options.inDensity = (density <= 0 ? 240 : density);
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            // decodeStream returns null for bytes that are not an image, and this passes that null
            // on.
            drawable = (bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap));
        } catch (Throwable e) {
            drawable = null;
        } finally {
            closeQuietly(byteArrayInputStream);
        }
        return drawable;
    }

    /**
     * Closes only a non-null argument and swallows any error from close.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable t) {
            // do nothing
        }
    }
}
