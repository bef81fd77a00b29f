/*
 * Tests how FbRemoteConfig_v2 turns the ad_config JSON into per-placement Config_ad entries.
 * loadAdConfig sets the JSON as the Remote Config default for ad_config, runs requestRemoteConfig
 * and idles the main looper. It then asserts that the completion callback ran exactly once, so the
 * lookups that follow read the parsed list. The single test covers four placements: one on with a
 * known template and a CTA colour, one off, one whose template name matches no layout, and one the
 * JSON never names.
 */
package com.miratix.photo.editor.collage.maker.remote_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.miratix.photo.editor.collage.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FbRemoteConfigV2Test {
    /**
     * nameConfig values must match the AdConfig constant names exactly, spelling included; the
     * third template name deliberately matches no layout.
     */
    static final String AD_CONFIG = "{\"listConfig\":["
            + "{\"nameConfig\":\"AM_home_naitve\",\"isOn\":true,\"layoutTemplate\":\"Small_cta_right\",\"ctaColor\":\"#FF0000\"},"
            + "{\"nameConfig\":\"AM_edit_interstitial\",\"isOn\":false,\"layoutTemplate\":\"Normal\"},"
            + "{\"nameConfig\":\"AM_makeup_interstitial\",\"isOn\":true,\"layoutTemplate\":\"No_such_template\"}]}";

    /** Serves the JSON as the ad_config value and runs the app's remote-config request. */
    public static void loadAdConfig(String json) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ad_config", json));
        AtomicInteger loaded = new AtomicInteger();
        // The counter records how many times the callback runs; after idling it must read exactly
        // 1.
        FbRemoteConfig_v2.INSTANCE.requestRemoteConfig(loaded::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.get());
    }

    @Test
    public void adConfigJsonSwitchesPlacements() {
        loadAdConfig(AD_CONFIG);
        Config_ad home = FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_home_naitve);
        assertTrue(home.isOn());
        assertEquals(R.layout.small_cta_right, home.getLayoutTemplate());
        assertEquals("#FF0000", home.getCtaColor());
        assertFalse(FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_edit_interstitial).isOn());
        Config_ad makeup = FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_makeup_interstitial);
        assertTrue(makeup.isOn());
        // A template name with no match falls back to layout_native_preview_light, while isOn
        // still comes from the JSON.
        assertEquals(R.layout.layout_native_preview_light, makeup.getLayoutTemplate());
        // A placement the JSON does not name is off, with the default template.
        Config_ad unknown = FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_collage_interstitial);
        assertFalse(unknown.isOn());
        assertEquals("AM_collage_interstitial", unknown.getNameConfig());
        // A lookup for a name the JSON lacks still returns an entry, carrying that name, off, with
        // the fallback layout.
        assertEquals(R.layout.layout_native_preview_light, unknown.getLayoutTemplate());
    }
}
