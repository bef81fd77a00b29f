/*
 * Receives layer events from PhotoEditor: a view type starting or stopping a change, and counts
 * after an add or remove.
 */
package com.miratix.photo.editor.collage.maker.Editor;

public interface OnPhotoEditorListener {
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
