/*
 * Robolectric tests with native graphics that open effect screens the way the editor does, give
 * them a synthetic photo and check the bitmap each one hands back through the static
 * BitmapTransfer.bitmap. open() must come before save(): it fills the two static photo holders,
 * builds the activity and, for screens that make a cut-out, polls until the activity's cutout
 * field is set. save() clears BitmapTransfer.bitmap, presses the given save button and checks the
 * result code, the "done" message and that the screen is finishing. The pixel checks compare
 * sampled colours with small tolerances, and JoinsTest reuses photo, await, open, save and
 * assertChangedSameSize.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.constants.StoreManager;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;
import com.miratix.photo.editor.collage.maker.utils.ImageUtils;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreensTest {
    /**
     * S is the side of the square test photo in pixels and R0 the disc radius; inside() and every
     * pixel loop assume the disc is centred at (S/2, S/2) = (60, 60).
     */
    static final int S = 120, R0 = 35;

    /** A red disc (the "person") on a grey background. */
    static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(S, S, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.GRAY);
        Paint p = new Paint();
        p.setColor(Color.RED);
        // The disc spans 25 to 95 on both axes, which leaves a grey border 25 px wide that the
        // background checks can sample.
        c.drawCircle(S / 2f, S / 2f, R0, p);
        return b;
    }

    /**
     * Polls up to 500 times with 10 ms of real sleep between polls, giving worker threads about 5
     * s; if the condition is still false after that, the final assertTrue fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Work that background threads post to the main looper only runs when the looper is
            // idled here, so sleeping alone would never let the condition become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the screen as the editor does and waits for its cut-out (when it makes one). */
    static <T extends ToolActivity> T open(Class<T> cls, Bitmap photo, boolean cutsOut) throws InterruptedException {
        // Both static holders get the photo before the activity is built, because building with
        // setup() runs its creation at once.
        ToolActivity.setFaceBitmap(photo);
        StoreManager.setCurrentOriginalBitmap(null, photo);
        T a = Robolectric.buildActivity(cls, new Intent()).setup().visible().get();
        // Only screens that make a cut-out are waited on; BorderActivity is opened with false, and
        // waiting on it would time out.
        if (cutsOut) await(() -> a.cutout != null);
        return a;
    }

    /** Presses the screen's save button and returns what the editor receives. */
    static Bitmap save(Activity a, int saveId) {
        // Cleared first so the assertNotNull below proves this save wrote the bitmap and not an
        // earlier screen.
        BitmapTransfer.bitmap = null;
        a.findViewById(saveId).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("done", shadowOf(a).getResultIntent().getStringExtra("MESSAGE"));
        assertTrue(a.isFinishing());
        assertNotNull(BitmapTransfer.bitmap);
        return BitmapTransfer.bitmap;
    }

    /**
     * sameAs compares size and every pixel, so the last check needs at least one pixel to differ
     * from the input.
     */
    static void assertChangedSameSize(Bitmap photo, Bitmap result) {
        assertEquals(photo.getWidth(), result.getWidth());
        assertEquals(photo.getHeight(), result.getHeight());
        assertTrue(!photo.sameAs(result));
    }

    /**
     * True when (x, y) lies more than margin pixels inside the disc edge; a negative margin
     * reaches past it. With R0 = 35, inside(x, y, 2) needs a distance below 33 and inside(x, y,
     * -3) a distance below 38.
     */
    static boolean inside(int x, int y, int margin) {
        return Math.hypot(x - S / 2.0, y - S / 2.0) < R0 - margin;
    }

    /** The saved picture matches the preview's area shown (in the view's pixels) at a grid of points. */
    static void assertSavedAsShown(View preview, RectF shown, Bitmap saved) {
        // The preview is drawn into a bitmap of its own size so its pixels can be read exactly as
        // they appear on screen.
        Bitmap shot = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(shot));
        int off = 0;
        for (int i = 1; i < 20; i++)
            for (int j = 1; j < 20; j++) {
                // i and j run from 1 to 19, so 361 interior points are sampled at the same
                // fractions of the shown area and of the saved bitmap; i = 10 is the centre of
                // both, and the outer edges are never sampled.
                int a = shot.getPixel((int) (shown.left + shown.width() * i / 20), (int) (shown.top + shown.height() * j / 20));
                int b = saved.getPixel(saved.getWidth() * i / 20, saved.getHeight() * j / 20);
                // A point counts as off when the summed absolute differences of red, green and
                // blue exceed 60.
                if (Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) > 60) off++;
            }
        // Fewer than 10 of the 361 points may differ, which allows for small differences from
        // resampling.
        assertTrue(off < 10);
    }

    @Test
    public void neonSavesWhatItsPreviewShows() throws Exception {
        // Only the top half is used, giving a 120×60 photo that is not square.
        Bitmap photo = Bitmap.createBitmap(photo(), 0, 0, S, S / 2);
        NeonActivity a = open(NeonActivity.class, photo, true);
        // Opens the wings list, then item 1 of that list is tapped.
        a.findViewById(R.id.linearLayoutWing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) a.findViewById(R.id.recyclerViewWings)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The photo's full rectangle is mapped through the background ImageView's image matrix
        // into view pixels, giving the area where the photo is drawn.
        RectF shown = new RectF(0, 0, S, S / 2f);
        ((ImageView) a.findViewById(R.id.imageViewBackground)).getImageMatrix().mapRect(shown);
        assertSavedAsShown(a.findViewById(R.id.mContentRootView), shown, save(a, R.id.imageViewSaveNeon));
    }

    @Test
    public void frameSavesWhatItsPreviewShows() throws Exception {
        // The frame screen makes no cut-out, so nothing is awaited before its list is used.
        BorderActivity a = open(BorderActivity.class, Bitmap.createBitmap(photo(), 0, 0, S, S / 2), false);
        ((RecyclerView) a.findViewById(R.id.recyclerViewFrame)).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The whole frame container is the preview here, so the full view is compared with the
        // saved bitmap.
        View frame = a.findViewById(R.id.frameLayoutBackground);
        assertSavedAsShown(frame, new RectF(0, 0, frame.getWidth(), frame.getHeight()), save(a, R.id.imageViewSaveSplash));
    }

    @Test
    public void eachScreenGivesBackAChangedPhotoOfTheSameSize() throws Exception {
        Bitmap photo = photo();
        // Each screen is opened on the same 120×120 photo, and each result must keep its size but
        // differ in pixels.
        assertChangedSameSize(photo, save(open(BorderActivity.class, photo, false), R.id.imageViewSaveSplash));
        assertChangedSameSize(photo, save(open(DoubleActivity.class, photo, true), R.id.imageViewSaveWings));
        assertChangedSameSize(photo, save(open(RemoveBgActivity.class, photo, true), R.id.imageViewSaveWings));
    }

    @Test
    public void doubleAtOpacityZeroLeavesThePhotoAsItWas() throws Exception {
        Bitmap photo = photo();
        // After the screen is open, the opacity bar below is set to 0 before saving.
        DoubleActivity a = open(DoubleActivity.class, photo, true);
        ((StartPointSeekBar) a.findViewById(R.id.seekbarOpacity)).setProgress(0);
        Bitmap result = save(a, R.id.imageViewSaveWings);
        for (int y = 0; y < S; y++)
            for (int x = 0; x < S; x++) {
                int p = photo.getPixel(x, y), r = result.getPixel(x, y);
                // Every pixel must match the input to within a summed channel difference of 3.
                assertTrue(Math.abs(Color.red(p) - Color.red(r)) + Math.abs(Color.green(p) - Color.green(r)) + Math.abs(Color.blue(p) - Color.blue(r)) <= 3);
            }
    }

    @Test
    public void removeBgBackgroundReplacesOnlyThePixelsOutsideTheCutOut() throws Exception {
        Bitmap photo = photo();
        RemoveBgActivity a = open(RemoveBgActivity.class, photo, true);
        RecyclerView list = a.findViewById(R.id.recyclerViewStyle);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The reference background colour is read from the asset's pixel (5, 5) before saving.
        int bg = ImageUtils.getBitmapFromAsset(a, "removebg/background_1.webp").getPixel(5, 5);
        Bitmap result = save(a, R.id.imageViewSaveWings);
        for (int y = 0; y < S; y++)
            for (int x = 0; x < S; x++) {
                // Pixels more than 2 px inside the disc must stay pure red and pixels at least 38
                // px from the centre must be the background colour; the ring in between is left
                // unchecked because of the disc's soft edge.
                if (inside(x, y, 2)) assertEquals(Color.RED, result.getPixel(x, y));
                else if (!inside(x, y, -3)) assertEquals(bg, result.getPixel(x, y));
            }
    }
}
