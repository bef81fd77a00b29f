package com.miratix.photo.editor.collage.maker.utils;

import android.graphics.Bitmap;

/**
 * Hands a bitmap between the editor and the tool screens it starts (too large for an Intent).
 */
public class BitmapTransfer {
    public static Bitmap bitmap;
}
