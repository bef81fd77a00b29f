/*
 * Opens the body hub ShapeEditorActivity on JustCheckActivityTest's gradient photo, clicks btnSave
 * and then btn_Save, and waits until SaveFileUtils has recorded an image. It then checks that the
 * first recorded entry points to a non-empty file.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeEditorActivityTest {

    @Test
    public void saveRecordsTheImageInMyProjects() throws Exception {
        Utils.mBitmap = JustCheckActivityTest.photo();
        ShapeEditorActivity hub = Robolectric.buildActivity(ShapeEditorActivity.class).setup().visible().get();
        hub.findViewById(R.id.btnSave).performClick();
        hub.findViewById(R.id.btn_Save).performClick();
        // Polls up to 200 times with 10 ms sleeps, about 2 s, idling the main looper so the save
        // can finish and be recorded.
        for (int i = 0; i < 200 && SaveFileUtils.getListImage().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing was recorded in time, get(0) throws and the test fails there.
        ImageModel saved = SaveFileUtils.getListImage().get(0);
        assertTrue(new File(saved.pathImage).length() > 0);
    }
}
