/*
 * Holds static state shared across the body editor, plus small Android helpers used around it. The
 * helpers share a saved image through a chooser, size an ad container in density-independent
 * pixels, ask the media scanner to index a saved file, and check runtime permissions. The fields
 * are mutable statics, so any value set by one screen is seen by every other screen until it is
 * reassigned.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.miratix.photo.editor.collage.maker.features.download.ShareUtils;

import java.io.File;

public class Utils {
    public static int screenWidth=0;
    public static int screenHeight=0;
    public static Bitmap mBitmap=null;
    public static Boolean slim = false;
    public static boolean isBodyShape = true;
    public static int perRequest = 1;
    /**
     * Older-device storage pair; READ_MEDIA_IMAGES in permissions13 is the Android 13 (API 33)
     * permission for reading images.
     */
    public static String[] permissions = { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] permissions13 = { "android.permission.READ_MEDIA_IMAGES" };
    public static void mShare(String savePath, Activity act) {
        Intent shareIntent = new Intent("android.intent.action.SEND", Uri.parse(String.valueOf(savePath)));
        Uri imageUri = ShareUtils.INSTANCE.getURI(act, savePath);
        // This replaces the data URI set by the constructor with the FileProvider's content URI.
        shareIntent.setDataAndType(imageUri, "image/*");
        shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
        // Lets the app that receives the share read the content URI without holding a storage
        // permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        act.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }

    public  static void maxNativeSize(Context context, RelativeLayout nativeAdContainer) {
        // At density 2.0 this gives 600 by 500 pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dpToPixel(context, 300), dpToPixel(context, 250));
        nativeAdContainer.setLayoutParams(params);
    }

    public static int dpToPixel(Context context, int dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 300 *
        // 2.625 = 787.5, plus 0.5 is 788.0, cast to 788.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void mediaScanner(Context context, String outDir, String outName) {
        try {
            // Path and name are joined with no separator, so outDir must end with one.
            String[] paths = {new File(outDir + outName).getAbsolutePath()};
            // The scan runs asynchronously and the callback is empty, so this returns before the
            // file is indexed, and failures reported later are not seen here.
            MediaScannerConnection.scanFile(context, paths, null, (s, uri) -> {

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns true if any of the given permissions has not been granted yet.
    public static boolean isAnyPermissionMissing(Context context, String... permissions) {
        // A null or empty array yields false, meaning nothing is reported missing.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

}
