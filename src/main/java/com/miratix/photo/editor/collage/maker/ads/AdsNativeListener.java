/*
 * Native ad callbacks: the load result carries the NativeCustomView, while dismissal and view
 * binding default to no-ops.
 */
package com.miratix.photo.editor.collage.maker.ads;

import android.view.View;

import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView;

public interface AdsNativeListener {
    void onLoaded(boolean isLoaded, NativeCustomView nativeCustomView);

    void onClick();

    default void onAdDismissed() {
    }

    default void bindingViewAds(View ads) {}
}
