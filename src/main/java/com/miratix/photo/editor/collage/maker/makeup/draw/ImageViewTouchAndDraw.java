package com.miratix.photo.editor.collage.maker.makeup.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.miratix.photo.editor.collage.maker.bodyeditor.ScaleImage;

/**
 * A zoomable photo on which the user paints where an effect applies. It holds the source photo, the
 * same photo with the effect everywhere, and a mask; it shows source and effect mixed by the mask.
 * In APPLY mode a finger paints the mask, in ERASE mode it clears it, in ZOOM mode it pans and zooms.
 */
public class ImageViewTouchAndDraw extends ScaleImage {
    public static final int ZOOM = 0, APPLY = 1, ERASE = 2;
    private int mode = APPLY;
    private Bitmap source, effect, mask, result;
    private int[] src, eff, msk, out;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path stroke = new Path();
    private float brushSize = 40;

    public ImageViewTouchAndDraw(Context context) { this(context, null); }

    public ImageViewTouchAndDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Starts a session: nothing painted yet, so the source shows. */
    public void setImages(Bitmap source, Bitmap effect) {
        this.source = source;
        int w = source.getWidth(), h = source.getHeight();
        src = new int[w * h];
        out = new int[w * h];
        msk = new int[w * h];
        source.getPixels(src, 0, w, 0, 0, w, h);
        mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result = source.copy(Bitmap.Config.ARGB_8888, true);
        setEffect(effect);
    }

    /** Replaces the effect (for example a new strength) and keeps the painted mask. */
    public void setEffect(Bitmap effect) {
        this.effect = effect;
        eff = new int[src.length];
        effect.getPixels(eff, 0, effect.getWidth(), 0, 0, effect.getWidth(), effect.getHeight());
        compose();
    }

    public void setMode(int mode) {
        this.mode = mode;
        zoomEnabled = mode == ZOOM;
    }

    public int getMode() { return mode; }

    public void setBrushSize(float size) { brushSize = size; }

    /** Paints (APPLY) or clears (ERASE) the mask along a path given in bitmap pixels. */
    public void paintMask(Path path, float width, boolean apply) {
        Canvas c = new Canvas(mask);
        brush.setStrokeWidth(width);
        brush.setColor(apply ? 0xFFFFFFFF : 0);
        brush.setXfermode(apply ? null : new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        c.drawPath(path, brush);
        compose();
    }

    /** Fills the mask inside a closed outline given in bitmap pixels. */
    public void fillMask(Path outline) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xFFFFFFFF);
        new Canvas(mask).drawPath(outline, p);
        compose();
    }

    private void compose() {
        int w = source.getWidth(), h = source.getHeight();
        mask.getPixels(msk, 0, w, 0, 0, w, h);
        for (int i = 0; i < out.length; i++) {
            int a = msk[i] >>> 24, s = src[i], e = eff[i];
            if (a == 0) { out[i] = s; continue; }
            int r = mix(s >> 16, e >> 16, a), g = mix(s >> 8, e >> 8, a), b = mix(s, e, a);
            out[i] = (s & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        result.setPixels(out, 0, w, 0, 0, w, h);
        setImageBitmap(result);
        invalidate();
    }

    private static int mix(int s, int e, int a) {
        s &= 255;
        e &= 255;
        return s + (e - s) * a / 255;
    }

    /** The photo as shown: the effect where the mask is painted, the source elsewhere. */
    public Bitmap getResult() { return result.copy(Bitmap.Config.ARGB_8888, true); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mode == ZOOM || source == null) return super.onTouchEvent(e);
        float[] p = toImage(e.getX(), e.getY());
        float scale = toView(1, 0)[0] - toView(0, 0)[0];
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.reset();
                stroke.moveTo(p[0], p[1]);
                stroke.lineTo(p[0] + 0.1f, p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(p[0], p[1]);
                break;
            default:
                return true;
        }
        paintMask(stroke, brushSize / (scale > 0 ? scale : 1), mode == APPLY);
        return true;
    }
}
