/*
 * Stores two integer heights under separate keys in a private SharedPreferences file named
 * PreferenceUtil, and reads back 0 for either one if it was never set.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Keyboard and notch heights measured by the editor, read by the text tool to place its toolbar. */
public class PreferenceUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("PreferenceUtil", Context.MODE_PRIVATE);
    }

    public static void setHeightOfKeyboard(Context context, int height) {
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // immediate getHeightOfKeyboard already sees it.
        prefs(context).edit().putInt("height_of_keyboard", height).apply();
    }

    public static int getHeightOfKeyboard(Context context) {
        return prefs(context).getInt("height_of_keyboard", 0);
    }

    public static void setHeightOfNotch(Context context, int height) {
        prefs(context).edit().putInt("height_of_notch", height).apply();
    }

    public static int getHeightOfNotch(Context context) {
        return prefs(context).getInt("height_of_notch", 0);
    }
}
