/*
 * Keeps one lazily built NativeSmallViewLightLanguage and loads a native ad into it under the
 * language key. The key resource is the same one AdsIntroUtils uses, but here it goes into a
 * separate holder with a different view type. getInstance creates the holder and calls init;
 * loadAdsLanguage_lang sets the key and starts loading; onDestroy drops both, so the next
 * getInstance starts over.
 */
package com.miratix.photo.editor.collage.maker.ads.natipview

import com.miratix.photo.editor.collage.maker.ArtRoom
import com.miratix.photo.editor.collage.maker.R
import com.miratix.photo.editor.collage.maker.ads.natip.NativeSmallViewLightLanguage

class AdsIntroUtilsdup {


    var nativeSmallViewLight_lang: NativeSmallViewLightLanguage? = null
        get() = field
        private set

    fun loadAdsLanguage_lang() {

        val context = ArtRoom.getInstance().applicationContext
        nativeSmallViewLight_lang?.keyAds =
            context.getString(R.string.key_ads_native_language)

        println("NativeSmallViewLight_Key:" + nativeSmallViewLight_lang?.keyAds)
        // If onDestroy has already cleared the view, the safe calls turn this whole method into a
        // no-op.
        nativeSmallViewLight_lang?.loadAds()
    }
    private fun init() {
        val context = ArtRoom.getInstance().applicationContext

        nativeSmallViewLight_lang = NativeSmallViewLightLanguage(context)
            .apply { isLoadBeforeAds = false }

    }

    fun onDestroy() {

        nativeSmallViewLight_lang = null
        // Clearing the companion field lets a later getInstance create a new holder and view.
        manage = null
    }


    companion object {


        private var manage: AdsIntroUtilsdup? = null


        fun getInstance(): AdsIntroUtilsdup? {
            if (manage == null) {
                synchronized(AdsIntroUtilsdup::class.java) {
                    if (manage == null) {
                        manage = AdsIntroUtilsdup()
                        manage?.init()
                    }

                }
            }

            return manage
        }
    }
}
