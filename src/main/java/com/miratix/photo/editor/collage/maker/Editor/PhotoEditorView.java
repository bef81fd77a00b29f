package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.miratix.photo.editor.collage.maker.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo being edited, in layers from the bottom: the base image, the filter layer (hidden by
 * compare), the brush layer, then the stickers. Each setImageSource makes a new base image;
 * undo/redo step through the earlier ones.
 */
public class PhotoEditorView extends StickerView {
    private static final int MAX_HISTORY = 10;

    private final ImageView imageSource;
    private final ImageGLSurfaceView glSurfaceView;
    private final BrushDrawingView brushDrawingView;
    private final List<Bitmap> history = new ArrayList<>();
    private int index = -1;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageSource = new ImageView(context);
        imageSource.setScaleType(ImageView.ScaleType.FIT_CENTER);
        glSurfaceView = new ImageGLSurfaceView(context);
        brushDrawingView = new BrushDrawingView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imageSource, lp);
        addView(glSurfaceView, new LayoutParams(lp));
        addView(brushDrawingView, new LayoutParams(lp));
    }

    /** Makes bitmap the new base image; later images (undone ones) are dropped. Null is ignored. */
    public void setImageSource(Bitmap bitmap) {
        if (bitmap == null) return;
        while (history.size() > index + 1) history.remove(history.size() - 1);
        history.add(bitmap);
        if (history.size() > MAX_HISTORY) history.remove(0);
        index = history.size() - 1;
        show();
    }

    private void show() {
        Bitmap b = getCurrentBitmap();
        imageSource.setImageBitmap(b);
        glSurfaceView.setImageBitmap(b);
        requestLayout();
    }

    /** With a set width and a free height (wrap_content), the view takes the image's aspect. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Bitmap b = getCurrentBitmap();
        if (b != null && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int h = Math.round(MeasureSpec.getSize(widthMeasureSpec) * b.getHeight() / (float) b.getWidth());
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Bitmap getCurrentBitmap() {
        return index < 0 ? null : history.get(index);
    }

    public boolean undo() {
        if (index <= 0) return false;
        index--;
        show();
        return true;
    }

    public boolean redo() {
        if (index >= history.size() - 1) return false;
        index++;
        show();
        return true;
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    public void setFilterEffect(String config) {
        glSurfaceView.setFilterWithConfig(config);
    }

    public void setFilterIntensity(float intensity) {
        glSurfaceView.setFilterIntensity(intensity);
    }

    /** The base image at full size through the current filter. */
    public void saveGLSurfaceViewAsBitmap(OnSaveBitmap onSaveBitmap) {
        onSaveBitmap.onBitmapReady(glSurfaceView.getResultBitmap());
    }

    /** A copy of the base image with the shown stickers drawn on it at its own size. */
    public Bitmap getBitmapWithStickers() {
        Bitmap base = getCurrentBitmap();
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        ImageGLSurfaceView.Viewport v = ImageGLSurfaceView.Viewport.fit(getWidth(), getHeight(), base.getWidth(), base.getHeight());
        Canvas canvas = new Canvas(out);
        canvas.scale(base.getWidth() / (float) v.width, base.getHeight() / (float) v.height);
        canvas.translate(-v.x, -v.y);
        drawStickers(canvas, false);
        return out;
    }
}
