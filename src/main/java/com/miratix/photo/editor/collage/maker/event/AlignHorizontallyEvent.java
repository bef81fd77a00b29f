/*
 * Only the release of the icon does anything: onActionUp passes the whole job to the StickerView,
 * which holds the selected sticker and its position.
 */
package com.miratix.photo.editor.collage.maker.event;

import android.view.MotionEvent;

import com.miratix.photo.editor.collage.maker.sticker.StickerIconEvent;
import com.miratix.photo.editor.collage.maker.sticker.StickerView;

/** Centres the selected sticker horizontally in the view. */
public class AlignHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.alignHorizontally();
    }
}
