/*
 * Draws a corner handle at a point set through setPoint, not through the sticker matrix. The
 * drawable is scaled into a square 2*iconRadius wide, centred on that point, over a circle in the
 * caller's paint. Touch callbacks are forwarded to iconEvent when one is set, and hit tests use an
 * enlarged radius.
 */
package com.miratix.photo.editor.collage.maker.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/** A handle drawn at one corner of the selected sticker: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {
    public static final int LEFT_TOP = 0, RIGHT_TOP = 1, LEFT_BOTTOM = 2, RIGHT_BOTTOM = 3;
    public static final float DEFAULT_ICON_RADIUS = 30f;

    private final int position;
    private final String tag;
    private StickerIconEvent iconEvent;
    private float x, y;
    private float iconRadius = DEFAULT_ICON_RADIUS;

    /**
     * The gravity is kept as the corner position, and the tag identifies the handle to callers.
     */
    public BitmapStickerIcon(Drawable drawable, int gravity, String tag) {
        super(drawable);
        this.position = gravity;
        this.tag = tag;
    }

    public void draw(Canvas canvas, Paint paint) {
        // The circle behind the icon uses whatever paint the caller passes.
        canvas.drawCircle(x, y, iconRadius, paint);
        canvas.save();
        canvas.translate(x - iconRadius, y - iconRadius);
        // Scaling maps the intrinsic size onto the diameter. For example, a 120-pixel-wide
        // drawable with radius 30 is scaled by 60/120 = 0.5.
        canvas.scale(2 * iconRadius / getWidth(), 2 * iconRadius / getHeight());
        getDrawable().setBounds(0, 0, getWidth(), getHeight());
        getDrawable().draw(canvas);
        canvas.restore();
    }

    public boolean hit(float px, float py) {
        // The touch area is 1.5 times the drawn radius, so with the default 30 a touch within 45
        // pixels of the centre counts.
        return Math.hypot(px - x, py - y) <= iconRadius * 1.5f;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public float getIconRadius() {
        return iconRadius;
    }

    public void setIconRadius(float r) {
        iconRadius = r;
    }

    public void setPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        // With no iconEvent set, touches on the handle are ignored.
        if (iconEvent != null) iconEvent.onActionDown(stickerView, event);
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionMove(stickerView, event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionUp(stickerView, event);
    }
}
