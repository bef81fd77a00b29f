package com.miratix.photo.editor.collage.maker.event;

import android.view.MotionEvent;

import com.miratix.photo.editor.collage.maker.sticker.StickerIconEvent;
import com.miratix.photo.editor.collage.maker.sticker.StickerView;

/** Opens the selected text sticker for editing, as a double tap does. */
public class EditTextIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.editCurrentSticker();
    }
}
