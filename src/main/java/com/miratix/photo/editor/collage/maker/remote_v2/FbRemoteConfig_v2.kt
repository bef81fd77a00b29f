/*
 * Fetches the remote ad configuration, parses its JSON into the shared configData, and answers
 * per-placement lookups. When nothing matches, a lookup returns a built-in default instead.
 * requestRemoteConfig must complete before find_remoteConfig_ad can return remote values, so
 * earlier lookups get the fallback.
 */
package com.miratix.photo.editor.collage.maker.remote_v2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.miratix.photo.editor.collage.maker.R
import com.miratix.photo.editor.collage.maker.remote.RemoteConfigListener

object FbRemoteConfig_v2 {

    private const val AD_CONFIG = "ad_config"

    /**
     * This is set only when a fetch succeeds with a non-empty string, so a failed or empty fetch
     * leaves any earlier value in place.
     */
    var configData: Config_data_ad? = null

    /**
     * Yêu cầu cập nhật cấu hình từ xa
     */
    fun requestRemoteConfig(listener: RemoteConfigListener) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Within an hour of the last successful fetch, fetchAndActivate serves cached values
        // instead of contacting the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // Cache thời gian tối thiểu là 1 giờ
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val configRemoteV2 = ConfigRemote_V2().apply {
                        AD_CONFIG = remoteConfig.getString(FbRemoteConfig_v2.AD_CONFIG)
                    }

                    if (configRemoteV2.AD_CONFIG.isNotEmpty()) {
                        configData = Gson().fromJson(configRemoteV2.AD_CONFIG, Config_data_ad::class.java)
                        println("WorkingControllerrunTimeSplash" + Gson().toJson(configRemoteV2))
                    } else {
                        println("FirebaseApp: AD_CONFIG is empty")
                    }
                } else {
                    println("FirebaseApp: Fetch failed")
                }
                // This runs after both the success and the failure branch, so callers waiting on
                // onLoadedRemote continue whether or not configData changed.
                listener.onLoadedRemote()
            }
            .addOnCanceledListener {
                println("FirebaseApp: Fetch canceled")
            }
    }

    /**
     * Tìm kiếm trong cấu hình quảng cáo dựa trên enum AdConfig
     */
    fun find_remoteConfig_ad(nameConfig: AdConfig): Config_ad {
        // The default entry reuses the requested name and the same preview layout that
        // LayoutTemplateTypeAdapter falls back to.
        return configData?.listConfig?.find { it.nameConfig == nameConfig.configName }
            ?: Config_ad(
                nameConfig.configName,
                false,
                "native",
                "#FFFFFF",
                R.layout.layout_native_preview_light,
                "#000000",
                "#FF00FF",
                "#000000",
                "Default description"
            )
    }
}
