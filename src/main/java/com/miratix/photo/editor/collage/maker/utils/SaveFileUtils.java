/*
 * Saves bitmaps as image files and keeps a list of ImageModel records in local storage. PNG saving
 * depends on the platform level: from Q on, it inserts a MediaStore row under Pictures (optionally
 * in a subfolder), resolves that row's file path through FilePathUtil, and then streams the PNG
 * into the row's URI. On older versions it writes straight into the public Pictures directory and
 * asks the media scanner to index the file. JPEG saving writes into the folder from
 * FilePathUtil.getParentFile. The list methods share one StorageLocal entry keyed by ImageModel's
 * class name.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SaveFileUtils {

    /**
     * A read-only mount does not count here; only the MEDIA_MOUNTED state returns true.
     */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static File saveBitmapFileRemove(Context context, Bitmap imageToSave, String filename, String subPathFolder) throws IOException {
        //returns png only
        FileOutputStream fos = null;
        File file = null;
        // RELATIVE_PATH in MediaStore is only available from Q, so older versions write to the
        // file system directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isExternalStorageWritable()) {
                String path=null;
                try {
                    String relativeLocation = Environment.DIRECTORY_PICTURES;
                    if (subPathFolder != null) {
                        // For example, a subPathFolder of "Collage" gives the relative location
                        // "Pictures/Collage".
                        relativeLocation = relativeLocation + File.separator + subPathFolder;
                    }
                    ContentResolver resolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // The path is resolved before any bytes are written, so a failed write has to
                    // clear it again below.
                    path = FilePathUtil.getPath(context, imageUri);
                    fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                    if (!imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                        throw new IOException("PNG compression failed");
                    }
                    fos.flush();
                } catch (Exception e) {
                    // Any failure in the insert, the path lookup or the write ends here and the
                    // method returns null instead of throwing.
                    path = null;
                    Log.e("File save exception", String.valueOf(e.getMessage()));
                } finally {
                    // An IOException from close is outside the catch, so it reaches the caller.
                    if (fos != null) {
                        fos.close();
                    }
                }
                // On API 29+ this returns null when storage is not mounted, the path could not
                // be resolved or writing failed; write errors are logged.
                if (path != null) {
                    file = new File(path);
                }
            }
        } else {
            // In this branch ".png" is appended to the filename, while the Q branch passes the
            // name to DISPLAY_NAME unchanged.
            String imagesDir = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES;
            File dirs = new File(imagesDir);
            if (!dirs.exists())
                dirs.mkdir();
            File image = new File(imagesDir, filename + ".png");
            fos = new FileOutputStream(image);
            imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The scan runs asynchronously with empty callbacks, so the file is returned before
            // indexing finishes.
            MediaScannerConnection.scanFile(context,
                    new String[] {image.getAbsolutePath()},
                    null,
                    new MediaScannerConnection.MediaScannerConnectionClient() {
                        public void onMediaScannerConnected() {
                        }

                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            return image;
        }
        return file;
    }

    public static File saveBitmapFileRemoveBg(Context context, Bitmap imageToSave, String filename, String subPathFolder) throws IOException {
        if (imageToSave.isRecycled()) return null;
        // FileOutputStream truncates an existing file, so a repeated filename overwrites the
        // earlier JPEG.
        File file = new File(FilePathUtil.getParentFile(context).getAbsolutePath(), filename + ".jpeg");
        // Try-with-resources closes the stream even when compression throws, and the IOException
        // still propagates.
        try (OutputStream out = new FileOutputStream(file)) {
            if (imageToSave != null && !imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("JPEG compression failed");
            }
            out.flush();
        }
        return file;
    }

    public static void saveImage(ImageModel imageModel) {
        List<ImageModel> listImage = StorageLocal.get(ImageModel.class.getName());
        if (listImage == null || listImage.isEmpty()) listImage = new ArrayList<>();
        // Inserting at index 0 keeps the newest image first; duplicates are not checked.
        listImage.add(0, imageModel);
        StorageLocal.put(ImageModel.class.getName(), listImage);
    }

    public static List<ImageModel> getListImage() {
        List<ImageModel> listImage = StorageLocal.get(ImageModel.class.getName());
        // When nothing is stored, the new empty list is not saved, so callers must use saveImage
        // to persist entries.
        if (listImage == null || listImage.isEmpty()) {
            listImage = new ArrayList<>();
        }
        return listImage;
    }
}
