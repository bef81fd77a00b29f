/*
 * Tests HSlFragment with real bitmap rendering. A 40 by 10 photo made of four bands is shown
 * through HSlFragment.show, with a callback that captures the saved bitmap. Choosing the green
 * band and touching the hue control near its right end must change only the green band's pixels. A
 * second test recreates the host activity and expects the fragment, found again by the tag
 * "HSlFragment", to still hold a current bitmap.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.miratix.photo.editor.collage.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Native graphics mode makes drawing and getPixel work on real pixel data, which the colour
 * assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HSlFragmentTest {

    @Test
    public void hueOfTheChosenBandChangesOnlyThatBand() throws Exception {
        int[] bands = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE};
        Bitmap photo = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        // x / 10 picks the band: columns 0 to 9 are red, 10 to 19 green, 20 to 29 blue and 30 to
        // 39 white.
        for (int x = 0; x < 40; x++) for (int y = 0; y < 10; y++) photo.setPixel(x, y, bands[x / 10]);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        Bitmap[] saved = new Bitmap[1];
        HSlFragment fragment = HSlFragment.show(activity, bitmap -> saved[0] = bitmap, photo);
        // Half a second of looper time lets the fragment's show and layout finish before its views
        // are used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = fragment.getView();
        root.findViewById(R.id.green).performClick();
        View hue = root.findViewById(R.id.hue);
        long t = SystemClock.uptimeMillis();
        // A down and an up at 90% of the hue control's width, at y 5, make a single tap on that
        // control.
        hue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, hue.getWidth() * 0.9f, 5, 0));
        hue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, hue.getWidth() * 0.9f, 5, 0));
        root.findViewById(R.id.imageViewSaveRatio).performClick();
        // Saving may finish off the main thread, so the test polls up to 50 times, 100 ms apart,
        // and idles the looper each time so the callback can be delivered.
        for (int i = 0; i < 50 && saved[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One pixel is sampled in the middle of each band: x 15 is green, x 5 red, x 25 blue and x
        // 35 white.
        assertNotEquals(Color.GREEN, saved[0].getPixel(15, 5));
        assertEquals(Color.RED, saved[0].getPixel(5, 5));
        assertEquals(Color.BLUE, saved[0].getPixel(25, 5));
        assertEquals(Color.WHITE, saved[0].getPixel(35, 5));
    }

    @Test
    public void aTurnedScreenKeepsThePhoto() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup().visible();
        HSlFragment.show(screen.get(), bitmap -> { }, Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // recreate() destroys and rebuilds the activity, so the fragment looked up afterwards is
        // the instance that the fragment manager restored.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HSlFragment fragment = (HSlFragment) screen.get().getSupportFragmentManager().findFragmentByTag("HSlFragment");
        assertNotNull(fragment.photo_editor_view.getCurrentBitmap());
    }
}
