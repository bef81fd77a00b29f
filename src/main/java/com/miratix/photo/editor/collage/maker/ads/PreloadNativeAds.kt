/*
 * Creates eighteen native ad views and starts loading those whose remote config is switched on.
 * The slots come in six groups of three: language, language duplicate, three onboarding pages and
 * a full onboarding screen. Each group shares one config entry, while each member has its own ad
 * unit key. loadAds replaces every field with a new view built on the application context. It then
 * walks three index-aligned lists to give each enabled view its key, start its load and hand it
 * its config.
 */
package com.miratix.photo.editor.collage.maker.ads

import com.miratix.photo.editor.collage.maker.ArtRoom
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils
import com.miratix.photo.editor.collage.maker.ads.natip.NativeSmallViewLight
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2

class PreloadNativeAds {

    /**
     * Each field is null until loadAds runs and holds a view afterwards even when its slot is off,
     * so a disabled slot yields an unloaded view rather than null.
     */
    var nativeLanguage1: NativeSmallViewLight? = null
    var nativeLanguage2: NativeSmallViewLight? = null
    var nativeLanguage3: NativeSmallViewLight? = null

    /**
     * These receive the language2 ad unit keys and the AM_language2_1_native config.
     */
    var nativeLanguageDup1: NativeSmallViewLight? = null
    var nativeLanguageDup2: NativeSmallViewLight? = null
    var nativeLanguageDup3: NativeSmallViewLight? = null


    /**
     * The first digit matches the onboarding group and the second the position in it, e.g.
     * nativeOnboarding23 takes keyAdmobOnboarding2Native3 under AM_onboarding2_native.
     */
    var nativeOnboarding11: NativeSmallViewLight? = null
    var nativeOnboarding12: NativeSmallViewLight? = null
    var nativeOnboarding13: NativeSmallViewLight? = null


    var nativeOnboarding21: NativeSmallViewLight? = null
    var nativeOnboarding22: NativeSmallViewLight? = null
    var nativeOnboarding23: NativeSmallViewLight? = null


    var nativeOnboarding31: NativeSmallViewLight? = null
    var nativeOnboarding32: NativeSmallViewLight? = null
    var nativeOnboarding33: NativeSmallViewLight? = null


    /**
     * Loaded with the keyAdmobOnboardingFullNative keys under AM_onboardingfull_native.
     */
    var nativeOnboardingFull1: NativeSmallViewLight? = null
    var nativeOnboardingFull2: NativeSmallViewLight? = null
    var nativeOnboardingFull3: NativeSmallViewLight? = null


    /**
     * Calling this again replaces all eighteen views with fresh ones and starts new loads for the
     * enabled slots; this object no longer references the earlier views.
     */
    fun loadAds() {
        // The context comes from ArtRoom.getInstance(), so no Activity is needed and the method
        // takes no parameters.
        val context = ArtRoom.getInstance().applicationContext

        nativeLanguage1 = NativeSmallViewLight(context)
        nativeLanguage2 = NativeSmallViewLight(context)
        nativeLanguage3 = NativeSmallViewLight(context)

        nativeLanguageDup1 = NativeSmallViewLight(context)
        nativeLanguageDup2 = NativeSmallViewLight(context)
        nativeLanguageDup3 = NativeSmallViewLight(context)

        nativeOnboarding11 = NativeSmallViewLight(context)
        nativeOnboarding12 = NativeSmallViewLight(context)
        nativeOnboarding13 = NativeSmallViewLight(context)


        nativeOnboarding21 = NativeSmallViewLight(context)
        nativeOnboarding22 = NativeSmallViewLight(context)
        nativeOnboarding23 = NativeSmallViewLight(context)


        nativeOnboarding31 = NativeSmallViewLight(context)
        nativeOnboarding32 = NativeSmallViewLight(context)
        nativeOnboarding33 = NativeSmallViewLight(context)


        nativeOnboardingFull1 = NativeSmallViewLight(context)
        nativeOnboardingFull2 = NativeSmallViewLight(context)
        nativeOnboardingFull3 = NativeSmallViewLight(context)

        // Index i here, in listKeyID and in listConfig must refer to the same slot. All three
        // lists hold eighteen entries in matching order.
        val listNative = listOf(nativeLanguage1, nativeLanguage2, nativeLanguage3,
            nativeLanguageDup1, nativeLanguageDup2, nativeLanguageDup3,
            nativeOnboarding11, nativeOnboarding12, nativeOnboarding13,
            nativeOnboarding21, nativeOnboarding22, nativeOnboarding23, nativeOnboarding31, nativeOnboarding32, nativeOnboarding33,
            nativeOnboardingFull1, nativeOnboardingFull2, nativeOnboardingFull3
        )
        val adUtils = AdUtils()
        val listKeyID = listOf(
            adUtils.keyAdmobLanguage1Native1,
            adUtils.keyAdmobLanguage1Native2,
            adUtils.keyAdmobLanguage1Native3,

            adUtils.keyAdmobLanguage2Native1,
            adUtils.keyAdmobLanguage2Native2,
            adUtils.keyAdmobLanguage2Native3,

            adUtils.keyAdmobOnboarding1Native1,
            adUtils.keyAdmobOnboarding1Native2,
            adUtils.keyAdmobOnboarding1Native3,

            adUtils.keyAdmobOnboarding2Native1,
            adUtils.keyAdmobOnboarding2Native2,
            adUtils.keyAdmobOnboarding2Native3,

            adUtils.keyAdmobOnboarding3Native1,
            adUtils.keyAdmobOnboarding3Native2,
            adUtils.keyAdmobOnboarding3Native3,

            adUtils.keyAdmobOnboardingFullNative1,
            adUtils.keyAdmobOnboardingFullNative2,
            adUtils.keyAdmobOnboardingFullNative3
        )
        // One config per native view, in the same order as listNative and listKeyID
        val listConfig =
            listOf(FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language1_1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language1_1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language1_1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language2_1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language2_1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_language2_1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding1_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding2_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding2_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding2_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding3_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding3_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboarding3_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native),
                FbRemoteConfig_v2.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native),
            )
        // listKeyID drives the loop, so a shorter listConfig or listNative would throw
        // IndexOutOfBoundsException at the first missing index.
        listKeyID.forEachIndexed { index, keyId ->
            if (listConfig[index].isOn()) {
                // Example: index 7 is nativeOnboarding12, which receives
                // keyAdmobOnboarding1Native2 and the AM_onboarding1_native config; a slot whose
                // config is off keeps its new, unkeyed view and never starts a load.
                listNative[index]?.keyAds = listKeyID[index]
                // keyAds is assigned first, so the view already holds this slot's key when
                // loadAds() is called; the config is handed over only after the load call.
                listNative[index]?.loadAds()
                listNative[index]?.setConfig_ad(
                    listConfig[index]
                )
            }
        }
    }
}
