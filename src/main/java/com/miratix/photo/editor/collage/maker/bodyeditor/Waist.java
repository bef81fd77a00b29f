package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.R;

/** The tool that shrinks the waist with a horizontal pinch around the chosen point. */
public class Waist extends BodyTool {
    public Waist(Bitmap current, JustCheckActivity activity, ScaleImage image) {
        super(current, activity, image, R.string.body_waist);
        ax = w * 0.5f;
        ay = h * 0.5f;
    }

    @Override
    Bitmap apply() {
        return radial(true, -1);
    }
}
