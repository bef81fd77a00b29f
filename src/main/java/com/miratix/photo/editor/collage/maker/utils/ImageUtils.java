/*
 * Bitmap helpers that shrink a bitmap to fit a box, cut a source down to a mask's opaque area at a
 * chosen size, and decode an image from the app's assets. Only the asset loader uses its Context
 * argument.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers of the cut-out screens.
 */
public class ImageUtils {

    /** Scales the bitmap down, keeping its aspect, so that it fits in maxWidth x maxHeight. */
    public static Bitmap getBitmapResize(Context context, Bitmap bitmap, int maxWidth, int maxHeight) {
        // The scale is capped at 1, so a bitmap is never enlarged. For example, 2000x1000 into
        // 1000x1000 gives min(0.5, 1) = 0.5, so the result is 1000x500.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        // A bitmap that already fits comes back as the same instance, not a copy.
        if (scale == 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The source, at width x height, kept only where the mask is opaque. */
    public static Bitmap getMask(Context context, Bitmap source, Bitmap mask, int width, int height) {
        // Source and mask are both stretched to width x height, so their aspect ratio is not kept.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(Bitmap.createScaledBitmap(source, width, height, true), 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the drawn source only where the mask has alpha, scaled by that alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(Bitmap.createScaledBitmap(mask, width, height, true), 0, 0, paint);
        return result;
    }

    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            // A missing or unreadable asset gives null, and decodeStream also gives null for data
            // it cannot decode.
            return null;
        }
    }
}
