/*
 * Copies a finished image or video file into shared public storage and hands back a File for the
 * copy. moveFileNew picks the route by API level. From Android Q it hands off to
 * saveImageToMediaStore or saveVideoToMediaStore, which insert a MediaStore row, stream the bytes
 * in through copyAndClose and turn the row's Uri back into a path with RealPathUtils. Below Q it
 * copies straight into the folder from getVideoDir. Any exception thrown along the way ends in a
 * null return, and the context comes from the ArtRoom singleton, so that must exist before a call.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.miratix.photo.editor.collage.maker.ArtRoom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class FileUtils {
    /**
     * The folder sits under the public Pictures directory, ending in
     * .../Pictures/photo-editor-android, and is used only by the pre-Q branch of moveFileNew.
     */
    public static File getVideoDir() {
        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + "photo-editor-android");
    }

    public static File moveFileNew(File srcFileOrDirectory) {
        try {
            Context context = ArtRoom.getInstance().getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                String fileNameStr = srcFileOrDirectory.getName();
                // This is a substring match on the lower-cased name, so "shot.JPG" and "a.jpg.mp4"
                // both count as images; every other name, not only .mp4, takes the video route.
                if (fileNameStr.trim().toLowerCase().contains(".jpg") ||
                        fileNameStr.trim().toLowerCase().contains(".png") ||
                        fileNameStr.trim().toLowerCase().contains(".jpeg")) {
                    return  saveImageToMediaStore(context, srcFileOrDirectory);
                }
                else {
                    return   saveVideoToMediaStore(context, srcFileOrDirectory);
                }

            }
            else {
                // mkdirs also creates any missing parent folders, so the copy below has a place to
                // go on a fresh device.
                File destDir = getVideoDir();
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }

                String fileNameStr = srcFileOrDirectory.getName();
                // The copy gets a user_ prefix, so "a.png" becomes user_a.png; a non-empty file
                // already under that name is returned as it is, without copying again.
                File resultFile = new File(getVideoDir(), "user_" + fileNameStr);
                System.out.println("moveFileNew_srcFileOrDirectory" + fileNameStr);
                if (resultFile.exists() && resultFile.length() > 0) {
                    System.out.println("moveFileNew" + resultFile.length());
                    return  resultFile;
                } else {
                    // Closing the streams closes their channels too, also when the copy throws.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(resultFile);
                         FileInputStream fileInputStream = new FileInputStream(srcFileOrDirectory)) {
                        FileChannel inputChannel = fileInputStream.getChannel();
                        inputChannel.transferTo(0, inputChannel.size(), fileOutputStream.getChannel());
                    }
                    if (srcFileOrDirectory.exists()) {
                        System.out.println("srcFileOrDirectoryDelete" + srcFileOrDirectory.getAbsolutePath());
                        // deleteOnExit only schedules removal for when the JVM exits, so the
                        // source stays readable for the rest of the process.
                        srcFileOrDirectory.deleteOnExit();
                    }
                    return  resultFile;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception was caught above, so callers must handle null.
        return null;
    }




    private static File saveVideoToMediaStore(Context context, File sourceFile) {

        try {

            // Only the .mp4 extension is stripped, so "clip.mp4" shows as "clip"; the MIME type is
            // always video/mp4 and the row lands under Movies/triple_maker/.
            String displayName = sourceFile.getName().replace(".mp4", "");

            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/triple_maker/");

            // Insert a new row for the video in MediaStore
            Uri videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            Log.e("ImageUtils", "Failed to insert image into MediaStore.1");
            // A null Uri means MediaStore created no row, so nothing has been written and the
            // method stops here.
            if (videoUri == null) {
                Log.e("ImageUtils", "Failed to insert image into MediaStore.");
                return null;
            }


            OutputStream outputStream = resolver.openOutputStream(videoUri);
            if (outputStream == null) {
                Log.e("ImageUtils", "Failed to open output stream to MediaStore.");
                return null;
            }
            // copyAndClose closes this stream itself, which ends the write to the new row before
            // its path is looked up.
            copyAndClose(sourceFile, outputStream);


            System.out.println("XXXXXXXX" + RealPathUtils.getRealPath(context, videoUri));
            // The File is built from whatever path RealPathUtils resolves for the new Uri; that
            // lookup runs twice, once for the log line above.
            return new File(RealPathUtils.getRealPath(context, videoUri));


        } catch (IOException e) {

            e.printStackTrace();
        }


        return null;
    }

    /**
     * Same flow as the video branch, but the row goes under Pictures/photo-editor-android/ and is
     * declared as image/png for PNG names, otherwise as image/jpeg.
     */
    private static File saveImageToMediaStore(Context context, File sourceImageFile) {

        try {

            String displayName = sourceImageFile.getName().replace(".mp4", "");

            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.MIME_TYPE,
                    displayName.trim().toLowerCase().contains(".png") ? "image/png" : "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/photo-editor-android/");

            // Insert a new row for the image in MediaStore
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.e("ImageUtils", "Failed to insert image into MediaStore.1");
            if (imageUri == null) {
                Log.e("ImageUtils", "Failed to insert image into MediaStore.");
                return null;
            }


            OutputStream outputStream = resolver.openOutputStream(imageUri);
            if (outputStream == null) {
                Log.e("ImageUtils", "Failed to open output stream to MediaStore.");
                return null;
            }
            copyAndClose(sourceImageFile, outputStream);


            System.out.println("XXXXXXXX" + RealPathUtils.getRealPath(context, imageUri));
            return new File(RealPathUtils.getRealPath(context, imageUri));


        } catch (IOException e) {

            e.printStackTrace();
        }


        return null;
    }

    /** Copies the file into the stream and closes both, also when the copy throws. */
    private static void copyAndClose(File source, OutputStream outputStream) throws IOException {
        // The finally below closes the output even if opening the input throws, while
        // try-with-resources closes the input.
        try (InputStream inputStream = new FileInputStream(source.getAbsolutePath())) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; with a 1024-byte buffer a 10
            // KB file takes about ten writes.
            while ((length = inputStream.read(buffer)) > 0)
                outputStream.write(buffer, 0, length);
        } finally {
            outputStream.close();
        }
    }
}
