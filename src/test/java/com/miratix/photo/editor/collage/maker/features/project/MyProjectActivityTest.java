/*
 * Tests the saved-projects screen. With nothing saved, the projectprv_main view is visible. After
 * two images are saved through DownloadImageActivityTest.save, the grid lists the newer one first
 * and hides that view. Tapping a row starts DownloadImageActivity for a result, with the row's
 * ImageModel and its index, and a RESULT_OK answer makes the screen start itself again and finish.
 */
package com.miratix.photo.editor.collage.maker.features.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.features.download.DownloadImageActivity;
import com.miratix.photo.editor.collage.maker.features.download.DownloadImageActivityTest;
import com.miratix.photo.editor.collage.maker.features.language.LanguageFlowTest;
import com.miratix.photo.editor.collage.maker.model.ImageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MyProjectActivityTest {
    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsSavedImagesNewestFirstAndOpensTheTappedOne() throws Exception {
        MyProjectActivity empty = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.projectprv_main).getVisibility());

        // The saves run in this order, so "a.jpeg" is the older image and "b.jpeg" must appear
        // first in the grid.
        ImageModel older = DownloadImageActivityTest.save("a.jpeg");
        ImageModel newer = DownloadImageActivityTest.save("b.jpeg");
        // A fresh activity is built so that its list is loaded after both saves.
        MyProjectActivity activity = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView grid = LanguageFlowTest.shownList(activity, R.id.recyclerView);
        MyProjectAdapter adapter = (MyProjectAdapter) grid.getAdapter();
        assertEquals(newer.pathImage, adapter.getDataList().get(0).pathImage);
        assertEquals(older.pathImage, adapter.getDataList().get(1).pathImage);
        assertEquals(View.GONE, activity.findViewById(R.id.projectprv_main).getVisibility());

        // Position 1 holds the older image, so the model that is sent must carry index 1 and that
        // image's path.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DownloadImageActivity.class.getName(), open.getComponent().getClassName());
        ImageModel sent = open.getParcelableExtra(ImageModel.class.getName());
        assertEquals(1, sent.index);
        assertEquals(older.pathImage, sent.pathImage);

        // a delete there answers RESULT_OK: the list is read again
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, null);
        // The list is read again by starting a new MyProjectActivity and finishing this one.
        assertEquals(MyProjectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
