/*
 * Keeps one lazily built NativeSmallViewLight and loads a native ad into it under the home_native
 * key. getInstance creates the holder and calls init to build the view. loadAdsLanguage only
 * starts a load; loadAdsMain does the same and also attaches a listener. onDestroy drops the view
 * and the cached instance, so the next getInstance starts over.
 */
package com.miratix.photo.editor.collage.maker.ads.natipview

import com.miratix.photo.editor.collage.maker.ArtRoom
import com.miratix.photo.editor.collage.maker.R
import com.miratix.photo.editor.collage.maker.ads.AdsAppListener
import com.miratix.photo.editor.collage.maker.ads.natip.NativeSmallViewLight

class AdsIntroUtils_main {


    var nativeSmallViewLight: NativeSmallViewLight? = null
        get() = field
        private set

    fun loadAdsLanguage() {

        val context = ArtRoom.getInstance().applicationContext
        // Despite the method name, this uses the same home_native key as loadAdsMain, so the two
        // methods differ only in the listener.
        nativeSmallViewLight?.keyAds =
            context.getString(R.string.home_native)

        println("NativeSmallViewLight_Key:" + nativeSmallViewLight?.keyAds)
        nativeSmallViewLight?.loadAds()
    }

    /**
     * Sets the home_native key, starts loading, then attaches adListener to the view; if the view
     * was cleared by onDestroy, all three steps are skipped.
     */
    fun loadAdsMain(adListener: AdsAppListener) {

        val context = ArtRoom.getInstance().applicationContext
        nativeSmallViewLight?.keyAds =
            context.getString(R.string.home_native)

        println("NativeSmallViewLight_Key:" + nativeSmallViewLight?.keyAds)
        nativeSmallViewLight?.loadAds()
        // The listener is attached only after loadAds has been called, and only on this path.
        nativeSmallViewLight?.setAdListener(adListener)
    }
    private fun init() {
        val context = ArtRoom.getInstance().applicationContext

        nativeSmallViewLight = NativeSmallViewLight(context)
            .apply { isLoadBeforeAds = false }

    }

    fun onDestroy() {

        nativeSmallViewLight = null
        // Resetting manage lets getInstance build a new holder; any old reference keeps a null
        // view.
        manage = null
    }


    companion object {


        private var manage: AdsIntroUtils_main? = null


        fun getInstance(): AdsIntroUtils_main? {
            if (manage == null) {
                synchronized(AdsIntroUtils_main::class.java) {
                    if (manage == null) {
                        manage = AdsIntroUtils_main()
                        manage?.init()
                    }

                }
            }

            return manage
        }
    }
}
