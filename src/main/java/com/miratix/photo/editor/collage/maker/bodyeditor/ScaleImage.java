/*
 * Keeps one Matrix as the only record of zoom and pan. setImageBitmap (on a size change) and
 * onSizeChanged reset it to fit-center, touch moves post translations and scales onto it, and
 * toImage and toView map points through its inverse or through it directly. With zoomEnabled
 * false, touches get the normal ImageView handling.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its bitmap fit-centered and lets the user pinch to zoom and drag to pan.
 * Tools map touches to bitmap pixels with toImage.
 */
public class ScaleImage extends AppCompatImageView {
    protected final Matrix matrix = new Matrix();
    /**
     * Starting at -1 makes the first bitmap count as a new size, so it is fit-centered.
     */
    private int lastW = -1, lastH = -1;
    private float lastX, lastY, lastDist;
    public boolean zoomEnabled = true;

    public ScaleImage(Context context) { this(context, null); }

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX scaling the view draws through setImageMatrix, which every reset and gesture
        // here depends on.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new size starts fit-centered; the same size (an edit of the same photo) keeps the zoom.
        if (bm != null && (bm.getWidth() != lastW || bm.getHeight() != lastH)) {
            lastW = bm.getWidth();
            lastH = bm.getHeight();
            resetToFitCenter();
        }
    }

    public void resetToFitCenter() {
        Drawable d = getDrawable();
        // Before layout the view has no size; onSizeChanged repeats the reset once it has one.
        if (d == null || getWidth() == 0 || getHeight() == 0) return;
        // Scales uniformly to fit and centers: a 2000×1000 bitmap in a 1000×1000 view gets scale
        // 0.5 and a top offset of 250 px.
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetToFitCenter();
    }

    /** View coordinates to bitmap pixels. */
    public float[] toImage(float x, float y) {
        Matrix inv = new Matrix();
        matrix.invert(inv);
        float[] p = {x, y};
        inv.mapPoints(p);
        return p;
    }

    /** Bitmap pixels to view coordinates. */
    public float[] toView(float x, float y) {
        float[] p = {x, y};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!zoomEnabled) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts from the current finger gap, and the anchor moves to the fingers'
                // midpoint so the next move doesn't jump.
                lastDist = dist(e);
                lastX = (e.getX(0) + e.getX(1)) / 2;
                lastY = (e.getY(0) + e.getY(1)) / 2;
                break;
            case MotionEvent.ACTION_MOVE:
                // With two fingers the midpoint pans, so a pinch also drags the image along with
                // the fingers' center.
                float x = e.getPointerCount() > 1 ? (e.getX(0) + e.getX(1)) / 2 : e.getX();
                float y = e.getPointerCount() > 1 ? (e.getY(0) + e.getY(1)) / 2 : e.getY();
                matrix.postTranslate(x - lastX, y - lastY);
                if (e.getPointerCount() > 1 && lastDist > 0) {
                    float d = dist(e);
                    // Scales by the change in gap since the last event, around the midpoint: a gap
                    // going from 200 to 220 px zooms by 1.1.
                    matrix.postScale(d / lastDist, d / lastDist, x, y);
                    lastDist = d;
                }
                lastX = x;
                lastY = y;
                setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the anchor moves to the finger that stays, so a following
                // single-finger move carries on from it.
                int keep = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(keep);
                lastY = e.getY(keep);
                break;
        }
        // Every event is consumed, so the MOVE and UP events that follow keep arriving.
        return true;
    }

    private static float dist(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }
}
