/*
 * Only the release of the icon does anything: onActionUp passes the mirroring to the StickerView,
 * which holds the selected sticker and redraws it.
 */
package com.miratix.photo.editor.collage.maker.event;

import android.view.MotionEvent;

import com.miratix.photo.editor.collage.maker.sticker.StickerIconEvent;
import com.miratix.photo.editor.collage.maker.sticker.StickerView;

/** Mirrors the selected sticker left to right. */
public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
