/*
 * A press on the icon does nothing, each move event goes to the StickerView to rescale and turn
 * the sticker, and the release tells the view that the gesture has ended.
 */
package com.miratix.photo.editor.collage.maker.event;

import android.view.MotionEvent;

import com.miratix.photo.editor.collage.maker.sticker.StickerIconEvent;
import com.miratix.photo.editor.collage.maker.sticker.StickerView;

/** Dragging the icon scales and turns the selected sticker about its centre. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Runs once per gesture, after the last move event has reached
        // zoomAndRotateCurrentSticker.
        stickerView.onZoomFinished();
    }
}
