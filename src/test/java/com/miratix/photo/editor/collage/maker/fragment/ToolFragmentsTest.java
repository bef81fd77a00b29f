/*
 * Runs each editing tool's DialogFragment over one plain AppCompatActivity and catches the tool's
 * output in a one-slot result array. The inputs are solid or patterned bitmaps. The helpers wait
 * for the fragment's view, send raw touch events, and tap a RecyclerView row after scrolling to
 * it. Crop, ratio, splash and mosaic outputs are checked by their size and by sampling pixels
 * whose expected colours follow from how each input was painted. The crop tests also check that a
 * save still in progress blocks touch and back.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.Editor.MosaicView;
import com.miratix.photo.editor.collage.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The crop, ratio, splash and mosaic tools as PhotoEditorActivity opens them, on a plain host activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolFragmentsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host activity and an
     * empty result slot.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * A one-element array lets the lambdas store the tool's output; the slot is null until the
     * tool calls back.
     */
    private final Bitmap[] result = new Bitmap[1];

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Runs pending main-looper work so that the shown fragment's transaction completes and
     * requireView has a view to return.
     */
    private View shown(DialogFragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static void touch(View view, int action, float x, float y) {
        // Each call builds one single-pointer event with down time 0 and sends it straight to the
        // view's dispatchTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static void clickItem(View root, int recycler, int position) {
        RecyclerView list = root.findViewById(recycler);
        // Scrolling and then idling lets the row at that position be laid out and bound, so
        // findViewHolderForAdapterPosition can find its holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void cropToSquareGivesTheChosenPart() throws InterruptedException {
        Bitmap photo = solid(200, 100, Color.RED);
        // The left half, x 0 to 99, is red and the right half, x 100 to 199, is blue.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) photo.setPixel(x, y, Color.BLUE);
        View root = shown(CropperFragment.show(activity, b -> result[0] = b, photo));
        clickItem(root, R.id.recycler_view_ratio, 1); // 1:1, centred over both halves
        android.widget.ImageView crop = root.findViewById(R.id.crop_image_view);
        // The square starts at x 50 to 149. Image points (100,50) and (150,50) are mapped into
        // view coordinates and the padding is added. The drag then moves the square 50 pixels
        // right, to x 100 to 199, which is all blue, so the corner samples at (2,2) and (97,97)
        // must be blue.
        float[] p = {100, 50, 150, 50};
        crop.getImageMatrix().mapPoints(p);
        touch(crop, MotionEvent.ACTION_DOWN, p[0] + crop.getPaddingLeft(), p[1] + crop.getPaddingTop());
        touch(crop, MotionEvent.ACTION_MOVE, p[2] + crop.getPaddingLeft(), p[3] + crop.getPaddingTop());
        touch(crop, MotionEvent.ACTION_UP, p[2] + crop.getPaddingLeft(), p[3] + crop.getPaddingTop());
        root.findViewById(R.id.imageViewSaveCrop).performClick();
        // The crop completes off the main thread, so the test polls up to 100 times, 20 ms apart,
        // and idles the looper so the callback can run.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, result[0].getWidth());
        assertEquals(100, result[0].getHeight());
        assertEquals(Color.BLUE, result[0].getPixel(2, 2));
        assertEquals(Color.BLUE, result[0].getPixel(97, 97));
    }

    @Test
    public void aCropUnderWayTakesNoTouchOrBack() throws InterruptedException {
        CropperFragment fragment = CropperFragment.show(activity, b -> result[0] = b, solid(200, 100, Color.RED));
        shown(fragment).findViewById(R.id.imageViewSaveCrop).performClick();
        // Right after save, the dialog window is expected to carry FLAG_NOT_TOUCHABLE and to
        // ignore back, staying shown until the result arrives.
        assertTrue((fragment.requireDialog().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        fragment.requireDialog().onBackPressed();
        assertTrue(fragment.requireDialog().isShowing());
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No ratio was picked and no drag was made, so the full 200-pixel width is expected back.
        assertEquals(200, result[0].getWidth());
    }

    @Test
    public void ratioSixteenNineHoldsThePhotoOverItsBlur() {
        // The photo is 300 by 200 red, and the blur is a 30 by 20 blue bitmap.
        View root = shown(RatioFragment.show(activity, b -> result[0] = b, solid(300, 200, Color.RED), solid(30, 20, Color.BLUE)));
        clickItem(root, R.id.recycler_view_ratio, 8); // 16:9
        root.findViewById(R.id.image_view_save).performClick();
        // At 16:9, with the height held at 200, the width comes to about 355.6. For example, 355 /
        // 200 = 1.775 is within 0.01 of 1.778. The red photo is sampled in the middle, and the
        // blue blur at x 5 on the side.
        assertEquals(16 / 9f, result[0].getWidth() / (float) result[0].getHeight(), 0.01f);
        assertEquals(200, result[0].getHeight());
        assertEquals(Color.RED, result[0].getPixel(result[0].getWidth() / 2, 100));
        assertEquals(Color.BLUE, result[0].getPixel(5, 100));
    }

    @Test
    public void splashKeepsColourOnlyInsideTheShape() {
        // The red bitmap is the coloured source and the grey bitmap is the plain one that the
        // output shows outside the shape.
        View root = shown(SplashFragment.show(activity, solid(200, 200, Color.RED), null, solid(200, 200, Color.GRAY), b -> result[0] = b, true));
        clickItem(root, R.id.recyclerViewSplashSquare, 0); // circle of diameter 100 in the middle
        root.findViewById(R.id.imageViewSaveSplash).performClick();
        // The circle has radius 50 around (100,100). The point (100,55) is 45 away, so it is
        // inside. The point (55,55) is about 63.6 away, so it is outside the circle but inside its
        // box.
        assertEquals(Color.RED, result[0].getPixel(100, 100));
        assertEquals(Color.RED, result[0].getPixel(100, 55));
        assertEquals(Color.GRAY, result[0].getPixel(55, 55)); // in the shape's box, outside the circle
        assertEquals(Color.GRAY, result[0].getPixel(5, 5));
    }

    @Test
    public void mosaicStrokeChangesOnlyThePaintedAreaAndUndoes() {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A checkerboard where even x+y is white and odd x+y is black, so a pixel taken from the
        // solid green bitmap is easy to tell apart from the photo.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) photo.setPixel(x, y, (x + y) % 2 == 0 ? Color.WHITE : Color.BLACK);
        View root = shown(MosaicFragment.show(activity, photo, solid(200, 200, Color.GREEN), b -> result[0] = b));
        MosaicView mosaic = root.findViewById(R.id.mosaic_view);
        clickItem(root, R.id.recyclerViewMoasic, 3); // the blurred copy
        // The view fits the 200 by 200 bitmap by its shorter side and centres it. For example, a
        // 400 by 600 view gives a scale of 2, a left of 0 and a top of 100; these values turn
        // image pixels into view coordinates.
        float scale = Math.min(mosaic.getWidth(), mosaic.getHeight()) / 200f, left = (mosaic.getWidth() - 200 * scale) / 2, top = (mosaic.getHeight() - 200 * scale) / 2;
        // The stroke runs along y 100 from x 40 to x 160 in image pixels, so (100,100) turns green
        // while (100,10) and (5,100) stay off the stroke.
        touch(mosaic, MotionEvent.ACTION_DOWN, left + 40 * scale, top + 100 * scale);
        touch(mosaic, MotionEvent.ACTION_MOVE, left + 160 * scale, top + 100 * scale);
        touch(mosaic, MotionEvent.ACTION_UP, left + 160 * scale, top + 100 * scale);
        Bitmap painted = mosaic.getBitmap();
        assertEquals(Color.GREEN, painted.getPixel(100, 100));
        assertEquals(photo.getPixel(100, 10), painted.getPixel(100, 10));
        assertEquals(photo.getPixel(5, 100), painted.getPixel(5, 100));
        // Undo must restore the photo's exact pixels; redo then reapplies the stroke, so the saved
        // output equals the painted bitmap.
        root.findViewById(R.id.imageViewUndo).performClick();
        assertTrue(mosaic.getBitmap().sameAs(photo));
        root.findViewById(R.id.imageViewRedo).performClick();
        root.findViewById(R.id.imageViewSaveMosaic).performClick();
        assertTrue(result[0].sameAs(painted));
        assertNotEquals(photo.getPixel(100, 100), result[0].getPixel(100, 100));
    }
}
