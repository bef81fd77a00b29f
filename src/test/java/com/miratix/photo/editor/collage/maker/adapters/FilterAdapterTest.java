/*
 * Fills a horizontal RecyclerView with FilterAdapter over one preview per FilterFile filter, taps
 * two items and checks what the click callback receives. The callback joins position, config
 * string and VIP flag into one string, so a single equality covers all three. Item 4 is expected
 * to be a VIP filter with its ads label shown, and item 3 a free one.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.resource.FilterFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp")
public class FilterAdapterTest {

    @Test
    public void tappingAPreviewHandsOverItsConfigAndVipFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        List<Bitmap> previews = FilterFile.getListBitmapFilter(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        String[] picked = new String[1];
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new FilterAdapter(previews, (position, config, isVip) -> picked[0] = position + " " + config + " " + isVip,
                activity, Arrays.asList(FilterFile.FILTERS)));
        activity.setContentView(list);
        // Idling runs the pending layout pass; before it the list has no children to click.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(4).performClick();
        assertEquals("4 " + FilterFile.FILTERS[4] + " true", picked[0]);
        // The ads label is checked on the same child that reported isVip true.
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.textAds).getVisibility());
        list.getChildAt(3).performClick();
        assertEquals("3 " + FilterFile.FILTERS[3] + " false", picked[0]);
    }
}
