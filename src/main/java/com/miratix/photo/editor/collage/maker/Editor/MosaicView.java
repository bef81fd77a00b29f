package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo, with the chosen mosaic (a pixelated or blurred copy) painted in where the finger goes;
 * each stroke can be undone and redone.
 */
public class MosaicView extends View {
    private Bitmap source, mosaic;
    /** Each stroke is its path and the paint that reveals its mosaic. */
    private final List<Object[]> strokes = new ArrayList<>(), undone = new ArrayList<>();
    /** Brush width in view pixels. */
    private float brushSize = 40;
    private final Matrix fit = new Matrix();

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap source) {
        this.source = source;
        fit();
        invalidate();
    }

    /** The copy later strokes reveal; strokes already painted keep theirs. */
    public void setMosaic(Bitmap mosaic) {
        this.mosaic = mosaic;
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    public boolean undo() {
        return move(strokes, undone);
    }

    public boolean redo() {
        return move(undone, strokes);
    }

    private boolean move(List<Object[]> from, List<Object[]> to) {
        if (from.isEmpty()) return false;
        to.add(from.remove(from.size() - 1));
        invalidate();
        return true;
    }

    public Bitmap getBitmap() {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(out));
        return out;
    }

    /** The picture in blocks of the given size, each the average of its pixels. */
    public static Bitmap pixelate(Bitmap bitmap, int block) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / block), Math.max(1, bitmap.getHeight() / block), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
    }

    private void render(Canvas canvas) {
        canvas.drawBitmap(source, 0, 0, null);
        for (Object[] stroke : strokes) canvas.drawPath((Path) stroke[0], (Paint) stroke[1]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit();
    }

    /** Image pixels to view pixels: the image fitted and centred. */
    private void fit() {
        if (source != null)
            fit.setRectToRect(new RectF(0, 0, source.getWidth(), source.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null) return;
        canvas.concat(fit);
        render(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null || mosaic == null) return false;
        Matrix inverse = new Matrix();
        fit.invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(inverse.mapRadius(brushSize));
                paint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                Path path = new Path();
                path.moveTo(p[0], p[1]);
                strokes.add(new Object[]{path, paint});
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                ((Path) strokes.get(strokes.size() - 1)[0]).lineTo(p[0], p[1]);
                break;
        }
        invalidate();
        return true;
    }
}
