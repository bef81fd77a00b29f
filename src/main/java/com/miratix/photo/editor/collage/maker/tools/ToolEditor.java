package com.miratix.photo.editor.collage.maker.tools;

/** The editor's tools: the main list (PAINT..HSL), the effect list (EFFECT..FRAME) and NONE. */
public enum ToolEditor {
    NONE,
    PAINT, TEXT, ADJUST, FILTER, STICKER, E_TOOLS, RATIO, SQUARE, CROP, MOSAIC, MIRROR, SPLASHING, HSL,
    EFFECT, BLUR, DRIP, NEON, DOUBLE, ART, SPLASH, BG_CHANGE, BODY, FRAME
}
