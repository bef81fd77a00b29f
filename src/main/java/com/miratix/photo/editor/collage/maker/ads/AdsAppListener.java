/*
 * Ad callbacks: load result and click are required; dismissal and view binding are optional
 * no-ops.
 */
package com.miratix.photo.editor.collage.maker.ads;

import android.view.View;

public interface AdsAppListener {
    void onLoaded(boolean isLoaded);

    void onClick();

    default void onAdDismissed() {}

    default void bindingViewAds(View adView) {}
}
