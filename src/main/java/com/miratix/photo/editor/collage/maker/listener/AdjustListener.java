/*
 * Callback interface for when the user picks an adjustment item from AdjustAdapter's list.
 */
package com.miratix.photo.editor.collage.maker.listener;

import com.miratix.photo.editor.collage.maker.adapters.AdjustAdapter;

public interface AdjustListener {
    void onAdjustSelected(AdjustAdapter.AdjustModel adjustModel);
}
