package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The body tool screen's zoomable image; the same view as the body editor's. */
public class ScaleImage extends com.miratix.photo.editor.collage.maker.bodyeditor.ScaleImage {
    public ScaleImage(Context context) { super(context); }

    public ScaleImage(Context context, AttributeSet attrs) { super(context, attrs); }
}
