package com.miratix.photo.editor.collage.maker.listener;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it (and rotates it when rotation is on) with
 * two, through the view's translation, scale and rotation.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final boolean rotate;
    private float lastX, lastY, lastDist, lastAngle;
    private int lastCount;

    public MultiTouchListener(Context context, boolean rotate) {
        this.rotate = rotate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int n = Math.min(event.getPointerCount(), 2);
        float[] p = {event.getX(0), event.getY(0), event.getX(n - 1), event.getY(n - 1)};
        v.getMatrix().mapPoints(p); // into the parent's coordinates, which the view's move doesn't change
        float x = (p[0] + p[2]) / 2, y = (p[1] + p[3]) / 2;
        float dist = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
        float angle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && n == lastCount) {
            v.setTranslationX(v.getTranslationX() + x - lastX);
            v.setTranslationY(v.getTranslationY() + y - lastY);
            if (n == 2 && lastDist > 0) {
                float s = Math.max(0.2f, Math.min(5f, v.getScaleX() * dist / lastDist));
                v.setScaleX(s);
                v.setScaleY(s);
                if (rotate) v.setRotation(v.getRotation() + angle - lastAngle);
            }
        }
        lastX = x;
        lastY = y;
        lastDist = dist;
        lastAngle = angle;
        // A finger lifted: the next move starts from the remaining one.
        lastCount = action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP ? 0 : n;
        return true;
    }
}
