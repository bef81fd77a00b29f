/*
 * Preloads three custom native ad views with different keys so that one can be shown later.
 * loadAdsCustomNative only starts the loads; their listeners set instance-level flags that persist
 * after the call. showPreload waits 2 seconds on the main thread and then delivers the first
 * loaded view, in order 1, 2, 3, before clearing all flags. The ad config is read in getInstance
 * for the language native slot and kept in the companion, so every load uses it. The expected
 * order is getInstance, then loadAdsCustomNative, then showPreload; the flag setters let other
 * code override what showPreload will find.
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

class NativeUtils_PreloadLanguage {
    private var nativeCustom: NativeCustomView? = null
    private var nativeCustom1: NativeCustomView? = null
    private var nativeCustom2: NativeCustomView? = null
    private var nativeCustom3: NativeCustomView? = null
    /**
     * These are fields, not locals, so a load can finish long before showPreload and still be
     * found; they stay true until showPreload clears them or a setter changes them.
     */
    private var native1Loaded = false
    private var native2Loaded = false
    private var native3Loaded = false
    private fun init() {
        val context :Context = ArtRoom.getInstance().applicationContext
        nativeCustom1 = NativeCustomView(context)
        nativeCustom2 = NativeCustomView(context)
        nativeCustom3 = NativeCustomView(context)
        nativeCustom = NativeCustomView(context)
    }

    /**
     * Gives no result itself; call showPreload afterwards to receive a view.
     */
    fun loadAdsCustomNative(key1: String,key2: String, key3: String) {
        nativeCustom1?.keyAds = key1
        nativeCustom1?.loadAds()
        // Uses the companion configAd fetched when this instance was created, not a fresh fetch
        // per load.
        nativeCustom1?.setConfig_ad(configAd)
        nativeCustom1?.setAdListener(object : AdsAppListener{
            override fun onLoaded(isLoaded: Boolean) {
                Log.d("qq","native1Loaded : " + isLoaded)
                // A failed load leaves any earlier true value in place rather than clearing it.
                if(isLoaded){
                    native1Loaded = true
                }
            }

            override fun onClick() {

            }
        })
        nativeCustom2?.keyAds = key2
        nativeCustom2?.loadAds()
        nativeCustom2?.setConfig_ad(configAd)
        nativeCustom2?.setAdListener(object : AdsAppListener{
            override fun onLoaded(isLoaded: Boolean) {
                Log.d("qq","native2Loaded : " + isLoaded)
                if(isLoaded){
                    native2Loaded = true
                }
            }

            override fun onClick() {

            }
        })
        nativeCustom3?.keyAds = key3
        nativeCustom3?.loadAds()
        nativeCustom3?.setConfig_ad(configAd)
        nativeCustom3?.setAdListener(object : AdsAppListener{
            override fun onLoaded(isLoaded: Boolean) {
                Log.d("qq","native2Loaded : " + isLoaded)
                if(isLoaded){
                    native3Loaded = true
                }
            }

            override fun onClick() {

            }
        })

    }
    /**
     * The 2-second wait gives loads that are still running a last chance to set their flags before
     * the choice is made.
     */
    fun showPreload(adListener: AdsNativeListener){
        // After the wait, hand over the first preloaded native, in order 1, 2, 3
        Handler(Looper.getMainLooper()).postDelayed({

            // Example: only view 3 loaded, so the first two branches are skipped and nativeCustom3
            // is delivered. Every branch clears all three flags, so a second showPreload with no
            // new load result reports false.
            if(native1Loaded){
                adListener.onLoaded(true,nativeCustom1)
                Log.d("qq","native1Loaded")
                native1Loaded = false
                native2Loaded = false
                native3Loaded = false
            }else{
                if(native2Loaded){
                    Log.d("qq","native2Loaded")
                    adListener.onLoaded(true,nativeCustom2)
                    native1Loaded = false
                    native2Loaded = false
                    native3Loaded = false
                }else{
                    if(native3Loaded){
                        Log.d("qq","native3Loaded")
                        adListener.onLoaded(true,nativeCustom3)
                        native1Loaded = false
                        native2Loaded = false
                        native3Loaded = false
                    }else{
                        // No flag was set, either because no load succeeded or because the flags
                        // were already used by an earlier showPreload.
                        adListener.onLoaded(false,null)
                        native1Loaded = false
                        native2Loaded = false
                        native3Loaded = false
                    }
                }

            }
        }, 2000)
    }

    fun getNativeCustom(): NativeCustomView? {
        return nativeCustom
    }
    /**
     * The flags go with the old instance; the companion configAd stays until the next getInstance
     * creates an instance and fetches it again.
     */
    fun onDestroy() {
        nativeCustom1 = null
        nativeCustom2 = null
        nativeCustom3 = null
        nativeCustom = null

        manage = null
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


companion object{
    private  var manage : NativeUtils_PreloadLanguage?= null
    /**
     * Held in the companion and set only inside getInstance when a new instance is created.
     */
    private var configAd: Config_ad? = null
    fun getInstance(): NativeUtils_PreloadLanguage? {
        if (manage == null) {
            synchronized(NativeUtils_PreloadLanguage::class.java) {
                if (manage == null) {
                    manage = NativeUtils_PreloadLanguage()
                    manage?.init()
                    // Runs after init, inside the same lock, so each new instance gets the config
                    // for AdConfig.AM_language1_1_native before any load uses it.
                    configAd = FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language1_1_native)
                }
            }
        }

        return manage
    }
    }
    /**
     * These accessors let outside code check whether a view is ready, or clear a flag so that
     * showPreload skips that view.
     */
    fun getNative1Loaded(): Boolean {
        return native1Loaded
    }

    fun setNative1Loaded(native1Loaded: Boolean) {
        this.native1Loaded = native1Loaded
    }

    fun getNative2Loaded(): Boolean {
        return native2Loaded
    }

    fun setNative2Loaded(native2Loaded: Boolean) {
        this.native2Loaded = native2Loaded
    }

    fun getNative3Loaded(): Boolean {
        return native3Loaded
    }

    fun setNative3Loaded(native3Loaded: Boolean) {
        this.native3Loaded = native3Loaded
    }
}
