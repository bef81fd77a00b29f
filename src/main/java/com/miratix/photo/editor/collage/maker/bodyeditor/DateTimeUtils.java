package com.miratix.photo.editor.collage.maker.bodyeditor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /** For example "2026-12-16 22:15:30.123"; callers replace ':' before using it as a file name. */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
