/*
 * Preloads up to five AdMob interstitials in two groups, splash and IAP, and later shows the first
 * loaded ad of a chosen group. loadAds builds three index-aligned lists of slots, remote configs
 * and ad unit keys. It issues one asynchronous InterstitialAd.load per requested slot, and setSlot
 * writes each result back to its field. showAd reads those same fields, so it can only show ads
 * whose load callback has already succeeded on this instance.
 */
package com.miratix.photo.editor.collage.maker.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2

class PreloadInterAds {
    /**
     * Each slot field is null until its load callback succeeds and goes back to null when a load
     * fails; showAd tries the splash pair and the three IAP slots in declaration order.
     */
    var interSplash1: InterstitialAd? = null
    var interSplash2: InterstitialAd? = null

    var interIAP1: InterstitialAd? = null

    var interIAP2: InterstitialAd? = null

    var interIAP3: InterstitialAd? = null


    /**
     * Requests each slot whose remote config reports isOn() as false, then returns at once; the
     * fields change later, when the SDK invokes each callback.
     */
    fun loadAds(context: Activity) {
        // One request object serves all five loads.
        var adRequest = AdRequest.Builder().build()
        // Index i in this list, in listConfig and in listKeyID describes the same slot. All
        // three lists must keep the same order and length.
        val listLoadInters = mutableListOf(interSplash1, interSplash2, interIAP1, interIAP2, interIAP3)
        val listConfig = listOf(FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_splash_intersitial),
            FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_splash_intersitial),
            FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboardingIAP_interstitial),
            FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboardingIAP_interstitial),
            FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboardingIAP_interstitial)
        )
        val adUtils = AdUtils()
        val listKeyID = listOf(adUtils.keyAdmobInterSplash1, adUtils.keyAdmobInterSplash2,
            adUtils.keyAdmobOnboardingIAPInter1, adUtils.keyAdmobOnboardingIAPInter2,
            adUtils.keyAdmobOnboardingIAPInter3
        )

        // The index alone picks key, config and target field, e.g. index 2 loads
        // keyAdmobOnboardingIAPInter1 under the onboarding IAP config into interIAP1.
        listLoadInters.forEachIndexed { index, ad ->
            if (!listConfig[index].isOn())
                InterstitialAd.load(context, listKeyID[index], adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("Preload inter", "Ad was loaded.")
                        // Writing the local list does not touch the fields; setSlot is what makes
                        // the ad visible to showAd.
                        listLoadInters[index] = interstitialAd
                        setSlot(index, interstitialAd)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("Preload inter", adError.toString())
                        // A failed load clears the slot, so showAd skips it and tries the next one
                        // in its group.
                        listLoadInters[index] = null
                        setSlot(index, null)
                    }
                })
        }
    }

    /**
     * Maps an index back to its field in the same order as listLoadInters, e.g. index 3 writes
     * interIAP2; indices outside 0..4 change nothing.
     */
    private fun setSlot(index: Int, ad: InterstitialAd?) {
        when (index) {
            0 -> interSplash1 = ad
            1 -> interSplash2 = ad
            2 -> interIAP1 = ad
            3 -> interIAP2 = ad
            4 -> interIAP3 = ad
        }
    }


    /**
     * Tries the chosen group's slots in order and skips null ones. It stops after the first slot
     * it shows. The listener hears only about dismissal.
     */
    fun showAd(activity: Activity, listener: InterFullscreenContentListener, adName: PreloadInterAds_2) {
        // If every slot of the chosen group is null, nothing is shown and the listener is never
        // called.
        when (adName) {
            PreloadInterAds_2.INTER_SPLASH -> {
                var isAdShowed = false
                val listLoadInters =  mutableListOf(interSplash1, interSplash2)
                for (ad in listLoadInters) {
                    // indexOf returns the first equal element, so a null ad resolves to the first
                    // null slot and fails this check, while a loaded ad resolves to its own
                    // position.
                    if (listLoadInters[listLoadInters.indexOf(ad)] != null) {
                        listLoadInters[listLoadInters.indexOf(ad)]?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    listener.onInterDismissed()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    isAdShowed = true
                                }
                            }
                        listLoadInters[listLoadInters.indexOf(ad)]?.show(activity)
                        isAdShowed = true
                    }
                    // isAdShowed is set as soon as show() is called, so only the first loaded
                    // slot is shown.
                    if (isAdShowed) break else continue
                }
            }

            PreloadInterAds_2.INTER_IAP -> {
                // Example: with only interIAP2 loaded, the first pass skips, the second shows
                // interIAP2 and breaks, and interIAP3 is never reached.
                val listLoadInters = mutableListOf(interIAP1, interIAP2, interIAP3)
                var isAdShowed = false
                for (ad in listLoadInters) {
                    if (listLoadInters[listLoadInters.indexOf(ad)] != null) {
                        listLoadInters[listLoadInters.indexOf(ad)]?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdShowedFullScreenContent() {
                                    isAdShowed = true
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    listener.onInterDismissed()
                                }

                                // A failed show is only logged; isAdShowed was already set once
                                // show() returned, so the loop does not move on to the next IAP
                                // slot.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.d("Inter splash", adError.message)
                                }
                            }
                        listLoadInters[listLoadInters.indexOf(ad)]?.show(activity)
                        isAdShowed = true
                    }
                    if (isAdShowed) break
                }
            }
        }
    }

    /**
     * INTER_SPLASH makes showAd use the two splash slots, INTER_IAP the three IAP slots.
     */
    enum class PreloadInterAds_2 {
        INTER_SPLASH,
        INTER_IAP
    }
}
