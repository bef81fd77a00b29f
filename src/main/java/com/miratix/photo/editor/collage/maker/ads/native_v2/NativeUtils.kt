/*
 * Keeps one shared set of three custom native ad views, starts loading them with three different
 * keys at once, and after a fixed 4-second wait on the main thread hands the caller the first view
 * that has loaded, checked in order 1, 2, 3. getInstance builds the single instance on first use
 * and runs init, which creates the views from the application context. The loaded flags live
 * inside each loadAdsCustomNative call and are shared only by that call's listeners and its
 * delayed check. onDestroy drops the views and the instance, so the next getInstance builds fresh
 * ones.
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

class NativeUtils {
    /**
     * Created in init but never given a key or loaded in this class; it is only handed out by
     * getNativeCustom.
     */
    private var nativeCustom: NativeCustomView? = null
    private var nativeCustom1: NativeCustomView? = null
    private var nativeCustom2: NativeCustomView? = null
    private var nativeCustom3: NativeCustomView? = null
    /**
     * Replaced at the start of every loadAdsCustomNative call and passed to all three loading
     * views.
     */
    private var configAd: Config_ad? = null
    /**
     * Run by getInstance right after construction; until then all four view fields are null and
     * the safe calls below do nothing.
     */
    private fun init() {
        val context :Context = ArtRoom.getInstance().applicationContext
        nativeCustom1 = NativeCustomView(context)
        nativeCustom2 = NativeCustomView(context)
        nativeCustom3 = NativeCustomView(context)
        nativeCustom = NativeCustomView(context)
    }

    /**
     * Returns at once; the result reaches adListener only through the delayed callback, once per
     * call.
     */
    fun loadAdsCustomNative(adConfig : AdConfig,  key1: String,key2: String, key3: String,adListener: AdsNativeListener) {
        configAd =FbRemoteConfig_v2.find_remoteConfig_ad(adConfig)
        // Local to this call and captured by the listeners and the delayed block, so two
        // overlapping calls each check their own flags.
        var native1Loaded = false
        var native2Loaded = false
        var native3Loaded = false
        nativeCustom1?.keyAds = key1
        nativeCustom1?.loadAds()
        nativeCustom1?.setAdListener(object : AdsAppListener{
            override fun onLoaded(isLoaded: Boolean) {
                // A false result leaves the flag unset, so the delayed check falls through to the
                // next view.
                if(isLoaded){
                    native1Loaded = true
                }
            }

            override fun onClick() {

            }
        })
        nativeCustom2?.keyAds = key2
        nativeCustom2?.loadAds()
        nativeCustom2?.setAdListener(object : AdsAppListener{
            override fun onLoaded(isLoaded: Boolean) {
                if(isLoaded){
                    native2Loaded = true
                }
            }

            override fun onClick() {

            }
        })
        nativeCustom3?.keyAds = key3
        nativeCustom3?.loadAds()
        nativeCustom3?.setAdListener(object : AdsAppListener{
            override fun onLoaded(isLoaded: Boolean) {
                if(isLoaded){
                    native3Loaded = true
                }
            }

            override fun onClick() {

            }
        })
        nativeCustom1?.setConfig_ad(configAd)
        nativeCustom2?.setConfig_ad(configAd)
        nativeCustom3?.setConfig_ad(configAd)
        // After the wait, hand over the first native that has loaded, in order 1, 2, 3
        Handler(Looper.getMainLooper()).postDelayed({

            // The view fields are read when the callback runs, not when it is posted, so an
            // onDestroy inside the 4 seconds makes these null checks fail. Example: if views 2 and
            // 3 loaded but 1 did not, view 2 is delivered.
            if(native1Loaded && nativeCustom1 != null){
                adListener.onLoaded(true,nativeCustom1)
                Log.d("qq","native1Loaded")
                native1Loaded = false
                native2Loaded = false
                native3Loaded = false
            }else{
                if(native2Loaded && nativeCustom2 != null){
                    Log.d("qq","native2Loaded")
                    adListener.onLoaded(true,nativeCustom2)
                    native1Loaded = false
                    native2Loaded = false
                    native3Loaded = false
                }else{
                    if(native3Loaded && nativeCustom3 != null){
                        Log.d("qq","native3Loaded")
                        adListener.onLoaded(true,nativeCustom3)
                        native1Loaded = false
                        native2Loaded = false
                        native3Loaded = false
                    }else{
                        // Reached when none of the three loaded within 4 seconds, or the fields
                        // were cleared by onDestroy.
                        adListener.onLoaded(false,null)
                        native1Loaded = false
                        native2Loaded = false
                        native3Loaded = false
                    }
                }

            }
        }, 4000)
    }


    fun getNativeCustom(): NativeCustomView? {
        return nativeCustom
    }
    /**
     * Setting manage to null makes the next getInstance create and init a new instance with new
     * views.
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
    private  var manage : NativeUtils?= null

    /**
     * The check is repeated inside the lock, so two threads racing on the first call create the
     * instance only once.
     */
    fun getInstance(): NativeUtils? {
        if (manage == null) {
            synchronized(NativeUtils::class.java) {
                if (manage == null) {
                    manage = NativeUtils()
                    manage?.init()
                }
            }
        }

        return manage
    }
    }
}
