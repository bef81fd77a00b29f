package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.miratix.photo.editor.collage.maker.views.SquareLayout;

/**
 * The square frame the Art and Frame screens stack their layers in; the same frame as Drip's.
 */
public class DripFrameLayout extends SquareLayout {

    public DripFrameLayout(Context context) {
        super(context);
    }

    public DripFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
