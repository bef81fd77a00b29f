package com.miratix.photo.editor.collage.maker.crop;

import android.graphics.Bitmap;

/**
 * Single-method callback that hands over two bitmaps and two ints in one call.
 */
public interface MLOnCropTaskCompleted {
    void onTaskCompleted(Bitmap bitmap, Bitmap bitmap2, int i, int i2);
}
