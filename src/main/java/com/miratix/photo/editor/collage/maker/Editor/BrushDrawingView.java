/*
 * Records finger strokes as a list of paths, each with its mode, colour and width, and redraws the
 * whole list into one offscreen layer each frame. onTouchEvent adds a Stroke on touch down and
 * grows its Path while the finger moves. undo and redo move the last Stroke between strokes and
 * redoStrokes, and each new stroke empties redoStrokes. Eraser strokes use CLEAR inside that
 * layer, so they remove only earlier stroke pixels. getDrawBitmap replays the same list on a copy
 * of the photo, mapped from view pixels to image pixels.
 */
package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The brush layer over the photo. Strokes are paint (mode 1), neon (mode 2: a wide glow in the
 * colour under a thin white core) or eraser strokes, which clear earlier strokes on this layer
 * only. Strokes can be undone and redone; getDrawBitmap bakes them into a photo.
 */
public class BrushDrawingView extends View {

    /**
     * Called from onTouchEvent, undo and redo; the int argument is the stroke count after the
     * change.
     */
    public interface BrushViewChangeListener {
        void onStartDrawing();

        void onStopDrawing();

        void onViewAdd(int strokes);

        void onViewRemoved(int strokes);
    }

    /**
     * path is the same Path object that onTouchEvent keeps extending while the finger is down.
     */
    private static class Stroke {
        final Path path;
        final int mode, color;
        final float size;

        Stroke(Path path, int mode, int color, float size) {
            this.path = path;
            this.mode = mode;
            this.color = color;
            this.size = size;
        }
    }

    /**
     * Mode value that marks an eraser stroke; paint modes are 1 and 2, so neither may be 0.
     */
    private static final int ERASER = 0;
    /**
     * Drawn in list order, so later strokes cover earlier ones and an eraser clears only what
     * comes before it in this list.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Strokes removed by undo, with the latest last.
     */
    private final List<Stroke> redoStrokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The stroke in progress; null between touches, so a move that comes without a down is
     * ignored.
     */
    private Path path;
    private float lastX, lastY;
    private boolean drawMode, eraser;
    private int brushMode = 1;
    private int brushColor = Color.WHITE;
    private float brushSize = 30, eraserSize = 20;
    private BrushViewChangeListener listener;

    public BrushDrawingView(Context context) {
        super(context);
        // The neon glow uses BlurMaskFilter, which hardware-accelerated canvases do not draw on
        // older Android versions, so this view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setBrushViewChangeListener(BrushViewChangeListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean drawMode) {
        this.drawMode = drawMode;
        // Turning drawing on leaves eraser mode, so the next stroke paints.
        if (drawMode) eraser = false;
    }

    public boolean getBrushDrawingMode() {
        return drawMode;
    }

    public void setBrushMode(int mode) {
        brushMode = mode;
        eraser = false;
    }

    /**
     * Also turns drawing on, so calling this alone lets the next touch erase.
     */
    public void brushEraser() {
        eraser = true;
        drawMode = true;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    public boolean undo() {
        if (strokes.isEmpty()) return false;
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        invalidate();
        if (listener != null) listener.onViewRemoved(strokes.size());
        return true;
    }

    public boolean redo() {
        if (redoStrokes.isEmpty()) return false;
        strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
        invalidate();
        if (listener != null) listener.onViewAdd(strokes.size());
        return true;
    }

    public void clearAll() {
        strokes.clear();
        redoStrokes.clear();
        path = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when not drawing lets touches reach the views below.
        if (!drawMode) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                // A tiny segment, so a tap with no move still draws a round dot.
                path.lineTo(x + 0.1f, y);
                // The stroke takes the settings in force at touch down; changes made during the
                // stroke apply from the next one.
                strokes.add(eraser ? new Stroke(path, ERASER, 0, eraserSize) : new Stroke(path, brushMode, brushColor, brushSize));
                redoStrokes.clear();
                if (listener != null) listener.onStartDrawing();
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint between the previous and current points, with the
                // previous point as control, which smooths the line. Example: last (0,0), now
                // (10,0) gives control (0,0) and end (5,0).
                if (path != null) path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap to the lift point, since the quadratic segments end at midpoints.
                if (path != null) path.lineTo(x, y);
                path = null;
                if (listener != null) {
                    listener.onStopDrawing();
                    // Reports the new count after every stroke, including a tap.
                    listener.onViewAdd(strokes.size());
                }
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        // All strokes go into one offscreen layer, so CLEAR erases stroke pixels only and not the
        // photo or the views beneath.
        int layer = canvas.saveLayer(null, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Stroke s : strokes) {
            // The paint is shared across strokes, so each stroke resets every setting it uses.
            paint.setXfermode(s.mode == ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            paint.setMaskFilter(null);
            paint.setColor(s.mode == ERASER ? Color.BLACK : s.color);
            paint.setStrokeWidth(s.size);
            // A neon stroke is drawn twice: first a blurred pass 1.5 times as wide in its colour,
            // then a white core a quarter as wide and at least 1 px. Example: size 30 gives a 45
            // px glow blurred by 15 and a 7.5 px core.
            if (s.mode == 2) {
                paint.setStrokeWidth(s.size * 1.5f);
                paint.setMaskFilter(new BlurMaskFilter(s.size / 2, BlurMaskFilter.Blur.NORMAL));
                canvas.drawPath(s.path, paint);
                paint.setMaskFilter(null);
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(Math.max(1, s.size / 4));
            }
            canvas.drawPath(s.path, paint);
        }
        // Resets the shared paint so nothing carries into the next draw.
        paint.setXfermode(null);
        paint.setMaskFilter(null);
        canvas.restoreToCount(layer);
    }

    /** A copy of base with the strokes drawn on it, mapped from where base is shown in this view. */
    public Bitmap getDrawBitmap(Bitmap base) {
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        ImageGLSurfaceView.Viewport v = ImageGLSurfaceView.Viewport.fit(getWidth(), getHeight(), base.getWidth(), base.getHeight());
        Canvas canvas = new Canvas(out);
        // Maps view pixels to image pixels. Example: a 2000x1000 base in a 1000x1000 view fits as
        // 1000x500 at y=250, giving scale 2 and a shift of -250 on y, so view point (500,500)
        // lands at image point (1000,500).
        canvas.scale(base.getWidth() / (float) v.width, base.getHeight() / (float) v.height);
        canvas.translate(-v.x, -v.y);
        drawStrokes(canvas);
        return out;
    }
}
