package com.miratix.photo.editor.collage.maker.collage.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** One image cell of the gallery grid: its file, and how many times it is in the picked strip. */
public class GridViewItem {
    public String path;
    public long imageId;
    public int selectedItemCount;

    public GridViewItem(String path, long imageId) {
        this.path = path;
        this.imageId = imageId;
    }

    /** A thumbnail of the file (longer side under 512 px); null if it can't be read. */
    public Bitmap getImage() {
        return decodeFile(path, 256);
    }

    /** Decodes an image file subsampled so its longer side is at most about maxSide; null if unreadable. */
    public static Bitmap decodeFile(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
