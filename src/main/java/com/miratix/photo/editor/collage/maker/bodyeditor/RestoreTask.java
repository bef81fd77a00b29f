package com.miratix.photo.editor.collage.maker.bodyeditor;

/**
 * The recreation path of JustCheckActivity: reads original.png back, then lets
 * RestoreBitmapRunnable reload the shown state and bind the views. Without an original the screen
 * closes.
 */
class RestoreTask implements Runnable {
    final JustCheckActivity activity;

    RestoreTask(JustCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CapturePhotoUtils.getBitmapFromDisk(0, 0, "original.png", activity, (bitmap, requistId, currentId) -> {
            if (bitmap == null) activity.finish();
            else new RestoreBitmapRunnable(this, bitmap).run();
        });
    }
}
