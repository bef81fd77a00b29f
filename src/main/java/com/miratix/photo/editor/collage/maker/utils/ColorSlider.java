/*
 * Draws the fixed swatches in equal-width cells across the view and tracks one selected index.
 * Taps and drags move that index, redraw the ring and, on lift, tell the listener. onDraw,
 * getSelectedColor and onTouchEvent all read the same index, which starts at 0.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour swatches; a tap selects one and reports its position and colour. The selector is
 * the ring drawn round the selected swatch.
 */
public class ColorSlider extends View {

    public interface OnColorSelectedListener {
        void onColorChanged(int position, int color);
    }

    /**
     * There are 14 colours, and both drawing and touch divide the width by COLORS.length, so
     * adding a colour narrows every cell.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A,
            0xFF4CAF50, 0xFF00BCD4, 0xFF0090FF, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548, 0xFF9E9E9E};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectorColor = Color.WHITE;
    private int selected;
    private OnColorSelectedListener listener;

    public ColorSlider(Context context) {
        super(context);
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectorColor(int color) {
        selectorColor = color;
        invalidate();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return COLORS[selected];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height is 36 dp, so 72 px at density 2; an exact height spec overrides it
        // through resolveSize.
        int height = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COLORS.length;
        float cy = getHeight() / 2f;
        float radius = Math.min(cell, getHeight()) * 0.35f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawCircle(cell * (i + 0.5f), cy, radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 3);
        // When the ring would match its own swatch, for example a white selector on white, it is
        // drawn gray so it stays visible.
        paint.setColor(selectorColor == COLORS[selected] ? Color.GRAY : selectorColor);
        canvas.drawCircle(cell * (selected + 0.5f), cy, radius * 1.25f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Width 700 gives 50 px cells, so x=120 maps to 2. Math.max keeps the divisor nonzero
        // before layout, and the next line clamps positions outside the view to 0..13.
        int position = (int) (event.getX() / Math.max(1f, getWidth() / (float) COLORS.length));
        selected = Math.max(0, Math.min(COLORS.length - 1, position));
        invalidate();
        // The selection follows every move, but the listener fires only once, on ACTION_UP.
        if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
            listener.onColorChanged(selected, COLORS[selected]);
        }
        return true;
    }
}
