/*
 * Runs the person segmentation off the main thread, multiplies the original's alpha by the mask's,
 * and finds the box around every pixel left visible. That box is cut out as the cropped part, its
 * corner is kept for the listener, and the UI thread then hides the progress bar and hands over
 * the results.
 */
package com.miratix.photo.editor.collage.maker.crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.miratix.photo.editor.collage.maker.constants.StoreManager;

import segmentation.PersonSegmenter;

/**
 * Cuts the person out of StoreManager's current original. The listener gets the cut-out (the
 * original's size, transparent outside the person), the part of it that holds the person, and that
 * part's left and top offsets. The cropped part and the mask are kept in StoreManager too.
 */
public class MLCropAsyncTask extends AsyncTask<Void, Void, Bitmap> {
    private final MLOnCropTaskCompleted listener;
    private final Activity activity;
    private final ProgressBar progressBar;
    private Bitmap cropped;
    /**
     * Top-left corner of the cropped part within the cut-out; stays 0 when nothing is kept.
     */
    private int minX, minY;

    public MLCropAsyncTask(MLOnCropTaskCompleted listener, Activity activity, ProgressBar progressBar) {
        this.listener = listener;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Bitmap original = StoreManager.getCurrentOriginalBitmap(activity);
        Bitmap mask = PersonSegmenter.segment(original);
        int w = original.getWidth(), h = original.getHeight();
        int[] px = new int[w * h], m = new int[w * h];
        original.getPixels(px, 0, w, 0, 0, w, h);
        mask.getPixels(m, 0, w, 0, 0, w, h);
        int x0 = w, y0 = h, x1 = -1, y1 = -1;
        for (int i = 0; i < px.length; i++) {
            // The kept alpha is the product of the two alphas scaled back to 0..255: 255 and 128
            // give 128.
            int a = (px[i] >>> 24) * (m[i] >>> 24) / 255;
            // Pixels with no alpha left are set fully to 0 and left out of the bounding box.
            px[i] = a == 0 ? 0 : (a << 24) | (px[i] & 0xFFFFFF);
            if (a == 0) continue;
            int x = i % w, y = i / w;
            x0 = Math.min(x0, x); y0 = Math.min(y0, y); x1 = Math.max(x1, x); y1 = Math.max(y1, y);
        }
        Bitmap cutout = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        // x1 stays -1 only when every pixel came out transparent; then the whole cut-out is used
        // as the cropped part.
        if (x1 >= 0) {
            minX = x0;
            minY = y0;
            cropped = Bitmap.createBitmap(cutout, x0, y0, x1 - x0 + 1, y1 - y0 + 1);
        } else {
            cropped = cutout;
        }
        StoreManager.setCurrentCropedBitmap(activity, cropped);
        StoreManager.setCurrentCroppedMaskBitmap(activity, mask);
        return cutout;
    }

    @Override
    protected void onPostExecute(Bitmap cutout) {
        if (progressBar != null) {
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
        }
        // Runs on the main thread once doInBackground has returned.
        listener.onTaskCompleted(cutout, cropped, minX, minY);
    }
}
