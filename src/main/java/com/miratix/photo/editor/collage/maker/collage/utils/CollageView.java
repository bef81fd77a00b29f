/*
 * Lays photos into the cells of a layout and draws them all through one routine, draw, which the
 * screen and render both call with their own width and height. cellRect turns a cell's unit-square
 * fractions, plus the gap and margin, into pixels, and drawPhoto places one photo in such a rect
 * using its CellState. Photos and their states sit in two lists that setPhotos, swap, replace and
 * remove keep index for index. A touch-down picks the cell under the finger and a drag shifts that
 * photo's offset; the static layoutsFor and layoutIcon build cell arrays and their small previews.
 */
package com.miratix.photo.editor.collage.maker.collage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The collage: photos laid into the cells of a layout (each cell {left, top, right, bottom} in a
 * unit square), with a gap between cells, an outer margin, round corners, a background colour,
 * pattern or blurred photo, and per-photo moves, zoom, rotation, flips, filter, overlay and
 * texture. It keeps the chosen aspect ratio, and renders the same picture at any width for saving.
 */
public class CollageView extends View {
    /**
     * Called on every touch-down with the index of the cell hit, or -1 when the touch falls
     * outside all of them.
     */
    public interface OnCellSelectedListener {
        void onCellSelected(int index);
    }

    /** What is done to one photo: moves are fractions of its cell, rotation in degrees, overlay and texture as blend configs. */
    public static class CellState {
        /**
         * scale multiplies the size drawPhoto picks for the cell; dx and dy are added to the cell
         * centre as fractions of its width and height, so dx = 0.5 in a 400 px wide cell moves the
         * photo 200 px right.
         */
        public float scale = 1f, rotation, dx, dy;
        /**
         * fit makes drawPhoto fit the whole photo inside the cell instead of cropping it to cover
         * the cell.
         */
        public boolean flipH, flipV, fit;
        /**
         * Index passed to filter(); 0 draws the photo with no colour filter.
         */
        public int filter;
        /**
         * Joined with a space into one blend config; when both are blank, blend returns the photo
         * untouched.
         */
        public String overlay = "", texture = "";
        /**
         * Cache for blend: the photo and config last blended, and the result they gave.
         */
        private Bitmap blendSource, blended;
        private String blendConfig;

        /** The photo with the overlay and texture blended over it, worked out again only when one of them changes. */
        Bitmap blend(Bitmap photo) {
            String config = overlay + " " + texture;
            if (config.trim().isEmpty()) return photo;
            // The photo is compared by reference, so a different bitmap object is blended again
            // even when its pixels match the last one.
            if (photo != blendSource || !config.equals(blendConfig)) {
                blended = CGENativeLibrary.filterImage_MultipleEffects(photo, config, 1f);
                blendSource = photo;
                blendConfig = config;
            }
            return blended;
        }
    }

    /**
     * filter() handles indices 1 to 7 and gives the identity matrix for 0 and any other value, so
     * 8 counts 0 through 7.
     */
    public static final int FILTER_COUNT = 8;
    private final List<Bitmap> photos = new ArrayList<>();
    /**
     * One state per photo at the same index; every method that adds, moves or drops a photo does
     * the same to this list.
     */
    private final List<CellState> states = new ArrayList<>();
    /**
     * Each row is {left, top, right, bottom} in the unit square; the default is one cell covering
     * the whole picture.
     */
    private float[][] cells = {{0, 0, 1, 1}};
    private float space, margin, corner;
    private int backgroundColor = Color.WHITE;
    /**
     * When blurBackground is set, draw paints it and ignores the colour and the pattern.
     */
    private Bitmap pattern, blurBackground;
    private float ratioW = 1, ratioH = 1;
    /**
     * Index of the selected photo, or -1 when none is selected.
     */
    private int selected = -1;
    /**
     * Last touch position in view pixels, used to turn each move into a delta.
     */
    private float lastX, lastY;
    private OnCellSelectedListener listener;
    /**
     * Shared by every photo; drawPhoto sets or clears its colour filter on each call.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CollageView(Context context) {
        this(context, null);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFF6F61);
        // Stroke width of 4 density-independent pixels, scaled to the screen.
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Every photo starts with a fresh CellState, so earlier moves, filters and blends are dropped;
     * the selection index is left as it is.
     */
    public void setPhotos(List<Bitmap> bitmaps) {
        photos.clear();
        states.clear();
        for (Bitmap bitmap : bitmaps) {
            photos.add(bitmap);
            states.add(new CellState());
        }
        invalidate();
    }

    /**
     * Hands out the view's own list rather than a copy.
     */
    public List<Bitmap> getPhotos() {
        return photos;
    }

    /**
     * Stored as given; draw and the hit test walk only as many cells as there are both cells and
     * photos.
     */
    public void setCells(float[][] cells) {
        this.cells = cells;
        invalidate();
    }

    public float[][] getCells() {
        return cells;
    }

    /** Gap between cells and outer margin, as fractions of the shorter side. */
    public void setSpace(float space) {
        this.space = space;
        invalidate();
    }

    public void setMargin(float margin) {
        this.margin = margin;
        invalidate();
    }

    /** Corner radius as a fraction of each cell's shorter side (0..0.5). */
    public void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

    public void setCollageBackgroundColor(int color) {
        backgroundColor = color;
        pattern = null;
        blurBackground = null;
        invalidate();
    }

    public void setPattern(Bitmap pattern) {
        this.pattern = pattern;
        blurBackground = null;
        invalidate();
    }

    /** Blurs the first photo behind the cells; 0 turns it off. */
    public void setBlur(int amount) {
        // Cleared first, so amount 0 or no photos leaves no blurred background.
        blurBackground = null;
        if (amount > 0 && !photos.isEmpty()) {
            Bitmap source = photos.get(0);
            float f = 1f / (1 + amount);
            // Shrinks the first photo by 1 / (1 + amount) and stretches it back with filtering,
            // which smears detail: amount 3 on a 1200×800 photo goes to 300×200 and back to
            // 1200×800.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, (int) (source.getWidth() * f)), Math.max(1, (int) (source.getHeight() * f)), true);
            blurBackground = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }
        invalidate();
    }

    public void setRatio(float w, float h) {
        ratioW = w;
        ratioH = h;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
        invalidate();
    }

    public float getRatio() {
        return ratioW / ratioH;
    }

    public void setOnCellSelectedListener(OnCellSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int index) {
        selected = index;
        invalidate();
    }

    /**
     * Returns the live state; changes to it show on the next redraw.
     */
    public CellState getState(int index) {
        return states.get(index);
    }

    public void swap(int a, int b) {
        Collections.swap(photos, a, b);
        // The states move with their photos, so each photo keeps its own edits in its new cell.
        Collections.swap(states, a, b);
        invalidate();
    }

    public void replace(int index, Bitmap bitmap) {
        photos.set(index, bitmap);
        // A replaced photo starts with a fresh state rather than taking over the old photo's
        // edits.
        states.set(index, new CellState());
        invalidate();
    }

    public void remove(int index) {
        photos.remove(index);
        states.remove(index);
        // The selection is cleared because the photos after the removed one move down one index.
        selected = -1;
        invalidate();
    }

    /** Where cell i lies in a picture of w by h pixels. */
    public RectF cellRect(int i, int w, int h) {
        // Gap and margin are scaled by the shorter side; cw and ch get one extra gap so that
        // subtracting s from each right and bottom edge puts the last cell's edge at exactly w -
        // m. Example: w 1000, h 800, space 0.02, margin 0.05 give s 16, m 40, cw 936; cell
        // {0,0,0.5,1} spans x 40 to 492 and cell {0.5,0,1,1} spans 508 to 960, leaving a 16 px gap
        // and a 40 px margin.
        float s = space * Math.min(w, h), m = margin * Math.min(w, h);
        float cw = w - 2 * m + s, ch = h - 2 * m + s;
        float[] c = cells[i];
        return new RectF(m + c[0] * cw, m + c[1] * ch, m + c[2] * cw - s, m + c[3] * ch - s);
    }

    public static ColorMatrix filter(int index) {
        ColorMatrix matrix = new ColorMatrix();
        switch (index) {
            case 1: matrix.setSaturation(0); break;
            // Grey first, then red, green and blue kept at 100%, 90% and 72%.
            case 2: matrix.setSaturation(0); matrix.postConcat(scale(1f, 0.9f, 0.72f)); break;
            case 3: matrix.set(scale(1.12f, 1f, 0.88f)); break;
            case 4: matrix.set(scale(0.88f, 1f, 1.12f)); break;
            case 5: matrix.setSaturation(1.7f); break;
            // Each channel becomes 0.75 × c + 40, so 0 maps to 40 and 255 to about 231.
            case 6: matrix.set(new float[]{0.75f, 0, 0, 0, 40, 0, 0.75f, 0, 0, 40, 0, 0, 0.75f, 0, 40, 0, 0, 0, 1, 0}); break;
            // Each channel becomes 255 - c; alpha is kept.
            case 7: matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
        }
        return matrix;
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix matrix = new ColorMatrix();
        // Alpha factor 1 leaves transparency untouched.
        matrix.setScale(r, g, b, 1f);
        return matrix;
    }

    /** Draws a photo centred in a rect, turned as the cell says and cropped to fill it (or fitted), then the cell's moves. */
    public static void drawPhoto(Canvas canvas, Bitmap bitmap, RectF r, CellState state, Paint paint) {
        // Overlay and texture are blended before the colour filter, so the filter also tints them.
        bitmap = state.blend(bitmap);
        double angle = Math.toRadians(state.rotation);
        float cos = (float) Math.abs(Math.cos(angle)), sin = (float) Math.abs(Math.sin(angle)), w = bitmap.getWidth(), h = bitmap.getHeight();
        // With fit, the photo's bounding box after rotation must fit inside the rect; otherwise
        // the rect turned back by the same angle must lie inside the photo, so no empty corner
        // shows. Example with no rotation, a 400×300 rect and an 800×800 photo: cover picks
        // max(0.5, 0.375) = 0.5 and fit picks min(0.5, 0.375) = 0.375.
        float base = state.fit ? Math.min(r.width() / (w * cos + h * sin), r.height() / (w * sin + h * cos))
                : Math.max((r.width() * cos + r.height() * sin) / w, (r.width() * sin + r.height() * cos) / h);
        Matrix matrix = new Matrix();
        // Moves the photo's centre to the origin first, so the scale, the mirror flips and the
        // rotation all turn about that centre before the last step moves it to the cell.
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(base * state.scale * (state.flipH ? -1 : 1), base * state.scale * (state.flipV ? -1 : 1));
        matrix.postRotate(state.rotation);
        matrix.postTranslate(r.centerX() + state.dx * r.width(), r.centerY() + state.dy * r.height());
        // The filter is reset to null for unfiltered photos so that the shared paint does not
        // carry over the previous photo's filter.
        paint.setColorFilter(state.filter == 0 ? null : new ColorMatrixColorFilter(filter(state.filter)));
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    private void draw(Canvas canvas, int w, int h, boolean showSelection) {
        if (blurBackground != null) {
            // A default state draws the blurred photo unrotated and cropped to cover the whole
            // picture.
            drawPhoto(canvas, blurBackground, new RectF(0, 0, w, h), new CellState(), paint);
        } else {
            canvas.drawColor(backgroundColor);
            if (pattern != null) {
                Paint patternPaint = new Paint();
                BitmapShader shader = new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                if (getWidth() > 0) {
                    Matrix tileScale = new Matrix();
                    // Tiles are scaled by render width over view width so a saved picture shows as
                    // many tiles as the screen: a 540 px view rendered at 2160 px gives tiles 4
                    // times larger. While the view has no width yet, tiles keep their own size.
                    tileScale.setScale(w / (float) getWidth(), w / (float) getWidth());
                    shader.setLocalMatrix(tileScale);
                }
                patternPaint.setShader(shader);
                canvas.drawRect(0, 0, w, h, patternPaint);
            }
        }
        // Cells beyond the photo count stay empty, and photos beyond the cell count are not drawn.
        for (int i = 0; i < cells.length && i < photos.size(); i++) {
            RectF r = cellRect(i, w, h);
            // corner 0.5 on a square cell makes the clip a circle.
            float radius = corner * Math.min(r.width(), r.height());
            Path clip = new Path();
            clip.addRoundRect(r, radius, radius, Path.Direction.CW);
            // Saving and restoring around each clip keeps one cell's clip from cutting into the
            // next, while anything the photo draws outside its rounded cell is cut off.
            canvas.save();
            canvas.clipPath(clip);
            drawPhoto(canvas, photos.get(i), r, states.get(i), paint);
            canvas.restore();
            // Drawn after restore so the frame is not clipped, and only when showSelection is set,
            // which onDraw does and render does not.
            if (showSelection && i == selected) canvas.drawRoundRect(r, radius, radius, framePaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        draw(canvas, getWidth(), getHeight(), true);
    }

    /** The collage as a new bitmap, width pixels wide and of the chosen ratio. */
    public Bitmap render(int width) {
        // Height follows the ratio: width 1080 at 4:5 gives 1350.
        int height = Math.round(width * ratioH / ratioW);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), width, height, false);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        // Height follows the width when the height is unconstrained or the result fits; otherwise
        // the width follows the height. Example: 1080 by 1200 available at 4:5 needs height 1350,
        // more than 1200, so the size becomes 960 by 1200.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || w * ratioH / ratioW <= h) h = Math.round(w * ratioH / ratioW);
        else w = Math.round(h * ratioW / ratioH);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When cells overlap, the last one containing the point wins. Returning true on the down
        // keeps the move and up events coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            int hit = -1;
            for (int i = 0; i < cells.length && i < photos.size(); i++)
                if (cellRect(i, getWidth(), getHeight()).contains(lastX, lastY)) hit = i;
            selected = hit;
            invalidate();
            if (listener != null) listener.onCellSelected(hit);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && selected >= 0) {
            RectF r = cellRect(selected, getWidth(), getHeight());
            CellState state = states.get(selected);
            // The drag is stored as a fraction of the cell, so it stays in place at any render
            // size: 50 px in a 500 px wide cell adds 0.1 to dx.
            state.dx += (event.getX() - lastX) / r.width();
            state.dy += (event.getY() - lastY) / r.height();
            lastX = event.getX();
            lastY = event.getY();
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Lets accessibility services see the tap as a click.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The layouts offered for n photos: a grid, one row, one column, and one large photo beside the rest. */
    public static List<float[][]> layoutsFor(int n) {
        List<float[][]> layouts = new ArrayList<>();
        // Columns are the square root of n rounded up and rows hold the rest; the last row's cells
        // widen to fill it. Example: n = 5 gives 3 columns and 2 rows, three cells of width 1/3
        // above two of width 1/2. n = 0 gives 0 for both, leaving an empty grid.
        int columns = (int) Math.ceil(Math.sqrt(n)), rows = (int) Math.ceil(n / (double) columns);
        float[][] grid = new float[n][];
        for (int i = 0, row = 0; row < rows; row++) {
            int inRow = Math.min(columns, n - i);
            for (int c = 0; c < inRow; c++, i++)
                grid[i] = new float[]{c / (float) inRow, row / (float) rows, (c + 1) / (float) inRow, (row + 1) / (float) rows};
        }
        layouts.add(grid);
        if (n == 1) return layouts;
        float[][] row = new float[n][], column = new float[n][], top = new float[n][], left = new float[n][];
        for (int i = 0; i < n; i++) {
            row[i] = new float[]{i / (float) n, 0, (i + 1) / (float) n, 1};
            column[i] = new float[]{0, i / (float) n, 1, (i + 1) / (float) n};
            int k = n - 1;
            // The first photo takes the top 60% and the others share the bottom strip; left puts
            // it in the left 60% with the others stacked on the right.
            top[i] = i == 0 ? new float[]{0, 0, 1, 0.6f} : new float[]{(i - 1) / (float) k, 0.6f, i / (float) k, 1};
            left[i] = i == 0 ? new float[]{0, 0, 0.6f, 1} : new float[]{0.6f, (i - 1) / (float) k, 1, i / (float) k};
        }
        // With two photos the grid is already one row, so only the grid and the column are
        // offered; with more than two there are five layouts.
        if (n > 2) layouts.add(row);
        layouts.add(column);
        if (n > 2) {
            layouts.add(top);
            layouts.add(left);
        }
        return layouts;
    }

    /** A small picture of a layout, for the layout list. */
    public static Bitmap layoutIcon(float[][] cells, int size, int color) {
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        // Each cell is inset by size / 20 on every side, so neighbouring cells show a gap of size
        // / 10: 5 and 10 px for a 100 px icon.
        float gap = size / 20f;
        for (float[] c : cells)
            canvas.drawRect(c[0] * size + gap, c[1] * size + gap, c[2] * size - gap, c[3] * size - gap, p);
        return icon;
    }
}
