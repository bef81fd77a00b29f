/*
 * Shows an editable copy of the photo through a view matrix and paints into that copy with a
 * shader brush. Touches are mapped through the inverse matrix into bitmap pixels, so a stroke
 * keeps its on-screen size at any zoom. setImageBitmap must come before touches or reset, since it
 * creates the copy and its canvas. While painting, the view also moves the brush circle and fills
 * a close-up preview of the area under the brush.
 */
package com.miratix.photo.editor.collage.maker.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * A photo painted with a brush: a stroke copies the brush image (a blurred copy of the photo) into
 * the photo where it passes; the eraser copies the base photo back. In zoom mode the fingers pan
 * and pinch the view instead.
 */
public class BlurView extends View {
    public static final int MODE_BRUSH = 0, MODE_ERASE = 1, MODE_ZOOM = 2;
    private Bitmap base, brushImage, result;
    private Canvas resultCanvas;
    /**
     * line and dot get the same shader on each touch-down; draw only shows the result with
     * filtering.
     */
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), dot = new Paint(Paint.ANTI_ALIAS_FLAG), draw = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * matrix maps bitmap pixels to view pixels; inverse is refreshed from it on each paint touch.
     */
    private final Matrix matrix = new Matrix(), inverse = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private int mode = MODE_BRUSH;
    private float brushSize = 60, offset = 0, lastX, lastY;
    private BlurBrushView brushView;
    private ImageView preview;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeCap(Paint.Cap.ROUND);
        line.setStrokeJoin(Paint.Join.ROUND);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Zooms about the pinch centre, so the point between the fingers stays put.
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    /** base: what the photo starts as and the eraser restores; brushImage: what a stroke paints in. */
    public void setImageBitmap(Bitmap base, Bitmap brushImage) {
        this.base = base;
        // A mutable copy takes the strokes, so base stays as it was for the eraser and reset.
        result = base.copy(Bitmap.Config.ARGB_8888, true);
        resultCanvas = new Canvas(result);
        setBrushImage(brushImage);
        // Does nothing before layout; onSizeChanged fits again once the view has a size.
        fit();
    }

    public void setBrushImage(Bitmap brushImage) {
        this.brushImage = brushImage;
    }

    public Bitmap getBase() {
        return base;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Brush diameter and offset (above the finger), in view pixels. */
    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
        if (brushView != null) brushView.setBrushSize(brushSize);
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setOpacity(int alpha) {
        line.setAlpha(alpha);
        dot.setAlpha(alpha);
    }

    public void setBrushView(BlurBrushView brushView) {
        this.brushView = brushView;
        brushView.setBrushSize(brushSize);
    }

    public void setPreview(ImageView preview) {
        this.preview = preview;
    }

    public void fit() {
        if (result == null || getWidth() == 0) return;
        matrix.setRectToRect(new RectF(0, 0, result.getWidth(), result.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        invalidate();
    }

    public void reset() {
        // Clearing first makes transparent parts of base come out transparent instead of keeping
        // painted pixels.
        resultCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        resultCanvas.drawBitmap(base, 0, 0, null);
        invalidate();
    }

    /** Replaces the whole photo, e.g. with a recoloured version. */
    public void setResult(Bitmap bitmap) {
        resultCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        resultCanvas.drawBitmap(bitmap, 0, 0, null);
        invalidate();
    }

    public Bitmap getResult() {
        // A copy, so later strokes do not change the bitmap already handed out.
        return result.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (result != null) canvas.drawBitmap(result, matrix, draw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (result == null) return false;
        // The paint point sits offset pixels above the finger so the finger does not cover it.
        float x = event.getX(), y = event.getY() - offset;
        if (mode == MODE_ZOOM) {
            scaleDetector.onTouchEvent(event);
            // One finger pans; with two, only the scale detector acts. lastX and lastY hold view
            // pixels here but bitmap pixels while painting.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        // The brush radius in bitmap pixels: at 2× zoom a 60 px brush becomes a radius of 15.
        float radius = inverse.mapRadius(brushSize / 2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The shader is not moved, so each painted pixel takes the source pixel at the
                // same coordinates; the source needs the same size as the photo for the two to
                // line up.
                Shader shader = new BitmapShader(mode == MODE_ERASE ? base : brushImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                line.setShader(shader);
                dot.setShader(shader);
                line.setStrokeWidth(radius * 2);
                resultCanvas.drawCircle(p[0], p[1], radius, dot);
                break;
            case MotionEvent.ACTION_MOVE:
                // Joins the last point to this one so fast moves leave no gaps between touch
                // events.
                resultCanvas.drawLine(lastX, lastY, p[0], p[1], line);
                break;
            // Up, cancel and any other action paint nothing and only hide the brush circle and the
            // preview.
            default:
                if (brushView != null) brushView.hide();
                if (preview != null) preview.setVisibility(GONE);
                invalidate();
                return true;
        }
        lastX = p[0];
        lastY = p[1];
        if (brushView != null) brushView.showAt(x, y);
        if (preview != null) {
            // The preview covers a square of side 2r around the brush, r being at least 4, clamped
            // so it stays inside the bitmap: radius 15 gives a 60 px square.
            int r = (int) Math.max(4, radius * 2), left = (int) Math.max(0, Math.min(result.getWidth() - 1, p[0] - r)), top = (int) Math.max(0, Math.min(result.getHeight() - 1, p[1] - r));
            preview.setImageBitmap(Bitmap.createBitmap(result, left, top, Math.min(2 * r, result.getWidth() - left), Math.min(2 * r, result.getHeight() - top)));
            preview.setVisibility(VISIBLE);
        }
        invalidate();
        return true;
    }
}
