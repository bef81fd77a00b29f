package com.miratix.photo.editor.collage.maker.constants;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Keeps the bitmaps the editor hands to its tool screens: the original photo, the person cut out of
 * it and the cut-out's mask.
 */
public class StoreManager {
    private static Bitmap currentOriginalBitmap;
    private static Bitmap currentCropedBitmap;
    private static Bitmap currentCroppedMaskBitmap;

    public static void setCurrentOriginalBitmap(Activity activity, Bitmap bitmap) {
        currentOriginalBitmap = bitmap;
    }

    public static Bitmap getCurrentOriginalBitmap(Context context) {
        return currentOriginalBitmap;
    }

    public static void setCurrentCropedBitmap(Activity activity, Bitmap bitmap) {
        currentCropedBitmap = bitmap;
    }

    public static Bitmap getCurrentCropedBitmap(Context context) {
        return currentCropedBitmap;
    }

    public static void setCurrentCroppedMaskBitmap(Activity activity, Bitmap bitmap) {
        currentCroppedMaskBitmap = bitmap;
    }

    public static Bitmap getCurrentCroppedMaskBitmap(Context context) {
        return currentCroppedMaskBitmap;
    }
}
