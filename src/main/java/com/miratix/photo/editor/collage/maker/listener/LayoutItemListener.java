package com.miratix.photo.editor.collage.maker.listener;

import android.view.View;

/** A tap on an item of an art list (the Drip overlays and the other screens' lists). */
public interface LayoutItemListener {
    void onLayoutListClick(View view, int position);
}
