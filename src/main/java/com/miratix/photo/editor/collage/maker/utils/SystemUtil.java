/*
 * Maps each EXIF orientation code to a rotation or mirror matrix and redraws the bitmap through
 * it, so a camera photo shows upright.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

public class SystemUtil {
    /** Turns a bitmap upright for its EXIF orientation; returns the same bitmap when it already is. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix m = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: m.setScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_180: m.setRotate(180); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: m.setScale(1, -1); break;
            // Transpose is a 90 degree turn followed by a horizontal mirror, so width and height
            // swap.
            case ExifInterface.ORIENTATION_TRANSPOSE: m.setRotate(90); m.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_90: m.setRotate(90); break;
            case ExifInterface.ORIENTATION_TRANSVERSE: m.setRotate(-90); m.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_270: m.setRotate(-90); break;
            // ORIENTATION_NORMAL, undefined and unknown codes all land here and return the input
            // itself.
            default: return bitmap;
        }
        // The matrix is applied with filtering, and a quarter turn swaps the sides, so 400x300
        // becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
