package com.miratix.photo.editor.collage.maker.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shows the brush as a circle over the drawing view: while painting, and while its size changes. */
public class BlurBrushView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float size = 60, cx = -1, cy = -1;
    private boolean show;

    public BlurBrushView(Context context) {
        this(context, null);
    }

    public BlurBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    public void setBrushSize(float size) {
        this.size = size;
        invalidate();
    }

    /** Centre at (x, y); a negative x centres it in the view. */
    public void showAt(float x, float y) {
        cx = x;
        cy = y;
        show = true;
        invalidate();
    }

    public void hide() {
        show = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!show) return;
        float x = cx < 0 ? getWidth() / 2f : cx, y = cx < 0 ? getHeight() / 2f : cy;
        canvas.drawCircle(x, y, size / 2, paint);
        canvas.drawCircle(x, y, 3, paint);
    }
}
