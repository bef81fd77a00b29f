package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.R;

/** Stretches the chosen horizontal band (rows ay..by) and keeps the rows above and below as they are. */
public class Height extends BodyTool {
    public Height(Bitmap current, JustCheckActivity activity, ScaleImage image) {
        super(current, activity, image, R.string.body_height);
        ay = h / 3f;
        by = h * 2 / 3f;
    }

    @Override
    Bitmap apply() {
        int top = clamp(Math.min(ay, by), h), bottom = clamp(Math.max(ay, by), h) + 1;
        int band = bottom - top, grown = Math.max(1, Math.round(band * (1 + strength / 200f)));
        int oh = h - band + grown;
        int[] o = new int[w * oh];
        for (int y = 0; y < oh; y++) {
            int sy = y < top ? y : y < top + grown ? top + (y - top) * band / grown : y - grown + band;
            System.arraycopy(src, sy * w, o, y * w, w);
        }
        return out(o, w, oh);
    }

    /** The photo grows, so it replaces the current state instead of being drawn over it. */
    @Override
    void done() {
        activity.mCurrentBitmap = preview != null ? preview : apply();
        activity.addMainState();
    }
}
