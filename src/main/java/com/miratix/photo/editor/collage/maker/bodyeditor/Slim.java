package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.R;

/**
 * Narrows the chosen vertical region (columns ax..bx) toward its middle and stretches the sides to
 * fill, so the photo keeps its width.
 */
public class Slim extends BodyTool {
    public Slim(Bitmap current, JustCheckActivity activity, ScaleImage image) {
        super(current, activity, image, R.string.body_slim);
        ax = w / 3f;
        bx = w * 2 / 3f;
    }

    @Override
    Bitmap apply() {
        float l = Math.max(1, Math.min(ax, bx)), r = Math.min(w - 1, Math.max(ax, bx));
        float d = (r - l) / 2 * 0.3f * strength / 100f, nl = l + d, nr = r - d;
        int[] map = new int[w];
        for (int x = 0; x < w; x++) {
            float sx = x < nl ? x * l / nl : x < nr ? l + (x - nl) * (r - l) / (nr - nl) : r + (x - nr) * (w - r) / (w - nr);
            map[x] = clamp(sx, w);
        }
        int[] o = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) o[y * w + x] = src[y * w + map[x]];
        return out(o, w, h);
    }
}
