package com.miratix.photo.editor.collage.maker.makeup;

import android.content.Context;

import com.miratix.photo.editor.collage.maker.bodyeditor.Utils;

/** Tells the media store that the file at path changed or is gone. */
public class ScanFileClass {
    public void refreshGallery(Context context, String path, int sdkInt) {
        Utils.mediaScanner(context, path, "");
    }
}
