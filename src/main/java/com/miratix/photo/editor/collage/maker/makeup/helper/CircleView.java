/*
 * Draws a filled or stroked circle with the public paint, sized from the view's width; callers
 * change paint to set color or style before the view draws.
 */
package com.miratix.photo.editor.collage.maker.makeup.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    public Paint paint = new Paint();

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both centre coordinates come from the width, so a view wider than 100 draws at (50, 50)
        // with radius 30 only when width is 100; height is never consulted.
        canvas.drawCircle(getWidth() / 2.0f, getWidth() / 2.0f, getWidth() * 0.3f, this.paint);
    }
}
