package com.miratix.photo.editor.collage.maker.utils;

public class EmptyUtils {
    /** True for a non-null text with at least one character. */
    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }
}
