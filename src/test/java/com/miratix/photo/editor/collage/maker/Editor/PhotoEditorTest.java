/*
 * Robolectric tests with native graphics that build a 200x200 PhotoEditorView, give it a 400x400
 * solid blue photo, and drive it through PhotoEditor. Each test checks pixels of a rendered
 * bitmap: brush and eraser strokes sent as touch events, a neon stroke, stickers merged on save,
 * image undo and redo, and an adjust filter step.
 */
package com.miratix.photo.editor.collage.maker.Editor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.miratix.photo.editor.collage.maker.sticker.DrawableSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The editor core as PhotoEditorActivity drives it: brush, eraser, stickers, undo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    private PhotoEditorView view;
    private PhotoEditor editor;
    private Bitmap photo;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PhotoEditorView(activity);
        activity.setContentView(view);
        // The view is measured and laid out by hand at 200x200. The photo is twice that size, so
        // the asserts expect view y=100 to land on photo y=200.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        editor = new PhotoEditor.Builder(activity, view).setPinchTextScalable(true).build();
        photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        view.setImageSource(photo);
    }

    /**
     * A horizontal drag at height y from x 20 to x 180: down, two moves and up, 10 ms apart.
     */
    private void stroke(View v, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 180, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 180, y, 0));
    }

    @Test
    public void paintStrokeIsBakedAndEraserRemovesIt() {
        editor.setBrushMode(1);
        editor.setBrushDrawingMode(true);
        editor.setBrushColor(Color.RED);
        stroke(view, 100);
        // The strokes are merged onto the current photo at the photo's size, so the width stays
        // 400.
        Bitmap painted = editor.getBrushDrawingView().getDrawBitmap(view.getCurrentBitmap());
        assertEquals(400, painted.getWidth());
        // The stroke at view y=100 covers photo y=200, while photo y=20 lies far above it and
        // stays blue.
        assertEquals(Color.RED, painted.getPixel(200, 200));
        assertEquals(Color.BLUE, painted.getPixel(200, 20));

        editor.brushEraser();
        editor.setBrushEraserSize(60);
        stroke(view, 100);
        // An eraser of size 60 run along the same line clears the red back to the photo's blue.
        assertEquals(Color.BLUE, editor.getBrushDrawingView().getDrawBitmap(photo).getPixel(200, 200));
        // Undo removes only the eraser stroke, so the red comes back.
        editor.undoBrush();
        assertEquals(Color.RED, editor.getBrushDrawingView().getDrawBitmap(photo).getPixel(200, 200));
    }

    @Test
    public void neonStrokeGlowsAroundAWhiteCore() {
        editor.setBrushMode(2);
        editor.setBrushDrawingMode(true);
        editor.setBrushColor(Color.GREEN);
        editor.setBrushSize(30);
        stroke(view, 100);
        Bitmap out = editor.getBrushDrawingView().getDrawBitmap(photo);
        // The core of the size-30 line is white, and 25 photo pixels off the line the green
        // channel is still above 150.
        assertEquals(Color.WHITE, out.getPixel(200, 200));
        assertTrue(Color.green(out.getPixel(200, 225)) > 150);
    }

    @Test
    public void textAndPictureStickersEndUpInTheSavedImage() {
        Bitmap art = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.YELLOW);
        view.addSticker(new DrawableSticker(new BitmapDrawable(view.getResources(), art)));
        Text text = new Text();
        text.setText("Hi");
        text.setTextColor(Color.WHITE);
        text.setShowBackground(true);
        text.setBackgroundColor(Color.BLACK);
        PTextView textSticker = new PTextView(view.getContext(), text);
        view.addSticker(textSticker);
        // The text sticker is moved to the top-left corner, so its black background covers pixel
        // (16,16).
        textSticker.getMatrix().setTranslate(0, 0);
        Bitmap[] out = {null};
        editor.saveStickerAsBitmap(b -> out[0] = b);
        // The yellow picture sticker is expected at the centre area, even 30 pixels above the
        // centre.
        assertEquals(Color.YELLOW, out[0].getPixel(200, 200 - 30));
        assertEquals(Color.BLACK, out[0].getPixel(16, 16));
        // The source photo is unchanged, because the merge draws into a separate bitmap.
        assertEquals(Color.BLUE, photo.getPixel(200, 200));
    }

    @Test
    public void undoReturnsThePreviousImage() {
        Bitmap second = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        view.setImageSource(second);
        // One undo returns the first photo as the same instance, and a second undo finds nothing
        // left.
        assertTrue(view.undo());
        assertSame(photo, view.getCurrentBitmap());
        assertFalse(view.undo());
        // Redo after undo brings back the second image.
        assertTrue(view.redo());
        assertSame(second, view.getCurrentBitmap());
    }

    @Test
    public void adjustStepValueIsSetByIndexAndRendered() {
        // An adjust string with two steps, where index 0 is the brightness step.
        editor.setAdjustFilter(" @adjust brightness 0 @adjust contrast 1 ");
        editor.setFilterIntensityForIndex(0.5f, 0, true);
        Bitmap[] out = {null};
        view.saveGLSurfaceViewAsBitmap(b -> out[0] = b);
        assertEquals(400, out[0].getWidth());
        // The photo is pure blue with red at 0, so a red value above 100 shows the brightness step
        // was applied.
        assertTrue(Color.red(out[0].getPixel(5, 5)) > 100);
    }
}
