// Stand-in for simplecropview's CropImageView (com.isseiaoki.simplecropview), which is not served: the image fitted
// in the view under a crop frame, free or of a fixed ratio, moved by dragging inside it and resized by its corners;
// rotation turns the source, and getCroppedBitmap cuts the frame out of the source at full resolution.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * This stub has only free and custom modes. The library's CropMode also has fixed ratios,
     * fit-image and circle modes.
     */
    public enum CropMode { FREE, CUSTOM }

    /**
     * This stub has only a quarter turn each way. The library's RotateDegrees also has half and
     * three-quarter turns.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);
        final int value;
        RotateDegrees(int value) { this.value = value; }
    }

    private Bitmap source;
    /** The frame in source pixels. */
    private final RectF frame = new RectF();
    /** Width over height of the frame; 0 for free. */
    private float ratio;
    /** Corner being dragged (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right), 4 moving, -1 none. */
    private int handle = -1;
    private float[] last;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) { this(context, null); }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** New images and flipped copies all arrive here; the frame starts over on each. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        source = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        if (mode == CropMode.FREE) ratio = 0;
        resetFrame();
    }

    public void setCustomRatio(int width, int height) {
        ratio = (float) width / height;
        resetFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (source == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.value);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    public Bitmap getCroppedBitmap() {
        if (source == null) return null;
        Rect r = new Rect();
        frame.round(r);
        r.intersect(0, 0, source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height());
    }

    /** The full image when free, else the largest centred frame of the ratio. */
    private void resetFrame() {
        if (source == null) return;
        float w = source.getWidth(), h = source.getHeight();
        float fw = ratio > 0 ? Math.min(w, h * ratio) : w, fh = ratio > 0 ? fw / ratio : h;
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        invalidate();
    }

    /**
     * This stub fixes the overlay and frame colours and the 2 dp stroke, and draws no corner
     * handles or guide lines. The library draws handles and guide lines and lets these colours and
     * sizes be set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) return;
        RectF image = new RectF(0, 0, source.getWidth(), source.getHeight()), f = new RectF();
        getImageMatrix().mapRect(image);
        getImageMatrix().mapRect(f, frame);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.save();
        canvas.clipRect(f, Region.Op.DIFFERENCE);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawRect(image, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(f, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) return false;
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        float w = source.getWidth(), h = source.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = inverse.mapRadius(24 * getResources().getDisplayMetrics().density);
                handle = frame.contains(p[0], p[1]) ? 4 : -1;
                for (int i = 0; i < 4; i++)
                    if (Math.hypot(p[0] - cornerX(i, false), p[1] - cornerY(i, false)) < reach) handle = i;
                break;
            case MotionEvent.ACTION_MOVE:
                if (handle == 4) {
                    frame.offset(Math.max(-frame.left, Math.min(p[0] - last[0], w - frame.right)),
                            Math.max(-frame.top, Math.min(p[1] - last[1], h - frame.bottom)));
                } else if (handle >= 0) {
                    // The opposite corner stays put; the frame keeps inside the image and to its ratio.
                    float ax = cornerX(handle, true), ay = cornerY(handle, true), min = Math.min(w, h) / 10;
                    float fw = Math.min(Math.max(Math.abs(Math.max(0, Math.min(p[0], w)) - ax), min), (handle & 1) == 0 ? ax : w - ax);
                    float fh = Math.min(Math.max(Math.abs(Math.max(0, Math.min(p[1], h)) - ay), min), handle < 2 ? ay : h - ay);
                    if (ratio > 0) {
                        if (fw / fh > ratio) fw = fh * ratio; else fh = fw / ratio;
                    }
                    float x = (handle & 1) == 0 ? ax - fw : ax + fw, y = handle < 2 ? ay - fh : ay + fh;
                    frame.set(Math.min(ax, x), Math.min(ay, y), Math.max(ax, x), Math.max(ay, y));
                }
                invalidate();
                break;
            default:
                handle = -1;
        }
        last = p;
        return true;
    }

    private float cornerX(int corner, boolean opposite) {
        return ((corner & 1) == 0) != opposite ? frame.left : frame.right;
    }

    private float cornerY(int corner, boolean opposite) {
        return (corner < 2) != opposite ? frame.top : frame.bottom;
    }
}
