package com.miratix.photo.editor.collage.maker.square;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The photo centred on a square canvas over its blurred copy or a chosen background; the same
 * drawing, at full size, gives the saved square.
 */
public class SquareView extends View {
    private Bitmap photo, blur;
    private Drawable backdrop;
    private float inset;

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(Bitmap photo, Bitmap blur) {
        this.photo = photo;
        this.blur = blur;
        invalidate();
    }

    /** A drawable stretched over the square, or null for the blurred copy. */
    public void setBackdrop(Drawable backdrop) {
        this.backdrop = backdrop;
        invalidate();
    }

    /** Space left round the photo on each side, as a fraction of the side. */
    public void setInset(float inset) {
        this.inset = inset;
        invalidate();
    }

    public Bitmap getBitmap() {
        int side = Math.max(photo.getWidth(), photo.getHeight());
        return compose(photo, blur, backdrop, side, side, inset, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo == null) return;
        int side = Math.max(photo.getWidth(), photo.getHeight());
        float scale = Math.min(getWidth(), getHeight()) / (float) side;
        canvas.translate((getWidth() - side * scale) / 2, (getHeight() - side * scale) / 2);
        canvas.scale(scale, scale);
        canvas.clipRect(0, 0, side, side);
        draw(canvas, photo, blur, backdrop, side, side, inset, 0);
    }

    /**
     * A width x height picture: the photo fitted and centred, inset on each side by a fraction of
     * the shorter side, over the backdrop (or, without one, the blur filling the canvas), framed
     * by a line of borderColor unless it is 0.
     */
    public static Bitmap compose(Bitmap photo, Bitmap blur, Drawable backdrop, int width, int height, float inset, int borderColor) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(out), photo, blur, backdrop, width, height, inset, borderColor);
        return out;
    }

    private static void draw(Canvas canvas, Bitmap photo, Bitmap blur, Drawable backdrop, int width, int height, float inset, int borderColor) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (backdrop != null) {
            backdrop.setBounds(0, 0, width, height);
            backdrop.draw(canvas);
        } else if (blur != null) {
            canvas.drawBitmap(blur, null, fit(blur, width, height, 0, true), paint);
        }
        RectF rect = fit(photo, width, height, inset * Math.min(width, height), false);
        canvas.drawBitmap(photo, null, rect, paint);
        if (borderColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(Math.max(2, Math.min(width, height) / 60f));
            canvas.drawRect(rect, paint);
        }
    }

    /** The bitmap scaled to fit (or, with cover, to fill) the canvas less the margin, centred. */
    private static RectF fit(Bitmap bitmap, int width, int height, float margin, boolean cover) {
        float sx = (width - 2 * margin) / bitmap.getWidth(), sy = (height - 2 * margin) / bitmap.getHeight();
        float scale = cover ? Math.max(sx, sy) : Math.min(sx, sy), w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        return new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }
}
