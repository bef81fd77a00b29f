/*
 * Holds one lazily built NativeSmallViewLight and loads a native ad into it under the first
 * onboarding key. getInstance creates the holder and has init build the view from the application
 * context; loadAdsLanguage sets the key and starts a load. onDestroy clears the view and the
 * shared instance, so the next getInstance starts over.
 */
package com.miratix.photo.editor.collage.maker.ads.natipview

import com.miratix.photo.editor.collage.maker.ArtRoom
import com.miratix.photo.editor.collage.maker.R
import com.miratix.photo.editor.collage.maker.ads.natip.NativeSmallViewLight

class AdsIntroUtils1 {


    var nativeSmallViewLight: NativeSmallViewLight? = null
        get() = field
        private set

    fun loadAdsLanguage() {

        val context = ArtRoom.getInstance().applicationContext
        // The key is reassigned on every call, so it is always set before loadAds runs.
        nativeSmallViewLight?.keyAds =
            context.getString(R.string.key_ads_native_onboarding_01)

        println("NativeSmallViewLight_Key:" + nativeSmallViewLight?.keyAds)
        nativeSmallViewLight?.loadAds()
    }
    private fun init() {
        val context = ArtRoom.getInstance().applicationContext

        nativeSmallViewLight = NativeSmallViewLight(context)
            .apply { isLoadBeforeAds = false }

    }

    fun onDestroy() {

        nativeSmallViewLight = null
        // Clearing the companion field is what lets getInstance build a new instance and view
        // afterwards.
        manage = null
    }


    companion object {


        private var manage: AdsIntroUtils1? = null


        fun getInstance(): AdsIntroUtils1? {
            if (manage == null) {
                synchronized(AdsIntroUtils1::class.java) {
                    if (manage == null) {
                        manage = AdsIntroUtils1()
                        manage?.init()
                    }

                }
            }

            return manage
        }
    }
}
