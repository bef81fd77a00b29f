package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.R;

/** The tool that enlarges the chest with a bulge around the chosen point. */
public class Chest extends BodyTool {
    public Chest(Bitmap current, JustCheckActivity activity, ScaleImage image) {
        super(current, activity, image, R.string.body_chest);
        ax = w * 0.5f;
        ay = h * 0.35f;
    }

    @Override
    Bitmap apply() {
        return radial(false, 1);
    }
}
