package com.miratix.photo.editor.collage.maker.event;

import android.view.MotionEvent;

import com.miratix.photo.editor.collage.maker.sticker.StickerIconEvent;
import com.miratix.photo.editor.collage.maker.sticker.StickerView;

/** Removes the selected sticker when its icon is released. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
