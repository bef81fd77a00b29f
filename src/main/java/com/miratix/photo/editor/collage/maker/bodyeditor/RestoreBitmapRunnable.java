/*
 * Rebuilds the activity's bitmaps after recreation. It stores the decoded original, reads
 * main_<mIdCurrent>.png from app storage as the current image and then calls onCreated. If that
 * file is missing or cannot be decoded, the current image becomes a copy of the original and the
 * ids drop to 0.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class RestoreBitmapRunnable implements Runnable {

    final RestoreTask outerTask;
    final Bitmap decodedBitmap;
    RestoreBitmapRunnable(RestoreTask restoreTask, Bitmap decodedBitmap) {
        this.outerTask = restoreTask;
        this.decodedBitmap = decodedBitmap;
    }

    @Override
    public void run() {
        outerTask.activity.mOriginalBitmap = decodedBitmap;
        try {
            File filesDir = outerTask.activity.getFilesDir();
            File imageFile = new File(filesDir, "main_" + outerTask.activity.mIdCurrent + ".png");
            FileInputStream in = new FileInputStream(imageFile);
            try {
                outerTask.activity.mCurrentBitmap = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // An undecodable file is treated like a missing one. Both ids become 0, so undo and
            // redo restart from the original while mIdLast stays as saved.
            if (outerTask.activity.mCurrentBitmap == null) {
                outerTask.activity.mCurrentBitmap = outerTask.activity.mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                outerTask.activity.mIdCurrent = 0;
                outerTask.activity.mIdRequisite = 0;
            } else if (!outerTask.activity.mCurrentBitmap.isMutable()) {
                Bitmap temp = outerTask.activity.mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                outerTask.activity.mCurrentBitmap.recycle();
                outerTask.activity.mCurrentBitmap = temp;
            }
        } catch (FileNotFoundException e) {
            outerTask.activity.mCurrentBitmap = outerTask.activity.mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            outerTask.activity.mIdCurrent = 0;
            outerTask.activity.mIdRequisite = 0;
            e.printStackTrace();
        }

        // Called only after both bitmaps are set, because onCreated hands mCurrentBitmap to the
        // view and the tool.
        outerTask.activity.onCreated();
    }
}
