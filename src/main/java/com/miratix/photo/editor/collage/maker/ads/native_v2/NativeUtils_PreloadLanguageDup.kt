/*
 * Keeps one process-wide holder that preloads up to three native ads and later hands one of them
 * to a screen. A caller gets the instance from getInstance, calls loadAdsCustomNative with three
 * ad keys, and later calls showPreload. Each view's success callback sets its own flag.
 * showPreload reads those flags and passes the first ready view to the listener. The ad config
 * comes from remote config under the language key and is shared by all three views until onDestroy
 * clears the singleton.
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

class NativeUtils_PreloadLanguageDup {

    /**
     * Views 1 to 3 are the ones loadAdsCustomNative fills, and showPreload checks them in this
     * order.
     */
    private var nativeCustom1: NativeCustomView? = null
    private var nativeCustom2: NativeCustomView? = null
    private var nativeCustom3: NativeCustomView? = null
    /**
     * A fourth view built by init. loadAdsCustomNative gives it no key, config or listener, and
     * only getNativeCustom returns it.
     */
    private var nativeCustom: NativeCustomView? = null
    /**
     * Becomes true only in the matching view's success callback. A failed load leaves the flag
     * unchanged, and only showPreload sets the flags back to false.
     */
    var native1Loaded = false
    var native2Loaded = false
    var native3Loaded = false

    private fun init() {
        // The views are built on the application context from ArtRoom rather than on an activity.
        val context: Context = ArtRoom.getInstance().applicationContext
        nativeCustom1 = NativeCustomView(context)
        nativeCustom2 = NativeCustomView(context)
        nativeCustom3 = NativeCustomView(context)
        nativeCustom = NativeCustomView(context)
    }

    /**
     * key1, key2 and key3 go to views 1, 2 and 3 in that order. Each view gets its key before
     * loadAds, then the shared ConfigAd and a listener. Because of the safe calls, nothing happens
     * if the views are null, for example on an instance after onDestroy.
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
        // The check runs 2000 ms later on the main thread, so the flags are read at that moment
        // and not when showPreload is called. For example, if only view 3 has loaded by then, the
        // listener receives nativeCustom3.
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
                // No view reported success in time, so the listener gets false and null. Every
                // branch clears all flags, so a second call without a new load also reports false.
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
     * Drops all four views and clears the singleton. The next getInstance then builds a new
     * instance, runs init again and reads ConfigAd again.
     */
    fun onDestroy() {
        nativeCustom1 = null
        nativeCustom2 = null
        nativeCustom3 = null
        nativeCustom = null
        manage = null
    }

    companion object {
        private var manage: NativeUtils_PreloadLanguageDup? = null
        /**
         * Remote ad config shared by the three loading views. It is read only when an instance is
         * created.
         */
        private var ConfigAd: Config_ad? = null

        /**
         * Uses a double check around a class lock. The instance is created, initialised and given
         * its config inside the lock, so a caller never sees an instance whose views are still
         * missing.
         */
        fun getInstance(): NativeUtils_PreloadLanguageDup? {
            if (manage == null) {
                synchronized(NativeUtils_PreloadLanguageDup::class.java) {
                    if (manage == null) {
                        manage = NativeUtils_PreloadLanguageDup()
                        manage!!.init()
                        ConfigAd = FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language2_1_native)
                    }
                }
            }
            return manage
        }
    }
}
