// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in asks the Weibo
// app for an answer and hands its token and uid to the listener; share reports cancel.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Image part of a Weibo post, kept as JPEG bytes so the bitmap can be recycled afterwards.
 */
public class ImageObject {
    public byte[] imageData;

    public void setImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }
}
