/*
 * Checks the camera path from start to end. A camera-tile click starts an ACTION_IMAGE_CAPTURE
 * intent for a result, and the test answers it with RESULT_OK and no data. HomeActivity is then
 * expected to open PhotoEditorActivity with a "SELECTED_PHOTOS" path whose file name equals the
 * last segment of the capture intent's EXTRA_OUTPUT uri.
 */
package com.miratix.photo.editor.collage.maker.features.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.miratix.photo.editor.collage.maker.R;

import com.miratix.photo.editor.collage.maker.activities.PhotoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeCameraTest {
    @Test
    public void theCameraTileTakesAPhotoWhosePathReachesTheEditor() {
        // The CAMERA permission is granted before the activity is built, so the tile click can go
        // to the capture rather than to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.relativeLayoutCamera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The result has null data, so the path checked below can only match the capture intent's
        // own EXTRA_OUTPUT.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        File photo = new File(editor.getStringExtra("SELECTED_PHOTOS"));
        assertEquals(photo.getName(), ((android.net.Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
    }
}
