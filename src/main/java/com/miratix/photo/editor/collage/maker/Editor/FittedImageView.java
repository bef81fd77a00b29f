package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that draws a picture the size of its image, fitted and centred; getBitmap draws the same
 * picture at full size.
 */
abstract class FittedImageView extends View {
    /** Image pixels to view pixels. */
    protected final Matrix fit = new Matrix();

    FittedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The image whose size the picture has; null until one is set. */
    protected abstract Bitmap image();

    /** Draws the picture in image pixels. */
    protected abstract void render(Canvas canvas);

    public Bitmap getBitmap() {
        Bitmap out = Bitmap.createBitmap(image().getWidth(), image().getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(out));
        return out;
    }

    /** Image pixels to view pixels: the image fitted and centred. */
    protected void fit() {
        if (image() != null)
            fit.setRectToRect(new RectF(0, 0, image().getWidth(), image().getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image() == null) return;
        canvas.concat(fit);
        render(canvas);
    }
}
