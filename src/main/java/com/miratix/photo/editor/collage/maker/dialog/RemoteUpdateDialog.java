package com.miratix.photo.editor.collage.maker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.miratix.photo.editor.collage.maker.R;

/**
 * Asks the user to update to the remote "version". "Update" opens the store page; when remote
 * "isForce" is on, the dialog has no "Later" and cannot be dismissed.
 */
public class RemoteUpdateDialog extends Dialog {
    private final Activity activity;
    private final boolean force;

    public RemoteUpdateDialog(Activity activity, FirebaseRemoteConfig remoteConfig) {
        super(activity, R.style.Theme_Dialog);
        this.activity = activity;
        this.force = remoteConfig.getBoolean(RemoteUpdateUtil.IS_FORCE);
        setCancelable(!force);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remote_update);
        findViewById(R.id.btnUpdate).setOnClickListener(v -> {
            RateDialog.openStorePage(activity);
            if (!force) dismiss();
        });
        View later = findViewById(R.id.btnLater);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
    }
}
