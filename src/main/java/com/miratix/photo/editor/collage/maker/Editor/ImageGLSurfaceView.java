package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * The filter layer of PhotoEditorView, in the shape of CGE's image surface view: it shows its input
 * rendered through the current filter config at the current intensity. Rendering goes through
 * CGENativeLibrary; the screen shows a copy at most PREVIEW px long, the result is full size.
 */
public class ImageGLSurfaceView extends ImageView {
    private static final int PREVIEW = 720;

    /** The rectangle the image takes inside the view (aspect-fit, centred). */
    public static class Viewport {
        public int x, y, width, height;

        public Viewport(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /** The aspect-fit rectangle of an image in a view; the image's own size if the view has none. */
        public static Viewport fit(int viewW, int viewH, int imageW, int imageH) {
            if (viewW <= 0 || viewH <= 0) return new Viewport(0, 0, imageW, imageH);
            float s = Math.min(viewW / (float) imageW, viewH / (float) imageH);
            int w = Math.round(imageW * s), h = Math.round(imageH * s);
            return new Viewport((viewW - w) / 2, (viewH - h) / 2, w, h);
        }
    }

    private Bitmap input, preview;
    private String config = "";
    private float intensity = 1f;

    public ImageGLSurfaceView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImageBitmap(Bitmap bitmap) {
        input = bitmap;
        preview = null;
        if (bitmap != null) {
            float s = Math.min(1f, PREVIEW / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            preview = s < 1f ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * s)),
                    Math.max(1, Math.round(bitmap.getHeight() * s)), true) : bitmap;
        }
        render();
    }

    /** A new config is a new filter, at full intensity. */
    public void setFilterWithConfig(String config) {
        this.config = config == null ? "" : config;
        intensity = 1f;
        render();
    }

    public String getFilterConfig() {
        return config;
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
        render();
    }

    /** Sets the value of the index-th step of the config (for "@adjust name v" the v), re-rendering if apply. */
    public void setFilterIntensityForIndex(float value, int index, boolean apply) {
        String[] steps = config.split("@");
        int i = -1;
        StringBuilder sb = new StringBuilder();
        for (String step : steps) {
            if (step.trim().isEmpty()) continue;
            String[] t = step.trim().split("\\s+");
            if (++i == index && t.length > 2) t[2] = String.valueOf(value);
            sb.append(" @").append(String.join(" ", t));
        }
        config = sb.toString();
        if (apply) render();
    }

    private Bitmap filter(Bitmap src) {
        return src == null || config.trim().isEmpty() ? src : CGENativeLibrary.filterImage_MultipleEffects(src, config, intensity);
    }

    private void render() {
        super.setImageBitmap(filter(preview));
    }

    /** The input at full size through the current filter. */
    public Bitmap getResultBitmap() {
        return filter(input);
    }

    public Viewport getRenderViewport() {
        return input == null ? new Viewport(0, 0, getWidth(), getHeight())
                : Viewport.fit(getWidth(), getHeight(), input.getWidth(), input.getHeight());
    }
}
