/*
 * Fetches Firebase Remote Config, copies a fixed set of boolean parameters into a ConfigRemote,
 * stores it through StorageLocal, and then tells the listener it may proceed. The private
 * constants are the remote parameter keys, one for each ConfigRemote field. onLoadedRemote is
 * called once the fetch task completes, whether or not it succeeded, so callers read the stored
 * flags afterwards rather than getting them as a return value.
 */
package com.miratix.photo.editor.collage.maker.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal

object FbRemoteConfig {
    private const val APP_OPEN_RESUME = "APP_OPEN_RESUME"
    private const val INTER_SPLASH = "INTER_SPLASH"
    private const val REWARD_SAVE = "REWARD_SAVE"
    private const val REWARD_DOWN_LOAD = "REWARD_DOWN_LOAD"
    private const val BANNER_HOME = "BANNER_HOME"
    private const val INTER_HOME = "INTER_HOME"
    private const val NATIVE_LANGUAGE = "NATIVE_LANGUAGE"
    private const val INTER_MAKEUP = "INTER_MAKEUP"
    private const val INTER_EDIT_FILTER = "INTER_EDIT_FILTER"
    private const val INTER_EDIT_EFFECT = "INTER_EDIT_EFFECT"
    private const val INTER_FILTER = "INTER_FILTER"
    private const val NativeObFull = "NativeOb_Full"
    private const val inter_my_project = "inter_my_project"
    private const val inter_edit = "inter_edit"
    private const val inter_collage = "inter_collage"
    private const val inter_body_shape = "inter_body_shape"
    private const val inter_makeup = "inter_makeup"
    private const val inter_image_selection = "inter_image_selection"
    private const val home_native = "home_native"
    /**
     * Returns at once; the outcome arrives later through the listener, from the task callback.
     */
    fun requestRemoteConfig(listener: RemoteConfigListener) {
        val firebaseInstance: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 lets every call go to the server instead of reusing an
        // earlier fetch.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseInstance.setConfigSettingsAsync(configSettings)

        // A canceled task also counts as complete, so the complete listener below still runs and
        // takes its failure branch.
        firebaseInstance.fetchAndActivate().addOnCanceledListener {

        }.addOnCompleteListener { task: Task<Boolean> ->
            if (task.isSuccessful) {
                firebaseInstance.activate()
                val configRemote = ConfigRemote()
                // getBoolean gives false for a key with no remote or default value, so a flag that
                // is missing on the server is stored as false even where ConfigRemote starts it as
                // true.
                configRemote.isAppOpenResume = firebaseInstance.getBoolean(APP_OPEN_RESUME)
                configRemote.isInterSplash = firebaseInstance.getBoolean(INTER_SPLASH)
                configRemote.isBannerHome = firebaseInstance.getBoolean(BANNER_HOME)
                configRemote.isInterHome = firebaseInstance.getBoolean(INTER_HOME)
                configRemote.isNativeLanguage = firebaseInstance.getBoolean(NATIVE_LANGUAGE)
                configRemote.isInterMakeup = firebaseInstance.getBoolean(INTER_MAKEUP)
                configRemote.isInterEditFilter = firebaseInstance.getBoolean(INTER_EDIT_FILTER)
                configRemote.isInterEditEffect = firebaseInstance.getBoolean(INTER_EDIT_EFFECT)
                configRemote.isInterFilterCollection = firebaseInstance.getBoolean(INTER_FILTER)
                configRemote.isRewardSave = firebaseInstance.getBoolean(REWARD_SAVE)
                configRemote.isRewardDownload = firebaseInstance.getBoolean(REWARD_DOWN_LOAD)
                configRemote.isNativeObFull = firebaseInstance.getBoolean(NativeObFull)
                configRemote.inter_my_project = firebaseInstance.getBoolean(inter_my_project)
                configRemote.inter_edit = firebaseInstance.getBoolean(inter_edit)
                configRemote.inter_collage = firebaseInstance.getBoolean(inter_collage)
                configRemote.inter_body_shape = firebaseInstance.getBoolean(inter_body_shape)
                configRemote.inter_makeup = firebaseInstance.getBoolean(inter_makeup)
                configRemote.inter_image_selection =
                    firebaseInstance.getBoolean(inter_image_selection)
                configRemote.home_native = firebaseInstance.getBoolean(home_native)


                // The object is stored under ConfigRemote's fully qualified class name; when the
                // fetch fails, nothing is written.
                StorageLocal.put<ConfigRemote?>(
                    ConfigRemote::class.java.name,
                    configRemote
                )
                println("WorkingControllerrunTimeSplash" + Gson().toJson(configRemote))
            } else {
                println("FirebaseAppFetch failed\"")
            }
            // Runs on success and on failure alike, so the caller always moves on once the fetch
            // finishes.
            listener.onLoadedRemote()
        }
    }
}
