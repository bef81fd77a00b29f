package com.miratix.photo.editor.collage.maker.ads.keys

/**
 * Every id shares one publisher prefix, and only the unit number after the slash differs by ad
 * format. The values are fixed strings, set once when the object is first accessed.
 */
object DebugAdKeys {
    // region Admob App Open and Banner Keys
    val appOpen = "ca-app-pub-3940256099942544/9257395921"
    val adaptiveBanner = "ca-app-pub-3940256099942544/9214589741"
    val fixedSizeBanner = "ca-app-pub-3940256099942544/6300978111"
    // endregion

    // region Admob Full Screen AdMob Keys
    val interstitial = "ca-app-pub-3940256099942544/1033173712"
    val rewardedAds = "ca-app-pub-3940256099942544/5224354917"
    val rewardedInterstitial = "ca-app-pub-3940256099942544/5354046379"
    // endregion

    // region Admob Native Keys
    val native = "ca-app-pub-3940256099942544/2247696110"
    val nativeVideo = "ca-app-pub-3940256099942544/1044960115"
    // endregion
}
