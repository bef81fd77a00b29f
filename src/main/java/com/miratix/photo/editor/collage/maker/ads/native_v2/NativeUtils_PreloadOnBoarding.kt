/*
 * Preloads up to three native ads for the onboarding flow and later gives one of them to the
 * screen that asks. getInstance builds the single holder and its views. loadAdsCustomNative starts
 * the three loads, and each success callback sets a flag. showPreload turns those flags into one
 * result for an AdsNativeListener. The ad config comes from remote config under the onboarding
 * key, and onDestroy resets everything so the next getInstance starts fresh.
 */
package com.miratix.photo.editor.collage.maker.ads.native_v2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.miratix.photo.editor.collage.maker.ArtRoom
import com.miratix.photo.editor.collage.maker.ads.AdsAppListener
import com.miratix.photo.editor.collage.maker.ads.AdsNativeListener
import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig
import com.miratix.photo.editor.collage.maker.remote_v2.Config_ad
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2

class NativeUtils_PreloadOnBoarding {

    /**
     * Loaded by loadAdsCustomNative and checked by showPreload in the order 1, 2, 3.
     */
    private var nativeCustom1: NativeCustomView? = null
    private var nativeCustom2: NativeCustomView? = null
    private var nativeCustom3: NativeCustomView? = null
    /**
     * A fourth view that init creates. It gets no key or listener here and is reachable only
     * through getNativeCustom.
     */
    private var nativeCustom: NativeCustomView? = null
    /**
     * A success callback is the only thing that sets these flags to true. A failed load leaves
     * them as they were, and showPreload clears them.
     */
    var native1Loaded = false
    var native2Loaded = false
    var native3Loaded = false

    private fun init() {
        val context: Context = ArtRoom.getInstance().getApplicationContext()
        nativeCustom1 = NativeCustomView(context)
        nativeCustom2 = NativeCustomView(context)
        nativeCustom3 = NativeCustomView(context)
        nativeCustom = NativeCustomView(context)
    }

    /**
     * Each key belongs to the view with the same number. The key is set before loadAds, then
     * ConfigAd and the flag-setting listener are attached. Safe calls skip all of this when the
     * views are null.
     */
    fun loadAdsCustomNative(key1: String, key2: String, key3: String) {
        nativeCustom1?.keyAds = key1
        nativeCustom1?.loadAds()
        nativeCustom1?.setConfig_ad(ConfigAd)
        nativeCustom1?.setAdListener(object : AdsAppListener {
            override fun onLoaded(isLoaded: Boolean) {
                if (isLoaded) {
                    native1Loaded = true
                }
            }

            override fun onClick() {
            }
        })

        nativeCustom2?.keyAds = key2
        nativeCustom2?.loadAds()
        nativeCustom2?.setConfig_ad(ConfigAd)
        nativeCustom2?.setAdListener(object : AdsAppListener {
            override fun onLoaded(isLoaded: Boolean) {
                if (isLoaded) {
                    native2Loaded = true
                }
            }

            override fun onClick() {
            }
        })

        nativeCustom3?.keyAds = key3
        nativeCustom3?.loadAds()
        nativeCustom3?.setConfig_ad(ConfigAd)
        nativeCustom3?.setAdListener(object : AdsAppListener {
            override fun onLoaded(isLoaded: Boolean) {
                if (isLoaded) {
                    native3Loaded = true
                }
            }

            override fun onClick() {
            }
        })
    }

    // After a short delay, hands the first preloaded ad (in order 1, 2, 3) to the listener and resets the flags
    fun showPreload(adListener: AdsNativeListener) {
        // The flags are checked when the posted runnable runs 2000 ms later on the main thread.
        // For example, if views 2 and 3 are ready by then, the listener gets nativeCustom2.
        Handler(Looper.getMainLooper()).postDelayed({
            if (native1Loaded) {
                adListener.onLoaded(true, nativeCustom1)
                Log.d("qq", "native1Loaded")
                native1Loaded = false
                native2Loaded = false
                native3Loaded = false
            } else if (native2Loaded) {
                Log.d("qq", "native2Loaded")
                adListener.onLoaded(true, nativeCustom2)
                native1Loaded = false
                native2Loaded = false
                native3Loaded = false
            } else if (native3Loaded) {
                Log.d("qq", "native3Loaded")
                adListener.onLoaded(true, nativeCustom3)
                native1Loaded = false
                native2Loaded = false
                native3Loaded = false
            } else {
                // Nothing loaded, so the listener receives false with a null view. All flags are
                // cleared on every path, so each load is used by at most one showPreload call.
                adListener.onLoaded(false, null)
                native1Loaded = false
                native2Loaded = false
                native3Loaded = false
            }
        }, 2000)
    }

    fun getNativeCustom1(): NativeCustomView? {
        return nativeCustom1
    }

    fun getNativeCustom2(): NativeCustomView? {
        return nativeCustom2
    }

    fun getNativeCustom3(): NativeCustomView? {
        return nativeCustom3
    }

    fun getNativeCustom(): NativeCustomView? {
        return nativeCustom
    }

    /**
     * Clears the views and the singleton reference, so a later getInstance creates new views and
     * reads the remote config again.
     */
    fun onDestroy() {
        nativeCustom1 = null
        nativeCustom2 = null
        nativeCustom3 = null
        nativeCustom = null
        manage = null
    }

    companion object {
        private var manage: NativeUtils_PreloadOnBoarding? = null
        /**
         * Config applied to views 1 to 3. It is fetched once each time a new instance is created.
         */
        private var ConfigAd: Config_ad? = null

        fun getInstance(): NativeUtils_PreloadOnBoarding? {
            if (manage == null) {
                synchronized(NativeUtils_PreloadOnBoarding::class.java) {
                    if (manage == null) {
                        manage = NativeUtils_PreloadOnBoarding()
                        // Here the config is read before init, which is harmless because init does
                        // not use ConfigAd. Both steps finish inside the lock before the instance
                        // is returned.
                        ConfigAd = FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding1_native)
                        manage?.init()
                    }
                }
            }
            return manage
        }
    }
}
