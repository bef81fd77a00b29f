package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.R;

/** The tool that slims the face (enhance) with a pinch around the chosen point. */
public class Face extends BodyTool {
    public Face(Bitmap current, JustCheckActivity activity, ScaleImage image) {
        super(current, activity, image, R.string.body_face);
        ax = w * 0.5f;
        ay = h * 0.25f;
    }

    @Override
    Bitmap apply() {
        return radial(false, -1);
    }
}
