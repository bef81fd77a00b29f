package com.miratix.photo.editor.collage.maker.drip;

import com.miratix.photo.editor.collage.maker.listener.MultiTouchListener;

/** Drag, pinch-zoom and rotate of a Drip layer. */
public class TouchListener extends MultiTouchListener {
    public TouchListener() {
        super(null, true);
    }
}
