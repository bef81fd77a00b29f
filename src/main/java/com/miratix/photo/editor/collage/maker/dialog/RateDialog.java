package com.miratix.photo.editor.collage.maker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import com.miratix.photo.editor.collage.maker.R;

/**
 * Rate-us dialog: "Rate" opens the app's store page, "Later" closes it. With finishOnClose the
 * calling activity finishes when the dialog closes.
 */
public class RateDialog extends Dialog {
    private final Activity activity;
    private final boolean finishOnClose;

    public RateDialog(Activity activity, boolean finishOnClose) {
        super(activity, R.style.Theme_Dialog);
        this.activity = activity;
        this.finishOnClose = finishOnClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        findViewById(R.id.btnRate).setOnClickListener(v -> {
            if (ratingBar.getRating() > 0) openStorePage(activity);
            dismiss();
        });
        findViewById(R.id.btnLater).setOnClickListener(v -> dismiss());
        setOnDismissListener(d -> {
            if (finishOnClose) activity.finish();
        });
    }

    /** The app's Play listing, in the store app when there is one, else in the browser. */
    static void openStorePage(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
