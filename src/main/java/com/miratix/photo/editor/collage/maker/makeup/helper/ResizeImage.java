package com.miratix.photo.editor.collage.maker.makeup.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;

/** Decodes the picked photo (from its Uri when one is given, else from its path) scaled to a width. */
public class ResizeImage {
    public Bitmap getScaledBitamp(Context context, String imagePath, String uri, int width) throws Exception {
        Bitmap src;
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                src = BitmapFactory.decodeStream(in);
            }
        } else {
            try (InputStream in = new FileInputStream(imagePath)) {
                src = BitmapFactory.decodeStream(in);
            }
        }
        if (src == null) throw new IllegalArgumentException("cannot decode " + (uri != null ? uri : imagePath));
        int height = Math.max(1, Math.round(src.getHeight() * (float) width / src.getWidth()));
        Bitmap out = Bitmap.createScaledBitmap(src, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        if (out != src) src.recycle();
        return out;
    }
}
