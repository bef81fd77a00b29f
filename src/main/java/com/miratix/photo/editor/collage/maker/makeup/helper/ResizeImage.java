package com.miratix.photo.editor.collage.maker.makeup.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.miratix.photo.editor.collage.maker.collage.model.GridViewItem;

import java.io.FileInputStream;

/** Decodes the picked photo (from its Uri when one is given, else from its path), turned upright for its EXIF orientation and scaled to a width. */
public class ResizeImage {
    public Bitmap getScaledBitamp(Context context, String imagePath, String uri, int width) throws Exception {
        Bitmap src = GridViewItem.decode(uri != null ? () -> context.getContentResolver().openInputStream(Uri.parse(uri))
                : () -> new FileInputStream(imagePath), Integer.MAX_VALUE);
        if (src == null) throw new IllegalArgumentException("cannot decode " + (uri != null ? uri : imagePath));
        int height = Math.max(1, Math.round(src.getHeight() * (float) width / src.getWidth()));
        Bitmap out = Bitmap.createScaledBitmap(src, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        if (out != src) src.recycle();
        return out;
    }
}
