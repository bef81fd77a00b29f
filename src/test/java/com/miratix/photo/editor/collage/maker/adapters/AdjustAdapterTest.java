/*
 * Renders an 8×8 photo of one colour through the adjust tool and reads back its centre pixel, to
 * check the direction of brightness and saturation moves and that intensity 0 leaves the photo
 * untouched. Each call to adjust builds a fresh activity, view, editor and adapter and keeps them
 * in the fields, so result() and the second test act on whatever the last adjust call set up. The
 * adapter's filter config is handed to the editor before any bar moves, and the bar is then moved
 * on the adapter's current model, which setSelectedAdjust picked.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.miratix.photo.editor.collage.maker.Editor.PhotoEditor;
import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustAdapterTest {
    /**
     * Its channels differ (150, 100, 60), so a brightness move shows on red and blue, and a
     * saturation move changes the gap between the largest and smallest channel; a grey input would
     * give that gap as 0 either way.
     */
    private static final int IN = Color.rgb(150, 100, 60);
    private PhotoEditorView view;
    private PhotoEditor editor;
    private AdjustAdapter adapter;

    /** As the editor's ADJUST tool does: the adapter's config on the photo, then a parameter's bar moved. */
    private int adjust(int parameter, float bar) {
        // Everything is rebuilt here, so the four adjust calls in one assert line do not share
        // filter state.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PhotoEditorView(activity);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(IN);
        view.setImageSource(photo);
        editor = new PhotoEditor.Builder(activity, view).build();
        adapter = new AdjustAdapter(activity, model -> { });
        // This must come before getCurrentAdjustModel and getFilterConfig, since both are read
        // after the selection; the tests use parameter 0 for brightness and 2 for saturation.
        adapter.setSelectedAdjust(parameter);
        editor.setAdjustFilter(adapter.getFilterConfig());
        adapter.getCurrentAdjustModel().setSeekBarIntensity(editor, bar, true);
        return result();
    }

    private int result() {
        // A one-element array lets the callback lambda hand the pixel back; the value is read
        // straight after the call, so it relies on the callback having run by then, and would read
        // 0 otherwise.
        int[] out = new int[1];
        view.saveGLSurfaceViewAsBitmap(bitmap -> out[0] = bitmap.getPixel(4, 4));
        return out[0];
    }

    /**
     * Gap between the highest and lowest channel, used as a saturation measure: for IN it is 150 −
     * 60 = 90, and a grey pixel gives 0.
     */
    private static int spread(int c) {
        return Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c))) - Math.min(Color.red(c), Math.min(Color.green(c), Color.blue(c)));
    }

    @Test
    public void brightnessAndSaturationFollowTheirSign() {
        // Bars above 0.5 are expected to brighten and bars below it to darken, so 0.8 and 0.2 sit
        // on either side of the midpoint that the second test treats as neutral.
        assertTrue(Color.red(adjust(0, 0.8f)) > Color.red(IN) && Color.blue(adjust(0, 0.8f)) > Color.blue(IN));
        assertTrue(Color.red(adjust(0, 0.2f)) < Color.red(IN) && Color.blue(adjust(0, 0.2f)) < Color.blue(IN));
        // Saturation is checked against IN's gap of 90: 0.8 must widen it and 0.2 must narrow it.
        assertTrue(spread(adjust(2, 0.8f)) > spread(IN));
        assertTrue(spread(adjust(2, 0.2f)) < spread(IN));
    }

    @Test
    public void intensityZeroLeavesThePhoto() {
        adjust(0, 1f);
        // With the filter at full bar but intensity 0, the output must equal the input exactly,
        // not just closely.
        view.setFilterIntensity(0f);
        assertEquals(IN, result());
        // the untouched parameters alone change nothing either
        adapter.getCurrentAdjustModel().setSeekBarIntensity(editor, 0.5f, true);
        // Intensity goes back to full, so only the bar, now back at its midpoint, decides the
        // output.
        view.setFilterIntensity(1f);
        assertEquals(IN, result());
    }
}
