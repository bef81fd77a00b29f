/*
 * Checks and requests the image-read permissions that match the device's API level, and holds
 * process-wide flags used by other code. isPermissionGranted and takePermission branch on the same
 * three ranges (API 34 and up, API 33, and below 33), so each check tests permissions drawn from
 * the request for that same range.
 */
package com.miratix.photo.editor.collage.maker.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermisionUtils {

    @JvmField
    var isShowingFullScreenAd = false
    var showRateDialog = false
    var isReviewDialogAsked = false
    @JvmField
    var ads_per_session = 0

    /**
     * activity must be non-null; a null value throws at the !! before any permission is checked.
     */
    fun isPermissionGranted(activity: Activity?): Boolean {
        // From API 34, only READ_MEDIA_VISUAL_USER_SELECTED is tested, so READ_MEDIA_IMAGES is not
        // consulted in this range.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val permission =
                ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            permission == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            permission == PackageManager.PERMISSION_GRANTED
        } else {
            // Below API 33, both read and write storage must be granted; if either is denied, the
            // result is false.
            val readPermission = ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            (readPermission == PackageManager.PERMISSION_GRANTED) && (writePermission == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * The outcome arrives later in the activity's onRequestPermissionsResult under request_code.
     * As in the check, a null activity throws.
     */
    fun takePermission(activity: Activity?, request_code: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ),
                request_code
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                request_code
            )
        } else {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                request_code
            )
        }
    }
}
