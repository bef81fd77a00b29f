package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.R;

/** The tool that widens the hips with a horizontal bulge around the chosen point. */
public class Hips extends BodyTool {
    public Hips(Bitmap current, JustCheckActivity activity, ScaleImage image) {
        super(current, activity, image, R.string.body_hips);
        ax = w * 0.5f;
        ay = h * 0.62f;
    }

    @Override
    Bitmap apply() {
        return radial(true, 1);
    }
}
