package com.miratix.photo.editor.collage.maker.Editor;

/** The kinds of layer PhotoEditor reports to its listener. */
public enum ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE
}
