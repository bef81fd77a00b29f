package com.miratix.photo.editor.collage.maker.Editor;

import android.graphics.Bitmap;

/** Receives a rendered image; the callers wait until it is called. */
public interface OnSaveBitmap {
    void onBitmapReady(Bitmap bitmap);
}
