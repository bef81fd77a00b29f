/*
 * Preloads three native ad views for the third onboarding screen and, after a fixed delay, hands
 * the caller the first one that finished loading. A lazily created singleton reads one ad config
 * from remote config, and init builds the views with it. loadAdsCustomNative then gives each view
 * its own key, starts loading, and records each success in a per-view flag. showPreload later
 * checks those flags in the order 1, 2, 3 on the main thread. onDestroy drops the views and the
 * singleton, so the next getInstance builds new ones.
 */
package com.miratix.photo.editor.collage.maker.ads.native_v2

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

class NativeUtils_PreloadOnBoarding2 {

    companion object {
        private var ConfigAd: Config_ad? = null
        private var manage: NativeUtils_PreloadOnBoarding2? = null
        fun getInstance(): NativeUtils_PreloadOnBoarding2? {
            if (manage == null) {
                synchronized(NativeUtils_PreloadOnBoarding2::class.java) {
                    if (manage == null) {
                        ConfigAd = FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding2_native)
                        manage = NativeUtils_PreloadOnBoarding2()
                        manage?.init()
                    }
                }
            }
            return manage
        }
    }

    var nativeCustom1: NativeCustomView? = null
        private set
    var nativeCustom2: NativeCustomView? = null
        private set
    var nativeCustom3: NativeCustomView? = null
        private set
    var nativeCustom: NativeCustomView? = null
        private set



    var native1Loaded = false
    var native2Loaded = false
    var native3Loaded = false


    fun loadAdsCustomNative(key1: String, key2: String, key3: String) {
        nativeCustom1?.keyAds = key1
        nativeCustom1?.loadAds()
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

    fun showPreload(adListener: AdsNativeListener) {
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
                adListener.onLoaded(false, null)
                native1Loaded = false
                native2Loaded = false
                native3Loaded = false
            }
        }, 2000)
    }


    private fun init() {
        val context = ArtRoom.getInstance().applicationContext
        nativeCustom1 = NativeCustomView(context)
        nativeCustom2 = NativeCustomView(context)
        nativeCustom3 = NativeCustomView(context)
        nativeCustom = NativeCustomView(context)
        nativeCustom1!!.setConfig_ad(ConfigAd)
        nativeCustom2!!.setConfig_ad(ConfigAd)
        nativeCustom3!!.setConfig_ad(ConfigAd)

    }




    fun onDestroy() {
        nativeCustom1 = null
        nativeCustom2 = null
        nativeCustom3 = null
        nativeCustom = null


        manage = null
        }

}
