package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * What the seven body tools share: the tool bar of activity_just_check (name, strength bar
 * menuRefine, size bar SWTI_seekbar, cancel, done), a place on the photo chosen by touch, and a
 * preview that is recomputed from the untouched bitmap at each change. Done hands the result to
 * the screen; cancel or back closes it with the photo unchanged.
 */
abstract class BodyTool implements JustCheckActivity.BackPressed, View.OnTouchListener {
    final Bitmap current;
    final JustCheckActivity activity;
    final ScaleImage image;
    final int w, h;
    final int[] src;
    /** Strength in -100..100 (menuRefine) and size in 0..100 (SWTI_seekbar). */
    int strength = 50, size = 50;
    /** The chosen place in bitmap pixels: a point (warps) or, for Height and Slim, a band from a to b. */
    float ax, ay, bx, by;
    Bitmap preview;

    BodyTool(Bitmap current, JustCheckActivity activity, ScaleImage image, int name) {
        this.current = current;
        this.activity = activity;
        this.image = image;
        w = current.getWidth();
        h = current.getHeight();
        src = new int[w * h];
        current.getPixels(src, 0, w, 0, 0, w, h);
        activity.mTopUtils.setVisibility(View.GONE);
        activity.findViewById(R.id.mBottomUtils).setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.nameOfTool)).setText(name);
        bar(R.id.menuRefine, true);
        bar(R.id.SWTI_seekbar, false);
        activity.findViewById(R.id.mCancelButton).setOnClickListener(v -> onBackPressed(true));
        activity.findViewById(R.id.mDoneButton).setOnClickListener(v -> done());
        image.setOnTouchListener(this);
        activity.mBefore.setOnTouchListener(activity);
    }

    private void bar(int id, boolean isStrength) {
        ((StartPointSeekBar) activity.findViewById(id)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar bar, long value) {
                if (isStrength) strength = (int) Math.max(-100, Math.min(100, value));
                else size = (int) Math.max(0, Math.min(100, value));
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar bar) {
                update();
            }
        });
    }

    /** A drag picks the band (from a to b); a tap picks the point. */
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        float[] p = image.toImage(e.getX(), e.getY());
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ax = bx = p[0];
            ay = by = p[1];
        } else {
            bx = p[0];
            by = p[1];
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP) update();
        return true;
    }

    void update() {
        preview = apply();
        image.setImageBitmap(preview);
    }

    void done() {
        activity.saveEffect(preview != null ? preview : apply());
    }

    @Override
    public void onBackPressed(boolean internal) {
        activity.just_close();
    }

    abstract Bitmap apply();

    Bitmap out(int[] px, int ow, int oh) {
        return Bitmap.createBitmap(px, ow, oh, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Moves pixels around the chosen point (ax, ay) within a radius set by size, by the strength's
     * amount: sign > 0 pushes them outward (enlarge), < 0 pulls them inward (shrink); horizontal
     * limits it to x.
     */
    Bitmap radial(boolean horizontal, int sign) {
        float r = Math.min(w, h) * (0.1f + 0.4f * size / 100f), k = sign * Math.abs(strength) / 100f * 0.5f;
        int[] o = src.clone();
        int x0 = (int) Math.max(0, ax - r), x1 = (int) Math.min(w, ax + r), y0 = (int) Math.max(0, ay - r), y1 = (int) Math.min(h, ay + r);
        for (int y = y0; y < y1; y++)
            for (int x = x0; x < x1; x++) {
                float dx = x - ax, dy = y - ay, d = (float) Math.hypot(dx, dy) / r;
                if (d >= 1) continue;
                float f = 1 - k * (1 - d * d);
                int sx = clamp(ax + dx * f, w), sy = horizontal ? y : clamp(ay + dy * f, h);
                o[y * w + x] = src[sy * w + sx];
            }
        return out(o, w, h);
    }

    static int clamp(float v, int n) {
        return Math.max(0, Math.min(n - 1, Math.round(v)));
    }
}
