/*
 * Interstitial callback: dismissal is required; the no-ads path defaults to nothing.
 */
package com.miratix.photo.editor.collage.maker.ads;

public interface AdsInterListener {

    void onAdDismissed();

    default void onNextNoAds(){}

}
