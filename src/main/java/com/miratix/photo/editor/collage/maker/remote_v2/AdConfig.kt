/*
 * Lists the ad placement keys the app looks up in the remote ad configuration. Each enum constant
 * carries the exact string that is matched against entry names in the downloaded config, and
 * fromConfigName maps a string back to its constant.
 */
package com.miratix.photo.editor.collage.maker.remote_v2

/**
 * configName, not the constant's own name, is the lookup key, and the two can differ: some strings
 * contain dots that the constant names do not.
 */
enum class AdConfig(val configName: String) {
    AM_appresume_appopen("AM_appresume_appopen"),
    AM_splash_banner("AM_splash_banner"),
    AM_splash_intersitial("AM_splash_intersitial"),
    AM_language1_1_native("AM_language1.1_native"),
    AM_language2_1_native("AM_language1.2_native"),
    AM_onboarding1_native("AM_onboarding1_native"),
    AM_onboarding2_native("AM_onboarding2_native"),
    AM_onboarding3_native("AM_onboarding3_native"),
    AM_onboardingfull_native("AM_onboardingfull_native"),
    AM_onboardingIAP_interstitial("AM_onboardingIAP_interstitial"),
    AM_home_naitve("AM_home_naitve"),
    AM_myproject_interstitial("AM_myproject_interstitial"),
    AM_myproject_banneradsaptive("AM_myproject_banneradsaptive"),
    AM_edit_interstitial("AM_edit_interstitial"),
    AM_edit_banner_collapsible("AM_edit_banner_collapsible"),
    AM_edit_banneradsaptive("AM_edit_banneradsaptive"),
    AM_edit_native("AM_edit_native"),
    AM_edit_reward("AM_edit_reward"),
    AM_collage_interstitial("AM_collage_interstitial"),
    AM_collage_banner_collapsible("AM_collage_banner_collapsible"),
    AM_collage_banneradsaptive("AM_collage_banneradsaptive"),
    AM_collage_native("AM_collage_native"),
    AM_collage_reward("AM_collage_reward"),
    AM_bodyshape_interstitial("AM_bodyshape_interstitial"),
    AM_bodyshape_banner_collapsible("AM_bodyshape_banner_collapsible"),
    AM_bodyshape_banneradsaptive("AM_bodyshape_banneradsaptive"),
    AM_bodyshape_native("AM_bodyshape_native"),
    AM_bodyshape_reward("AM_bodyshape_reward"),
    AM_makeup_interstitial("AM_makeup_interstitial"),
    AM_makeup_banner_collapsible("AM_makeup_banner_collapsible"),
    AM_makeup_native("AM_makeup_native"),
    AM_makeup_banneradsaptive("AM_makeup_banneradsaptive"),
    AM_makeup_reward("AM_makeup_reward"),
    AM_filterads("AM_filterads");

    companion object {
        /**
         * Scans all 34 entries in order and returns the first whose configName equals the argument
         * exactly, case included, or null when none matches. For example, "AM_language1.2_native"
         * yields AM_language2_1_native, while the constant's own name "AM_language2_1_native"
         * yields null.
         */
        fun fromConfigName(configName: String): AdConfig? {
            return AdConfig.entries.find { it.configName == configName }
        }
    }
}
