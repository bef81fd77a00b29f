/*
 * Reports whether the active network is connected, using the deprecated NetworkInfo API; a missing
 * ConnectivityManager or no active network gives false.
 */
package com.miratix.photo.editor.collage.maker.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True when the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
