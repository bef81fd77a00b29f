/*
 * Tells the user that permissions are needed and offers to open the app's system settings page.
 * The positive button closes the alert and calls openDetails, while the negative button only
 * closes it. Button colors are set after show(), because getButton returns the buttons only once
 * the dialog has been shown.
 */
package com.miratix.photo.editor.collage.maker.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.miratix.photo.editor.collage.maker.R;

public class DetailsDialog {
    public static void showDetailsDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(activity.getString(R.string.Need_Permissions));
        builder.setMessage(activity.getString(R.string.note_permissions));
        builder.setPositiveButton(activity.getString(R.string.GO_SETTINGS), (dialog, which) -> {
            dialog.cancel();
            openDetails(activity);
        });
        builder.setNegativeButton(activity.getString(R.string.Cancel), (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog alertDialog = builder.create();
        // Back presses and outside taps do nothing, so the user must pick one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();

        Button btnOk = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btnCancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnOk.setTextColor(ActivityCompat.getColor(activity, R.color.colorPrimary));
        btnCancel.setTextColor(ActivityCompat.getColor(activity, R.color.colorConnexion));
    }

    //open application details settings
    public static void openDetails(Activity mActivity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.miratix.photo.editor.collage.maker", null);
        intent.setData(uri);
        // Request code 101 lets the calling activity recognize the return from settings in
        // onActivityResult.
        mActivity.startActivityForResult(intent, 101);
    }
}
