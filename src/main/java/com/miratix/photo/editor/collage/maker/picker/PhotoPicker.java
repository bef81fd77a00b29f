/*
 * Holds one constant key string, so every piece of code that stores or reads selected photos under
 * it uses the same spelling.
 */
package com.miratix.photo.editor.collage.maker.picker;

public class PhotoPicker {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
}
