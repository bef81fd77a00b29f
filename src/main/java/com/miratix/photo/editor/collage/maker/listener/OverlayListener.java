/*
 * Callback interface for a chosen overlay, reporting its list position and its config string.
 */
package com.miratix.photo.editor.collage.maker.listener;

public interface OverlayListener {
    void onOverlaySelected(int position, String config);
}
