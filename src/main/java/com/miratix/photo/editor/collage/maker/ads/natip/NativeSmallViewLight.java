package com.miratix.photo.editor.collage.maker.ads.natip;

import android.content.Context;
import android.util.AttributeSet;

/** The small native slot; with isLoadBeforeAds it loads by itself when it is attached to a window. */
public class NativeSmallViewLight extends NativeCustomView {
    private boolean isLoadBeforeAds = true;

    public NativeSmallViewLight(Context context) {
        super(context);
    }

    public NativeSmallViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLoadBeforeAds() {
        return isLoadBeforeAds;
    }

    public void setLoadBeforeAds(boolean loadBeforeAds) {
        isLoadBeforeAds = loadBeforeAds;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isLoadBeforeAds && !loadStarted) loadAds();
    }
}
