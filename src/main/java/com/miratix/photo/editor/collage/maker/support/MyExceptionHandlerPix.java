package com.miratix.photo.editor.collage.maker.support;

import android.app.Activity;

/**
 * Process-wide handler set by a screen: the screen is finished and the exception goes on to the
 * handler that was in place before, so a crash is still reported.
 */
public class MyExceptionHandlerPix implements Thread.UncaughtExceptionHandler {
    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previous;

    public MyExceptionHandlerPix(Activity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // A screen opened twice must not chain to its own earlier handler.
        previous = old instanceof MyExceptionHandlerPix ? ((MyExceptionHandlerPix) old).previous : old;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        activity.finish();
        if (previous != null) previous.uncaughtException(thread, throwable);
    }
}
