package com.miratix.photo.editor.collage.maker.collage.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import com.miratix.photo.editor.collage.maker.utils.SystemUtil;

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

    public interface Source {
        InputStream open() throws IOException;
    }

    /** Decodes an image file subsampled so its longer side is at most about maxSide; null if unreadable. */
    public static Bitmap decodeFile(String path, int maxSide) {
        return decode(() -> new FileInputStream(path), maxSide);
    }

    /** Decodes an image from a source that can be opened again, subsampled as decodeFile does and turned upright for its EXIF orientation. */
    public static Bitmap decode(Source source, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) return null;
        try (InputStream in = source.open()) {
            return SystemUtil.rotateBitmap(bitmap, new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException e) {
            return bitmap;
        }
    }

    private static Bitmap decode(Source source, BitmapFactory.Options options) {
        try (InputStream in = source.open()) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
