/*
 * Resolves each ad placement in the app to an AdMob ad unit id string. It picks either a small
 * shared set of DebugAdKeys values or a separate ReleaseAdKeys member for each placement. Every
 * property is a custom getter with no backing field, so the choice is made again on each read by
 * calling isDebug(). Nothing is cached and the class holds no state, so any AdUtils instance
 * returns the same strings, and reads can happen in any order. On the debug side, placements
 * collapse onto one value per ad format (native, interstitial, rewarded, banner, app open).
 */
package com.miratix.photo.editor.collage.maker.ads.keys

/**
 * Takes no constructor arguments and owns no fields, so creating several instances is harmless and
 * none of them depends on another.
 */
class AdUtils() {

    /**
     * Returns the constant false, so every getter below takes its else branch and yields the
     * ReleaseAdKeys member. Turning on the DebugAdKeys path for all placements at once means
     * changing only this function.
     */
    private fun isDebug() = false

    // region OPEN APP
    val keyAdmobInterSplash1: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_splash_intersitial_1
    /**
     * In debug, both splash interstitials return the same DebugAdKeys.interstitial string, so the
     * two placements differ only in release.
     */
    val keyAdmobInterSplash2: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_splash_intersitial_2
    /**
     * This is the only getter here that reads DebugAdKeys.fixedSizeBanner; every other banner
     * getter falls back to DebugAdKeys.adaptiveBanner.
     */
    val keyAdmobBannerSplash: String get() = if (isDebug()) DebugAdKeys.fixedSizeBanner else ReleaseAdKeys.am_splash_banner
    // endregion

    // region ONBOARDING
    val keyAdmobOnboarding1Native1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding1_native_1
    /**
     * This getter, the onboarding native just above it and the ten below it cover screens 1, 2, 3
     * and the full screen, three slots each. All twelve share DebugAdKeys.native in debug, and
     * each has its own ReleaseAdKeys member.
     */
    val keyAdmobOnboarding1Native2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding1_native_2
    val keyAdmobOnboarding1Native3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding1_native_3
    val keyAdmobOnboarding2Native1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding2_native_1
    val keyAdmobOnboarding2Native2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding2_native_2
    val keyAdmobOnboarding2Native3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding2_native_3
    val keyAdmobOnboarding3Native1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding3_native_1
    val keyAdmobOnboarding3Native2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding3_native_2
    val keyAdmobOnboarding3Native3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboarding3_native_3
    val keyAdmobOnboardingFullNative1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboardingfull_native_1
    val keyAdmobOnboardingFullNative2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboardingfull_native_2
    val keyAdmobOnboardingFullNative3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_onboardingfull_native_3
    /**
     * The three onboarding IAP slots are interstitials, so their debug value is
     * DebugAdKeys.interstitial rather than the native key used by the other onboarding getters.
     */
    val keyAdmobOnboardingIAPInter1: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_onboardingiap_interstitial_1
    val keyAdmobOnboardingIAPInter2: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_onboardingiap_interstitial_2
    val keyAdmobOnboardingIAPInter3: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_onboardingiap_interstitial_3
    // endregion

    // region HOME
    val keyAdmobHomeNative1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_home_native_1
    /**
     * Same pattern as the onboarding natives: three home slots, one shared native key in debug,
     * and three distinct release members.
     */
    val keyAdmobHomeNative2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_home_native_2
    val keyAdmobHomeNative3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_home_native_3
    // endregion

    // region MYPROJECT
    val keyAdmobMyProjectInter1: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_myproject_interstitial_1
    /**
     * The release member is named exactly as ReleaseAdKeys spells it. Kotlin resolves the
     * reference at compile time, so renaming only one side breaks the build rather than failing at
     * runtime.
     */
    val keyAdmobMyProjectAdaptiveBanner: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.am_myproject_banneradsaptive
    // endregion

    // region HOME EDIT
    val keyAdmobEditInter1: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_edit_interstitial_1
    /**
     * The edit section has three interstitial slots, two banners, three natives and three rewarded
     * slots. The collage, bodyshape and makeup sections below repeat this layout.
     */
    val keyAdmobEditInter2: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_edit_interstitial_2
    val keyAdmobEditInter3: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_edit_interstitial_3
    /**
     * The collapsible and adaptive edit banners both resolve to DebugAdKeys.adaptiveBanner in
     * debug, so only their release members tell them apart.
     */
    val keyAdmobEditBannerCollapsible: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.am_edit_banner_collapsible
    val keyAdmobEditBannerAdaptive: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.am_edit_banneradsaptive
    val keyAdmobEditNative1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_edit_native_1
    val keyAdmobEditNative2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_edit_native_2
    val keyAdmobEditNative3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_edit_native_3
    /**
     * Rewarded slots read DebugAdKeys.rewardedAds in debug. All three edit reward getters
     * therefore return one identical string until isDebug() is false.
     */
    val keyAdmobEditReward1: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.am_edit_reward_1
    val keyAdmobEditReward2: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.am_edit_reward_2
    val keyAdmobEditReward3: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.am_edit_reward_3
    // endregion

    // region COLLAGE
    val keyAdmobCollageInter1: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_collage_interstitial_1
    val keyAdmobCollageInter2: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_collage_interstitial_2
    val keyAdmobCollageInter3: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.am_collage_interstitial_3
    val keyAdmobCollageBannerCollapsible: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.am_collage_banner_collapsible
    /**
     * From this line on, the release members use the uppercase AM_ prefix, while earlier ones use
     * am_. Identifiers are case-sensitive, so the prefix must match ReleaseAdKeys exactly.
     */
    val keyAdmobCollageBannerAdaptive: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.AM_collage_banneradsaptive
    val keyAdmobCollageNative1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_collage_native_1
    val keyAdmobCollageNative2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_collage_native_2
    val keyAdmobCollageNative3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_collage_native_3
    val keyAdmobCollageReward1: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_collage_reward_1
    val keyAdmobCollageReward2: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_collage_reward_2
    val keyAdmobCollageReward3: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_collage_reward_3
    // endregion

    // region BODYSHAPE
    val keyAdmobBodyshapeInter1: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.AM_bodyshape_interstitial_1
    /**
     * The bodyshape getters map one-to-one onto AM_bodyshape_* members, with the same per-format
     * debug fallbacks as the collage section.
     */
    val keyAdmobBodyshapeInter2: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.AM_bodyshape_interstitial_2
    val keyAdmobBodyshapeInter3: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.AM_bodyshape_interstitial_3
    /**
     * As with edit and collage, this collapsible bodyshape banner uses the adaptive banner key in
     * debug.
     */
    val keyAdmobBodyshapeBannerCollapsible: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.AM_bodyshape_banner_collapsible
    val keyAdmobBodyshapeBannerAdaptive: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.AM_bodyshape_banneradsaptive
    val keyAdmobBodyshapeNative1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_bodyshape_native_1
    val keyAdmobBodyshapeNative2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_bodyshape_native_2
    val keyAdmobBodyshapeNative3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_bodyshape_native_3
    val keyAdmobBodyshapeReward1: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_bodyshape_reward_1
    val keyAdmobBodyshapeReward2: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_bodyshape_reward_2
    val keyAdmobBodyshapeReward3: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_bodyshape_reward_3
    // endregion

    // region MAKEUP
    val keyAdmobmakeupInter1: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.AM_makeup_interstitial_1
    /**
     * These property names spell "makeup" in lowercase after keyAdmob, unlike the other sections,
     * and callers must use that exact casing.
     */
    val keyAdmobmakeupInter2: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.AM_makeup_interstitial_2
    val keyAdmobmakeupInter3: String get() = if (isDebug()) DebugAdKeys.interstitial else ReleaseAdKeys.AM_makeup_interstitial_3
    /**
     * Both makeup banners share DebugAdKeys.adaptiveBanner in debug, the same as the other editor
     * sections.
     */
    val keyAdmobmakeupBannerCollapsible: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.AM_makeup_banner_collapsible
    val keyAdmobmakeupBannerAdaptive: String get() = if (isDebug()) DebugAdKeys.adaptiveBanner else ReleaseAdKeys.AM_makeup_banneradsaptive
    val keyAdmobmakeupNative1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_makeup_native_1
    val keyAdmobmakeupNative2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_makeup_native_2
    val keyAdmobmakeupNative3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.AM_makeup_native_3
    /**
     * Makeup rewarded slots follow the edit section: one shared rewardedAds key in debug and three
     * release members.
     */
    val keyAdmobmakeupReward1: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_makeup_reward_1
    val keyAdmobmakeupReward2: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_makeup_reward_2
    val keyAdmobmakeupReward3: String get() = if (isDebug()) DebugAdKeys.rewardedAds else ReleaseAdKeys.AM_makeup_reward_3
    // endregion

    // region APPRESUME
    val keyAdmobappresumeAppOpen1: String get() = if (isDebug()) DebugAdKeys.appOpen else ReleaseAdKeys.AM_appresume_appopen_1
    /**
     * The app-resume getters are the only ones that read DebugAdKeys.appOpen. All three slots
     * return that one string in debug.
     */
    val keyAdmobappresumeAppOpen2: String get() = if (isDebug()) DebugAdKeys.appOpen else ReleaseAdKeys.AM_appresume_appopen_2
    val keyAdmobappresumeAppOpen3: String get() = if (isDebug()) DebugAdKeys.appOpen else ReleaseAdKeys.AM_appresume_appopen_3
    // endregion

    // region LANGUAGE
    val keyAdmobLanguage2Native1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_language1_2_native_1
    /**
     * The Language2 getters read ReleaseAdKeys.am_language1_2_* members, and the Language1 getters
     * below read am_language1_1_*. The properties are declared in that order, with Language2
     * first.
     */
    val keyAdmobLanguage2Native2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_language1_2_native_2
    val keyAdmobLanguage2Native3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_language1_2_native_3
    /**
     * Like every native placement in this class, the Language1 slots fall back to
     * DebugAdKeys.native. All six language getters therefore return one string in debug.
     */
    val keyAdmobLanguage1Native1: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_language1_1_native_1
    val keyAdmobLanguage1Native2: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_language1_1_native_2
    val keyAdmobLanguage1Native3: String get() = if (isDebug()) DebugAdKeys.native else ReleaseAdKeys.am_language1_1_native_3
    // endregion
}
