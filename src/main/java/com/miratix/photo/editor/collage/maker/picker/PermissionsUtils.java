/*
 * Reports whether the app may write to external storage, asking for it when it may not. On API 29
 * (Q) and later it returns true without checking or asking. Below that it checks the runtime grant
 * and, if it is missing, starts an asynchronous request and returns false. A false result means
 * the caller must wait for the activity's permission-result callback before writing.
 */
package com.miratix.photo.editor.collage.maker.picker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsUtils {
    /**
     * requestPermissions takes an array, so the single permission is wrapped once here and reused
     * on every request.
     */
    public static final String[] PERMISSIONS_EXTERNAL_WRITE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean checkWriteStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        boolean hasStorageWrite = ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasStorageWrite) {
            // Request code 52 is the one BaseActivity passes on to isPermissionGranted, so the
            // caller resumes once access is granted.
            ActivityCompat.requestPermissions(activity, PERMISSIONS_EXTERNAL_WRITE, 52);
        }
        // When this is false, the request dialog has only been started, so the answer has not
        // arrived yet.
        return hasStorageWrite;
    }
}
