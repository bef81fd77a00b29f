package com.miratix.photo.editor.collage.maker.utils;

/**
 * EnumUtility class for flip direction
 *
 */
public enum FlipDirection {
    /**
     * Flip an image in vertical or horizontal direction
     */
    VERTICAL,
    /**
     * Declaration order fixes the ordinals: VERTICAL is 0 and HORIZONTAL is 1.
     */
    HORIZONTAL
}
