package com.miratix.photo.editor.collage.maker.support;

/**
 * Intent extras that tell a tool screen who opened it.
 */
public class Constants {
    public static final String KEY_OPEN_FROM = "KEY_OPEN_FROM";
    public static final String VALUE_OPEN_FROM_TOOL = "VALUE_OPEN_FROM_TOOL";
    public static final String VALUE_OPEN_FROM_TOOL_CHANGE = "VALUE_OPEN_FROM_TOOL_CHANGE";
    public static final String VALUE_OPEN_FROM_DRIP = "VALUE_OPEN_FROM_DRIP";
}
