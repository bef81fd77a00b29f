/*
 * Tests the mirror, blur and splash screens, which read their input from the static
 * BitmapTransfer.bitmap and write their result back to the same field. open() puts a fresh striped
 * gradient there before building each screen, so changes show up clearly in pixels. strokeAndSave
 * makes one short stroke at the drawing view's centre, presses save and checks the finish, result
 * code and "done" message. Each test then compares chosen output pixels with the same pixels of a
 * separately made input.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolScreensTest {

    /** Colourful and busy: stripes 2 px wide on a horizontal gradient. */
    private static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Columns come in pairs: pairs where x / 2 is even are (250, x, 20) and the others (20,
        // 60, 250 - x), so x = 0 and 1 give (250, 0, 20) while x = 2 and 3 give (20, 60, 248).
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) b.setPixel(x, y, (x / 2) % 2 == 0 ? Color.rgb(250, x, 20) : Color.rgb(20, 60, 250 - x));
        return b;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // A new photo is stored before the activity is built, so each screen gets its own copy.
        BitmapTransfer.bitmap = photo();
        return Robolectric.buildActivity(type).setup().visible().get();
    }

    /** One stroke across the middle of the drawing view, then Save; returns the photo handed back. */
    private static Bitmap strokeAndSave(Activity activity, int save) {
        View view = activity.findViewById(R.id.drawingImageView);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A stroke 10 px long across the centre; all three events share one time.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 5, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + 5, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + 5, y, 0));
        activity.findViewById(save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        // The screen's result replaces the input in the same static field.
        return BitmapTransfer.bitmap;
    }

    @Test
    public void mirrorMakesTheTwoHalvesMirrorImages() {
        Bitmap in = photo();
        Activity activity = open(MirrorActivity.class);
        // The button_m2 mirror option is chosen before saving.
        activity.findViewById(R.id.button_m2).performClick();
        activity.findViewById(R.id.imageViewSaveDrip).performClick();
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        Bitmap out = BitmapTransfer.bitmap;
        // For x = 0, 7, …, 98 on row 50, each left pixel must equal its mirror at 199 - x, so the
        // left half mirrors the right.
        for (int x = 0; x < 100; x += 7) assertEquals(out.getPixel(x, 50), out.getPixel(199 - x, 50));
        // The right half keeps the input (x = 150) while the left half is replaced (x = 40).
        assertEquals(in.getPixel(150, 50), out.getPixel(150, 50));
        assertNotEquals(in.getPixel(40, 50), out.getPixel(40, 50));
    }

    @Test
    public void blurStrokeBlursOnlyWherePainted() {
        Bitmap in = photo();
        Bitmap out = strokeAndSave(open(BlurActivity.class), R.id.imageViewSaveBlur);
        // Only the stroked centre changes; the corner pixels (10, 10) and (190, 190) must stay as
        // they were.
        assertNotEquals(in.getPixel(100, 100), out.getPixel(100, 100));
        assertEquals(in.getPixel(10, 10), out.getPixel(10, 10));
        assertEquals(in.getPixel(190, 190), out.getPixel(190, 190));
    }

    @Test
    public void splashStrokeRestoresColourOnlyWherePainted() {
        Bitmap in = photo();
        Bitmap out = strokeAndSave(open(SplashActivity.class), R.id.imageViewSaveSplash);
        // The stroked centre keeps its original colour.
        assertEquals(in.getPixel(100, 100), out.getPixel(100, 100));
        int corner = out.getPixel(10, 10);
        // An unpainted corner has equal red, green and blue, so it is grey, and it must differ
        // from the coloured input.
        assertTrue(Color.red(corner) == Color.green(corner) && Color.green(corner) == Color.blue(corner));
        assertNotEquals(in.getPixel(10, 10), corner);
    }
}
