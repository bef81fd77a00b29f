/*
 * Saves two small files the way the editors do and opens DownloadImageActivity on one of them,
 * passed as an ImageModel extra carrying its list index. SaveFileUtils lists the later save first,
 * so index 0 is new.jpeg and index 1 is old.jpeg. The tests cover deleting the chosen image,
 * copying it into MediaStore's pictures collection, and sharing it through the app's FileProvider,
 * including the body editor's share helper. Rx io work is run on the calling thread for each test
 * and the plugins are reset afterwards.
 */
package com.miratix.photo.editor.collage.maker.features.download;

import com.miratix.photo.editor.collage.maker.FileProviderRoots;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.utils.FilePathUtil;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DownloadImageActivityTest {
    /** Writes a small file where the editors save, and records it as they do. */
    public static ImageModel save(String name) throws IOException {
        // The file goes in the folder FilePathUtil gives, the one the editors write to.
        File file = new File(FilePathUtil.getParentFile(RuntimeEnvironment.getApplication()), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three known bytes let the gallery test compare exactly what was copied.
            out.write(new byte[]{1, 2, 3});
        }
        ImageModel model = new ImageModel(System.currentTimeMillis(), file.getAbsolutePath());
        SaveFileUtils.saveImage(model);
        return model;
    }

    private DownloadImageActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadImageActivity.class);
        // The index travels with the model so the activity knows which entry it shows.
        ImageModel model = SaveFileUtils.getListImage().get(index).setIndex(index);
        intent.putExtra(ImageModel.class.getName(), model);
        return Robolectric.buildActivity(DownloadImageActivity.class, intent).setup().get();
    }

    @Before
    public void setUp() throws Exception {
        // Resets FileProviderRoots before each test so each one starts from the same setup.
        FileProviderRoots.reset();
        // A trampoline scheduler runs io-scheduled work on the calling thread, so idling the main
        // looper is enough for it to finish.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Saved in this order, which puts new.jpeg at index 0 and old.jpeg at index 1.
        save("old.jpeg");
        save("new.jpeg");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void deleteRemovesTheChosenImage() {
        DownloadImageActivity activity = open(0);
        activity.findViewById(R.id.iv_delete).performClick();
        // Confirming the dialog's positive button carries out the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        List<ImageModel> rest = SaveFileUtils.getListImage();
        assertEquals(1, rest.size());
        // Index 0, new.jpeg, was deleted, so only old.jpeg remains.
        assertTrue(rest.get(0).pathImage.endsWith("old.jpeg"));
    }

    @Test
    public void saveToGalleryInsertsIntoMediaStore() {
        DownloadImageActivity activity = open(1);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow resolver gives the first inserted row id 1, so the activity's write to that
        // new row lands in this stream.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        activity.findViewById(R.id.download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new byte[]{1, 2, 3}, gallery.toByteArray());
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // Index 1 is old.jpeg, and its file name becomes the display name.
        assertEquals("old.jpeg", insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_PICTURES + "/photo-editor-android/", insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals(activity.getString(R.string.Download_image_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() {
        DownloadImageActivity activity = open(0);
        activity.findViewById(R.id.shareMail).performClick();
        // The send intent is wrapped in a chooser and read back from its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, uri.getScheme());
        // The URI's authority is the package name plus ".provider", not a file path.
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("new.jpeg"));
        // Without the read grant the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The body editor's share of a saved path hands out the same provider URI, not a file URI.
        com.miratix.photo.editor.collage.maker.bodyeditor.Utils.mShare(SaveFileUtils.getListImage().get(0).pathImage, activity);
        // Entry 0 is still new.jpeg, so the body editor's share must produce the same URI as the
        // screen's share.
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
