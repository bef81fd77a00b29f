/*
 * Decodes a stored bitmap on a new background thread and hands it to a callback run on the main
 * looper, with the caller's two ids passed through unchanged. A missing file, a decode failure and
 * running out of memory all reach the callback as a null bitmap.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

/** Loads a history state (a file in the app's private files) off the UI thread. */
public class CapturePhotoUtils {

    public static void getBitmapFromDisk(int requistId, int currentId, String fileName, Context context, PhotoLoadResponse response) {
        Handler ui = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = context.openFileInput(fileName)) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                // Decoded mutable, so receivers can draw on the loaded state directly.
                o.inMutable = true;
                bitmap = BitmapFactory.decodeStream(in, null, o);
            } catch (Exception | OutOfMemoryError ignored) {
            }
            Bitmap loaded = bitmap;
            ui.post(() -> response.loadResponse(loaded, requistId, currentId));
        }).start();
    }

    public interface PhotoLoadResponse {
        void loadResponse(Bitmap bitmap, int requistId, int currentId);
    }
}
