/*
 * dispatchTakePictureIntent creates a uniquely named file, records its absolute path in
 * mCurrentPhotoPath and returns a capture intent whose output is that file's FileProvider Uri. The
 * caller starts the intent, and afterwards galleryAddPic and getCurrentPhotoPath read the recorded
 * path. A later dispatch replaces the path, so only the newest file is remembered.
 */
package com.miratix.photo.editor.collage.maker.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Builds the camera intent that writes into a new file of the app, and remembers that file's path. */
public class ImageCaptureManager {
    /**
     * FileProvider.getUriForFile needs this to match a declared provider authority. It also needs
     * the file to lie under that provider's configured paths, or it throws
     * IllegalArgumentException.
     */
    public static final String AUTHORITY = "com.miratix.photo.editor.collage.maker.provider";
    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.mContext = context;
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so an internal
        // folder is used instead.
        if (storageDir == null) storageDir = new File(mContext.getFilesDir(), Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists() && !storageDir.mkdirs()) throw new IOException("Can't create " + storageDir);
        // createTempFile adds its own random part to the name, so two shots within the same second
        // still get distinct files.
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri = FileProvider.getUriForFile(mContext, AUTHORITY, createImageFile());
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // These flags let the camera app write the picture to the Uri, and read it.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return takePictureIntent;
    }

    /** Lets the media scanner list the taken photo in the gallery. */
    public void galleryAddPic() {
        // Before any dispatch there is no path, so this does nothing.
        if (mCurrentPhotoPath == null) return;
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(mCurrentPhotoPath)));
        mContext.sendBroadcast(mediaScanIntent);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
