/*
 * Callback that delivers a cutout bitmap, a cropped bitmap and minimum x and y values.
 */
package com.miratix.photo.editor.collage.maker.crop;

import android.graphics.Bitmap;

public interface MLOnCropTaskCompleted {
    void onTaskCompleted(Bitmap cutout, Bitmap cropped, int minX, int minY);
}
