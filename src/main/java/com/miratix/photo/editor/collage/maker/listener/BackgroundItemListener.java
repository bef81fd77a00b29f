package com.miratix.photo.editor.collage.maker.listener;

import android.view.View;

/** A tap on an item of a background list. */
public interface BackgroundItemListener {
    void onBackgroundListClick(View view, int position);
}
