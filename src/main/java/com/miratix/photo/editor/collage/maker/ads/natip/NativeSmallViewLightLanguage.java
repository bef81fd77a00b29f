/*
 * Adds no behaviour of its own: both constructors pass straight to NativeSmallViewLight, so it
 * loads itself on attach unless setLoadBeforeAds(false) is called first.
 */
package com.miratix.photo.editor.collage.maker.ads.natip;

import android.content.Context;
import android.util.AttributeSet;

/** The small native slot of the language screen. */
public class NativeSmallViewLightLanguage extends NativeSmallViewLight {
    public NativeSmallViewLightLanguage(Context context) {
        super(context);
    }

    public NativeSmallViewLightLanguage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
