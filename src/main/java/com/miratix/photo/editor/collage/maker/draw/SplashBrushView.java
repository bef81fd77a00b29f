/*
 * Draws and sizes the brush circle exactly as BlurBrushView does, adding nothing beyond its two
 * constructors.
 */
package com.miratix.photo.editor.collage.maker.draw;

import android.content.Context;
import android.util.AttributeSet;

/** The brush circle of the splash screen. */
public class SplashBrushView extends BlurBrushView {
    public SplashBrushView(Context context) {
        super(context);
    }

    public SplashBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
