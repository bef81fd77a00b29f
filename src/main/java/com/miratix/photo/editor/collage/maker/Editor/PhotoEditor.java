/*
 * Wraps a PhotoEditorView for the editing screens: brush calls go to its BrushDrawingView, filter
 * calls go to its filter layer, and saving goes to its sticker flattening. In its constructor it
 * registers itself as the brush view's listener. It passes each brush event on to the
 * OnPhotoEditorListener tagged as BRUSH_DRAWING, and does nothing while no listener is set.
 * Instances are made through Builder.
 */
package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;

/** Drives a PhotoEditorView: its brush layer, its filter and the flattening of its stickers. */
public class PhotoEditor implements BrushDrawingView.BrushViewChangeListener {
    private final Context context;
    private final PhotoEditorView parentView;
    private final BrushDrawingView brushDrawingView;
    private final boolean isTextPinchZoomable;
    private OnPhotoEditorListener listener;

    /**
     * Takes over the brush view's single listener slot, so a second PhotoEditor on the same view
     * replaces this one as listener.
     */
    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        isTextPinchZoomable = builder.isTextPinchZoomable;
        brushDrawingView = parentView.getBrushDrawingView();
        brushDrawingView.setBrushViewChangeListener(this);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        /**
         * Stays true unless setPinchTextScalable is called.
         */
        private boolean isTextPinchZoomable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean textScalable) {
            isTextPinchZoomable = textScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.setBrushDrawingMode(brushDrawingMode);
    }

    /** 1 paint, 2 neon. */
    public void setBrushMode(int mode) {
        brushDrawingView.setBrushMode(mode);
    }

    public void brushEraser() {
        brushDrawingView.brushEraser();
    }

    public void setBrushEraserSize(float size) {
        brushDrawingView.setBrushEraserSize(size);
    }

    public void setBrushSize(float size) {
        brushDrawingView.setBrushSize(size);
    }

    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    public boolean undoBrush() {
        return brushDrawingView.undo();
    }

    public boolean redoBrush() {
        return brushDrawingView.redo();
    }

    public void clearBrushAllViews() {
        brushDrawingView.clearAll();
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    public void setFilterEffect(String config) {
        parentView.setFilterEffect(config);
    }

    /**
     * Takes the same path as setFilterEffect, so an adjust config replaces the current filter
     * config and resets the intensity to 1.
     */
    public void setAdjustFilter(String config) {
        parentView.setFilterEffect(config);
    }

    public void setFilterIntensityForIndex(float value, int index, boolean apply) {
        parentView.getGLSurfaceView().setFilterIntensityForIndex(value, index, apply);
    }

    /** Delivers the base image with the stickers flattened into it. */
    public void saveStickerAsBitmap(OnSaveBitmap onSaveBitmap) {
        // Runs on the caller's thread, so the callback fires before this method returns.
        onSaveBitmap.onBitmapReady(parentView.getBitmapWithStickers());
    }

    @Override
    public void onStartDrawing() {
        if (listener != null) listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
    }

    @Override
    public void onStopDrawing() {
        if (listener != null) listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
    }

    @Override
    public void onViewAdd(int strokes) {
        // The stroke count after the change is reported as the number of added views.
        if (listener != null) listener.onAddViewListener(ViewType.BRUSH_DRAWING, strokes);
    }

    @Override
    public void onViewRemoved(int strokes) {
        if (listener != null) listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, strokes);
    }
}
