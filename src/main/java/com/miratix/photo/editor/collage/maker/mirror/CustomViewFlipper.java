/*
 * Subclasses the collage flipper without any change. Both constructors pass straight through, so
 * layouts and code in the mirror package can refer to it under this name.
 */
package com.miratix.photo.editor.collage.maker.mirror;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mirror screen's panel flipper: the collage one.
 */
public class CustomViewFlipper extends com.miratix.photo.editor.collage.maker.collage.utils.CustomViewFlipper {

    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
