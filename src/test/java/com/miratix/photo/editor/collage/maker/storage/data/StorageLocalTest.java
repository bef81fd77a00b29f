/*
 * Checks that SaveFileUtils' image list and StorageLocal values are still read back after
 * StorageLocal.init runs on the application after the writes. The two images come back with the
 * later-saved, later-timed one first. A stored int is returned over the default passed to get, and
 * a missing key yields its default.
 */
package com.miratix.photo.editor.collage.maker.storage.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageLocalTest {
    @Test
    public void keepsSavedImagesAcrossRestart() {
        SaveFileUtils.saveImage(new ImageModel(1000L, "/data/a.jpeg"));
        SaveFileUtils.saveImage(new ImageModel(2000L, "/data/b.jpeg"));
        StorageLocal.put("countOpen", 2);
        // init runs after the writes, and every read that follows must still see them.
        StorageLocal.init(RuntimeEnvironment.getApplication());

        List<ImageModel> back = SaveFileUtils.getListImage();
        assertEquals(2, back.size());
        ImageModel newest = back.get(0);
        assertEquals("/data/b.jpeg", newest.pathImage);
        assertEquals(2000L, newest.time);
        assertEquals("/data/a.jpeg", back.get(1).pathImage);
        // The stored 2 wins over the default 1.
        assertEquals(2, (int) StorageLocal.get("countOpen", 1));
        assertFalse(StorageLocal.get("missing", false));
    }
}
