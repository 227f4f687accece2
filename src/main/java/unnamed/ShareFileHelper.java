package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.live.jk.mine.entity.CreateShareFileEntity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Builds the invite card of one share background: the background image with the user's name and
 * number and a QR code of the share link drawn at the bottom, saved as the background's cached
 * share file (the path FileCacheUtil.shareFileExists checks). Runs off the main thread.
 */
public class ShareFileHelper {

    /** A background that cannot be fetched or a file that cannot be written leaves no card. */
    public static void createShareFile(CreateShareFileEntity create) {
        Bitmap background;
        try (InputStream in = new URL(create.getShareBackgroundUrl()).openStream()) {
            background = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (background == null) {
            return;
        }
        int width = background.getWidth();
        int height = background.getHeight();
        Bitmap card = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawBitmap(background, 0, 0, null);

        int qrSize = width / 4;
        int margin = width / 20;
        Bitmap qr = qrCode(create.getShareUrl(), qrSize);
        if (qr != null) {
            canvas.drawBitmap(qr, width - qrSize - margin, height - qrSize - margin, null);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(width / 20f);
        canvas.drawText(create.getUserName() == null ? "" : create.getUserName(), margin, height - margin - paint.getTextSize() * 1.5f, paint);
        canvas.drawText("ID:" + (create.getUserNum() == null ? "" : create.getUserNum()), margin, height - margin, paint);

        try (FileOutputStream out = new FileOutputStream(FileCacheUtil.getShareFilePath(create.getShareBackgroundUrl()))) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Black-on-white QR code of the text, size by size pixels; null for an empty text. */
    private static Bitmap qrCode(String text, int size) {
        if (text == null || text.isEmpty() || size <= 0) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
