/*
 * A custom View that draws a horizontal track, a filled segment from a fixed start value to the
 * current value, and a thumb at the value. The bounds, start and initial value are read from XML
 * attributes once in the constructor, and min, max and start never change after that. A touch maps
 * its x position linearly to a value, and setProgress clamps and stores it, redraws, and reports
 * the rounded value. The listener also hears when a touch starts and ends.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.miratix.photo.editor.collage.maker.R;

/**
 * A seek bar over minValue..maxValue whose filled part starts at a start point that may sit inside
 * the range (a hue bar from -256 to 256 fills from 0). Its progress is the value itself.
 */
public class StartPointSeekBar extends View {

    /**
     * Callbacks for a drag: each value change as a rounded long, plus the start and end of a
     * touch.
     */
    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(StartPointSeekBar bar, long value);

        void onStartTrackingTouch(StartPointSeekBar bar);

        void onStopTrackingTouch(StartPointSeekBar bar);
    }

    /** A listener that follows the value only: touching the bar and letting go do nothing more. */
    public interface OnValueChangeListener extends OnSeekBarChangeListener {
        @Override
        default void onStartTrackingTouch(StartPointSeekBar bar) {
        }

        @Override
        default void onStopTrackingTouch(StartPointSeekBar bar) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final double min;
    private final double max;
    private final double start;
    /**
     * The current value, kept inside min..max by setProgress; the XML default value is stored
     * without clamping.
     */
    private double value;
    private OnSeekBarChangeListener listener;

    public StartPointSeekBar(Context context) {
        this(context, null);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StartPointSeekBar);
        min = a.getFloat(R.styleable.StartPointSeekBar_minValue, 0);
        max = a.getFloat(R.styleable.StartPointSeekBar_maxValue, 100);
        // The start defaults to min and the initial value defaults to start, so a bar with no
        // attributes shows no filled part.
        start = a.getFloat(R.styleable.StartPointSeekBar_startValue, (float) min);
        value = a.getFloat(R.styleable.StartPointSeekBar_defaultValue, (float) start);
        a.recycle();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public double getProgress() {
        return value;
    }

    public double getMax() {
        return max;
    }

    /** Like a SeekBar, a new progress is reported to the listener. */
    public void setProgress(double progress) {
        // Out-of-range input is clamped, so 300 on a -256..256 bar becomes 256. The listener is
        // called on every set, including each touch move, even when the value has not changed.
        value = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onOnSeekBarValueChange(this, Math.round(value));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 32dp, and the width takes whatever the parent offers.
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float xOf(double v) {
        float pad = getHeight() / 2f;
        // Half the height is kept as padding at each end so the thumb, of radius height/4, fits.
        // With width 200 and height 32 on a 0..100 bar, the value 50 maps to 16 + 168*0.5 = 100.
        return (float) (pad + (getWidth() - 2 * pad) * (v - min) / (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(cy / 4);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(0xFF5B3CC4);
        // When the value is below start, this segment runs leftwards from start, as on a hue bar
        // set to a negative value.
        canvas.drawLine(xOf(start), cy, xOf(value), cy, paint);
        canvas.drawCircle(xOf(value), cy, cy / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The start callback comes before the first setProgress of a drag, so the listener sees
        // start, then changes, then stop.
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        float pad = getHeight() / 2f;
        // This inverts xOf. The divisor is at least 1, so a view narrower than its padding causes
        // no division by zero, and touches past either end are clamped by setProgress.
        setProgress(min + (max - min) * (event.getX() - pad) / Math.max(1f, getWidth() - 2 * pad));
        if (listener != null) {
            // Up and cancel events still set a value from their x position before the stop
            // callback runs.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                listener.onStopTrackingTouch(this);
            }
        }
        // Every event is consumed while the bar is enabled, so the moves and the up of a drag keep
        // coming to this view.
        return true;
    }
}
