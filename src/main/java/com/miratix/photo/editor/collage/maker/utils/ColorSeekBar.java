package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A colour-temperature bar: below its start point the colour turns cool (blue), above it warm
 * (orange); at the start point it is white, which changes nothing when multiplied in.
 */
public class ColorSeekBar extends StartPointSeekBar {
    public ColorSeekBar(Context context) {
        super(context);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tint to multiply a picture with. */
    public int getColor() {
        float t = (float) Math.max(-1, Math.min(1, getProgress() / getMax()));
        int cool = Color.rgb(140, 180, 255), warm = Color.rgb(255, 180, 110), end = t < 0 ? cool : warm;
        float k = Math.abs(t);
        return Color.rgb(Math.round(255 + (Color.red(end) - 255) * k), Math.round(255 + (Color.green(end) - 255) * k), Math.round(255 + (Color.blue(end) - 255) * k));
    }
}
