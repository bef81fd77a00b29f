/*
 * Pixel-level filters on Android bitmaps: a luma grey-scale conversion and a fast approximate
 * blur. Both read every pixel into an int array with getPixels, change the packed ARGB values, and
 * build a new mutable ARGB_8888 bitmap, leaving the input untouched. The blur shrinks the image to
 * a quarter-size copy, runs the private box helper along rows and then columns three times, and
 * scales the result back up.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class FilterUtils {

    /**
     * Returns a mutable ARGB_8888 copy, so callers can draw on it without touching the source.
     */
    public static Bitmap cloneBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Grey by luma, alpha kept. */
    public static Bitmap getBlackAndWhiteImageFromBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            // Integer weights of 299, 587 and 114 out of 1000, so pure red at 255 gives
            // 255*299/1000 = 76 in each channel.
            int c = px[i], l = (299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000;
            px[i] = Color.argb(Color.alpha(c), l, l, l);
        }
        // A bitmap built from a pixel array is immutable, so the copy is what makes the result
        // mutable.
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Blurs a quarter-size copy with three box passes of the given radius and scales it back to the original size. */
    public static Bitmap getBlurImageFromBitmap(Bitmap bitmap, float radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Each side is at least 1, so tiny images still work. The radius counts quarter-size
        // pixels, so r=2 spreads over about 8 original pixels on each side, and any radius below
        // 0.5 still rounds up to 1.
        int sw = Math.max(1, w / 4), sh = Math.max(1, h / 4), r = Math.max(1, Math.round(radius));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        int[] px = new int[sw * sh];
        small.getPixels(px, 0, sw, 0, 0, sw, sh);
        int[] tmp = new int[px.length];
        // Three box passes approximate a Gaussian blur. Each pass blurs rows from px into tmp,
        // then columns from tmp back into px, so px holds the result after the loop.
        for (int pass = 0; pass < 3; pass++) {
            // Rows: each line is sw long, the step between pixels is 1, and the stride between
            // lines is sw.
            box(px, tmp, sw, sh, r, 1, sw);
            // Columns: each line is sh long, the step between pixels is sw, and the stride between
            // lines is 1.
            box(tmp, px, sh, sw, r, sw, 1);
        }
        return Bitmap.createScaledBitmap(Bitmap.createBitmap(px, sw, sh, Bitmap.Config.ARGB_8888), w, h, true)
                .copy(Bitmap.Config.ARGB_8888, true);
    }

    /** One box pass along lines of length len (step between pixels), count lines (stride between lines). */
    private static void box(int[] in, int[] out, int len, int count, int r, int step, int stride) {
        for (int line = 0; line < count; line++) {
            int base = line * stride;
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the line, so edge pixels average fewer neighbours. With
                // r=2 at i=0 the window is 0..2 and n=3, and n is never 0 because len is at least
                // 1.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    // The unsigned shift reads the alpha byte without sign extension, and each
                    // channel is summed on its own.
                    a += c >>> 24; rr += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
                }
                out[base + i * step] = Color.argb(a / n, rr / n, g / n, b / n);
            }
        }
    }
}
