/*
 * Drives JustCheckActivity the way the body hub does, with the tool named by the "function" extra
 * and the photo passed in and read back through the static Utils.mBitmap. The photo's green
 * channel equals its row number, so rows can be tracked after a stretch, and a dark column band
 * stands for the body. tool() starts the screen, waits until isBlocked clears, recreates it for
 * "manual", runs the steps and destroys it. The tests cover the height and slim results, backing
 * out, a recycled input photo and restoring after recreation.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.miratix.photo.editor.collage.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The body tool screen as the body hub opens it: the photo in Utils.mBitmap, the tool in "function". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JustCheckActivityTest {
    /**
     * Also used by ShapeEditorActivityTest through photo(); H stays below 256 so each row's green
     * value is distinct.
     */
    static final int W = 120, H = 150;

    /** Each row its own green, with a dark body (columns 50..69) on a light ground. */
    static Bitmap photo() {
        int[] px = new int[W * H];
        for (int y = 0; y < H; y++)
            for (int x = 0; x < W; x++) px[y * W + x] = x >= 50 && x < 70 ? Color.rgb(20, y, 20) : Color.rgb(230, y, 200);
        return Bitmap.createBitmap(px, W, H, Bitmap.Config.ARGB_8888);
    }

    /** Opens the tool on the photo, runs steps once the screen is ready, then closes the screen. */
    static Activity tool(String function, java.util.function.Consumer<JustCheckActivity> steps) throws Exception {
        ActivityController<JustCheckActivity> c = Robolectric.buildActivity(JustCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JustCheckActivity.class).putExtra("function", function)).setup().visible();
        ready(c.get());
        // A recreated instance blocks again while it restores, so it has to be waited for a second
        // time.
        if (function.equals("manual")) ready(c.recreate().get());
        steps.accept(c.get());
        c.pause().stop().destroy();
        // The destroyed activity is returned so its result code can still be read.
        return c.get();
    }

    static void ready(JustCheckActivity screen) throws Exception {
        // Polls up to 200 times with 10 ms sleeps, about 2 s, idling the main looper each round so
        // posted results get delivered; it returns quietly if the screen is still blocked.
        for (int i = 0; i < 200 && screen.isBlocked; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void heightStretchesTheChosenBandAndKeepsTheRest() throws Exception {
        Utils.mBitmap = photo();
        Activity screen = tool("height", s -> s.findViewById(R.id.mDoneButton).performClick());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap out = Utils.mBitmap;
        // With H = 150: top = 50, band = 100 − 50 + 1 = 51 rows, grown = round(51 × 1.25) =
        // round(63.75) = 64.
        int top = H / 3, band = H * 2 / 3 - top + 1, grown = Math.round(band * 1.25f);
        // 150 − 51 + 64 = 163 rows.
        assertEquals(H - band + grown, out.getHeight());
        // Rows above the band keep their place and their green value.
        for (int y = 0; y < top; y++) assertEquals(y, Color.green(out.getPixel(0, y)));
        // Rows below the band move down by grown − band = 13, so output row 114 must hold green
        // 101.
        for (int y = top + band; y < H; y++) assertEquals(y, Color.green(out.getPixel(0, y - band + grown)));
        // The last stretched row, 50 + 64 − 1 = 113, must show the band's last source row, 100,
        // within 1.
        assertEquals(top + band - 1, Color.green(out.getPixel(0, top + grown - 1)), 1);
    }

    @Test
    public void slimNarrowsTheChosenRegion() throws Exception {
        Utils.mBitmap = photo();
        tool("slim", s -> s.findViewById(R.id.mDoneButton).performClick());
        assertEquals(W, Utils.mBitmap.getWidth());
        int dark = 0;
        // Row 75 crosses the body in its middle; the body starts 20 columns wide, and 15 to 19
        // dark columns means narrower but not gone.
        for (int x = 0; x < W; x++) if (Color.red(Utils.mBitmap.getPixel(x, 75)) < 100) dark++;
        assertTrue(dark >= 15 && dark < 20);
    }

    @Test
    public void backingOutOfAToolLeavesTheHubsPhotoAsItWas() throws Exception {
        Bitmap shownByHub = photo();
        Utils.mBitmap = shownByHub;
        tool("waist", Activity::onBackPressed);
        // Neither the hub's bitmap nor what Utils.mBitmap ends up holding may be recycled.
        assertFalse(shownByHub.isRecycled() || Utils.mBitmap.isRecycled());
        // Compared with a fresh photo() so any change to the pixels is caught.
        assertTrue(shownByHub.sameAs(photo()) && Utils.mBitmap.sameAs(photo()));
    }

    @Test
    public void aPhotoThatCannotBeCopiedClosesTheScreen() throws Exception {
        Utils.mBitmap = photo();
        Utils.mBitmap.recycle();
        // tool() is not used because this screen never clears isBlocked; the loop polls
        // isFinishing instead, with the same 2 s limit.
        JustCheckActivity screen = Robolectric.buildActivity(JustCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JustCheckActivity.class).putExtra("function", "height")).setup().get();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecreatedToolScreenComesBackWithItsPhoto() throws Exception {
        Utils.mBitmap = photo();
        tool("manual", s -> {
            assertFalse(s.isBlocked);
            // original.png holds JPEG data, so the colours come back close, not equal.
            assertEquals(H, s.mCurrentBitmap.getHeight());
            // Pixel (60, 100) sits in the body band, where green equals the row, 100.
            assertEquals(100, Color.green(s.mCurrentBitmap.getPixel(60, 100)), 8);
        });
    }
}
