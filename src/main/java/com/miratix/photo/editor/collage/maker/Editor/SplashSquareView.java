/*
 * Shows a grayscale picture with the colour picture visible only inside a drawable shape, which
 * one finger drags and two fingers pinch to resize. setImages stores both bitmaps and centres the
 * shape at half the shorter side. render draws gray first, then composites colour onto the shape
 * in an offscreen layer. onTouchEvent turns finger movement in view pixels into image pixels
 * through the fit scale. render reads both bitmaps unchecked, so setImages must run before the
 * first draw.
 */
package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Colour splash: the black-and-white picture, with the colour one showing through a shape that one
 * finger moves and two fingers scale.
 */
public class SplashSquareView extends FittedImageView {
    private Bitmap colour, gray;
    private Drawable shape;
    /** Shape centre and side, in image pixels. */
    private float centerX, centerY, side;
    /**
     * Pointer position and two-finger distance from the previous event; a span of 0 means one
     * finger was down.
     */
    private float lastX, lastY, lastSpan;
    /**
     * SRC_IN keeps the colour bitmap only where the layer already holds shape pixels, taking their
     * alpha.
     */
    private final Paint srcIn = new Paint(Paint.FILTER_BITMAP_FLAG);

    public SplashSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        srcIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public void setImages(Bitmap colour, Bitmap gray) {
        this.colour = colour;
        this.gray = gray;
        centerX = colour.getWidth() / 2f;
        centerY = colour.getHeight() / 2f;
        // For an 800x600 image the shape starts centred at (400, 300) with side 300.
        side = Math.min(colour.getWidth(), colour.getHeight()) / 2f;
        // Called after colour is stored, since image() returns it.
        fit();
        invalidate();
    }

    public void setShape(Drawable shape) {
        this.shape = shape;
        invalidate();
    }

    @Override
    protected Bitmap image() {
        return colour;
    }

    @Override
    protected void render(Canvas canvas) {
        // Gray is stretched to the colour bitmap's bounds, so the two line up even if their sizes
        // differ.
        canvas.drawBitmap(gray, null, new RectF(0, 0, colour.getWidth(), colour.getHeight()), null);
        if (shape == null) return;
        // The layer keeps SRC_IN compositing against the shape alone, not the gray already on the
        // canvas.
        int layer = canvas.saveLayer(0, 0, colour.getWidth(), colour.getHeight(), null);
        // A square of side centred on the shape centre: centre (400, 300), side 300 gives 250,
        // 150, 550, 450.
        shape.setBounds(Math.round(centerX - side / 2), Math.round(centerY - side / 2), Math.round(centerX + side / 2), Math.round(centerY + side / 2));
        shape.draw(canvas);
        canvas.drawBitmap(colour, 0, 0, srcIn);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colour == null) return false;
        // scale is how many view pixels one image pixel covers; dividing finger deltas by it gives
        // image pixels.
        float scale = fit.mapRadius(1), x = event.getX(0), y = event.getY(0);
        float span = event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(1) - x, event.getY(1) - y) : 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Pinch multiplies side by the span ratio, with a floor of 16: spans 100 then 200 turn
            // 300 into 600. When a finger is added or lifted, one span is 0, so neither branch
            // runs and the shape does not jump.
            if (span > 0 && lastSpan > 0) side = Math.max(side * span / lastSpan, 16);
            else if (span == 0 && lastSpan == 0) {
                centerX += (x - lastX) / scale;
                centerY += (y - lastY) / scale;
            }
            invalidate();
        }
        // Stored on every action, DOWN included, so the next MOVE measures from here.
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
