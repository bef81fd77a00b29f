package com.miratix.photo.editor.collage.maker.ads.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The result of an interstitial load: loaded, failed, or nothing to do (offline). */
public interface AdCallback {
    default void onInterstitialLoad(InterstitialAd interstitialAd) {}

    default void onAdFailedToLoad(AdError adError) {}

    default void onNextAction() {}
}
