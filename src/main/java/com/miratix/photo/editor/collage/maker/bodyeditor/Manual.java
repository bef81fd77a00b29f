/*
 * Warps the photo around the drag's end point b: each pixel there is read from where the drag
 * offset says it came from, and the pull fades to nothing at the radius edge.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.R;

/** Free reshaping: a drag from a to b pulls the pixels around a along with the finger. */
public class Manual extends BodyTool {
    public Manual(Bitmap current, JustCheckActivity activity, ScaleImage image) {
        super(current, activity, image, R.string.body_manual);
    }

    @Override
    Bitmap apply() {
        // The radius runs from 5% of the shorter side at size 0 to 35% at size 100.
        float r = Math.min(w, h) * (0.05f + 0.3f * size / 100f), mx = bx - ax, my = by - ay;
        int[] o = src.clone();
        for (int y = (int) Math.max(0, by - r); y < Math.min(h, by + r); y++)
            for (int x = (int) Math.max(0, bx - r); x < Math.min(w, bx + r); x++) {
                float d = (float) Math.hypot(x - bx, y - by) / r;
                if (d >= 1) continue;
                // The falloff (1-d²)² gives the full offset at b, 0.5625 halfway out (d=0.5) and
                // zero at the edge.
                float f = (1 - d * d) * (1 - d * d);
                // Backward mapping: at b itself the offset is the whole drag, so the pixel shown
                // there is the one from a.
                o[y * w + x] = src[clamp(y - my * f, h) * w + clamp(x - mx * f, w)];
            }
        return out(o, w, h);
    }
}
