package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo, with the chosen mosaic (a pixelated or blurred copy) painted in where the finger goes;
 * each stroke can be undone and redone.
 */
public class MosaicView extends FittedImageView {
    private Bitmap source, mosaic;
    /** Each stroke is its path and the paint that reveals its mosaic. */
    private final List<Object[]> strokes = new ArrayList<>(), undone = new ArrayList<>();
    /** Brush width in view pixels. */
    private float brushSize = 40;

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

    @Override
    protected Bitmap image() {
        return source;
    }

    /** The picture in blocks of the given size, each the average of its pixels. */
    public static Bitmap pixelate(Bitmap bitmap, int block) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / block), Math.max(1, bitmap.getHeight() / block), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
    }

    @Override
    protected void render(Canvas canvas) {
        canvas.drawBitmap(source, 0, 0, null);
        for (Object[] stroke : strokes) canvas.drawPath((Path) stroke[0], (Paint) stroke[1]);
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
