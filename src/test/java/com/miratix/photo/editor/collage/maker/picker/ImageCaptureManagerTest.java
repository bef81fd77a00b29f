/*
 * Checks the camera intent from ImageCaptureManager. The action must be ACTION_IMAGE_CAPTURE, and
 * EXTRA_OUTPUT must be a Uri under the app's provider authority. The file named by
 * getCurrentPhotoPath must already exist in the app's external Pictures folder. The last assert
 * ties the Uri path to that folder, so moving the file or changing the provider's paths breaks it.
 */
package com.miratix.photo.editor.collage.maker.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.miratix.photo.editor.collage.maker.FileProviderRoots;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageCaptureManagerTest {
    @Before
    public void setUp() throws Exception {
        FileProviderRoots.reset();
    }

    @Test
    public void theCameraWritesToTheRecordedPathThroughTheProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageCaptureManager manager = new ImageCaptureManager(app);
        Intent intent = manager.dispatchTakePictureIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.miratix.photo.editor.collage.maker.provider", output.getAuthority());

        File photo = new File(manager.getCurrentPhotoPath());
        assertTrue(photo.exists());
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getParentFile());
        // For a photo named x.jpg the Uri path must be /external_files/Pictures/x.jpg.
        assertEquals("/external_files/Pictures/" + photo.getName(), output.getPath());
    }
}
