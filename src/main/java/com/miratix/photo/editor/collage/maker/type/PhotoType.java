package com.miratix.photo.editor.collage.maker.type;

/**
 * What the picked photos are for: the editor each Home tile leads to.
 */
public enum PhotoType {
    PHOTO_MAKE_UP,
    PHOTO_EDIT,
    PHOTO_BODY,
    PHOTO_COLLAGE
}
