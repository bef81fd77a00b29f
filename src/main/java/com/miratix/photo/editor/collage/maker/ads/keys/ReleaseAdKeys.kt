/*
 * Holds the release ad unit ID strings as read-only properties of one Kotlin object, grouped by
 * app screen and then by ad format: banner, interstitial, native, reward and app open. The object
 * has no methods and no mutable state, so it only supplies constant strings, and its property
 * names are what other code must refer to. Each value has the Google Mobile Ads ad unit ID form: a
 * ca-app-pub publisher part, then a slash, then a unit part.
 */
package com.miratix.photo.editor.collage.maker.ads.keys

/**
 * As a Kotlin object this is a single instance created on first access, so every value stays fixed
 * for the life of the process and is read as ReleaseAdKeys followed by the property name.
 */
object ReleaseAdKeys {

    // ************ Begin Ad Unit ID's ************

    val am_splash_banner: String = "ca-app-pub-0000000000000000/0000000000"
    /**
     * This name is spelled intersitial, unlike the interstitial names further down, and any
     * reference must use this exact spelling.
     */
    val am_splash_intersitial_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_splash_intersitial_2: String = "ca-app-pub-0000000000000000/0000000000"
    /**
     * Names read as screen, then format, then a numbered variant. The number is only part of the
     * name; nothing in this object orders the variants or links them to each other.
     */
    val am_language1_1_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_language1_1_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_language1_1_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    val am_language1_2_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_language1_2_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_language1_2_native_3: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboarding1_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboarding1_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboarding1_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    val am_onboarding2_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboarding2_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboarding2_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    /**
     * The onboardingfull group sits between onboarding2 and onboarding3 as its own native set,
     * with its own three IDs.
     */
    val am_onboardingfull_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboardingfull_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboardingfull_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    val am_onboarding3_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboarding3_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboarding3_native_3: String = "ca-app-pub-0000000000000000/0000000000"
    /**
     * The onboarding IAP screen uses interstitial IDs rather than the native IDs the other
     * onboarding groups use.
     */
    val am_onboardingiap_interstitial_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboardingiap_interstitial_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_onboardingiap_interstitial_3: String = "ca-app-pub-0000000000000000/0000000000"

    val am_home_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_home_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_home_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    val am_myproject_interstitial_1: String = "ca-app-pub-0000000000000000/0000000000"
    /**
     * The suffix banneradsaptive is spelled this way in every adaptive-banner name in this object.
     */
    val am_myproject_banneradsaptive: String = "ca-app-pub-0000000000000000/0000000000"

    val am_edit_interstitial_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_edit_interstitial_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_edit_interstitial_3: String = "ca-app-pub-0000000000000000/0000000000"
    /**
     * The edit screen has separate collapsible and adaptive banner IDs, so callers pick the
     * property that matches the banner type they request.
     */
    val am_edit_banner_collapsible: String = "ca-app-pub-0000000000000000/0000000000"
    val am_edit_banneradsaptive: String = "ca-app-pub-0000000000000000/0000000000"

    val am_edit_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_edit_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_edit_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Reward IDs follow the same numbered pattern as the interstitial and native groups above.
     */
    val am_edit_reward_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_edit_reward_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_edit_reward_3: String = "ca-app-pub-0000000000000000/0000000000"

    val am_collage_interstitial_1: String = "ca-app-pub-0000000000000000/0000000000"
    val am_collage_interstitial_2: String = "ca-app-pub-0000000000000000/0000000000"
    val am_collage_interstitial_3: String = "ca-app-pub-0000000000000000/0000000000"
    val am_collage_banner_collapsible: String = "ca-app-pub-0000000000000000/0000000000"
    /**
     * From this line the prefix changes from am_ to AM_. Kotlin identifiers are case-sensitive, so
     * callers must use the uppercase form for this and every later property.
     */
    val AM_collage_banneradsaptive: String = "ca-app-pub-0000000000000000/0000000000"

    val AM_collage_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_collage_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_collage_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    val AM_collage_reward_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_collage_reward_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_collage_reward_3: String = "ca-app-pub-0000000000000000/0000000000"

    /**
     * The bodyshape group repeats the collage layout: three interstitials, a collapsible banner,
     * an adaptive banner, three natives and three rewards.
     */
    val AM_bodyshape_interstitial_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_interstitial_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_interstitial_3: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_banner_collapsible: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_banneradsaptive: String = "ca-app-pub-0000000000000000/0000000000"

    val AM_bodyshape_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    val AM_bodyshape_reward_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_reward_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_bodyshape_reward_3: String = "ca-app-pub-0000000000000000/0000000000"

    /**
     * The makeup group uses the same seven-kinds-of-slot layout as bodyshape and collage.
     */
    val AM_makeup_interstitial_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_interstitial_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_interstitial_3: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_banner_collapsible: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_banneradsaptive: String = "ca-app-pub-0000000000000000/0000000000"

    val AM_makeup_native_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_native_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_native_3: String = "ca-app-pub-0000000000000000/0000000000"

    val AM_makeup_reward_1: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_reward_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_makeup_reward_3: String = "ca-app-pub-0000000000000000/0000000000"

    /**
     * App open IDs are keyed to app resume. Like every entry here, each is an unchecked String, so
     * a malformed value would only show up where it is used.
     */
    val AM_appresume_appopen_1: String =  "ca-app-pub-0000000000000000/0000000000"
    val AM_appresume_appopen_2: String = "ca-app-pub-0000000000000000/0000000000"
    val AM_appresume_appopen_3: String = "ca-app-pub-0000000000000000/0000000000"
}
