/*
 * Drives the editor screen on a 2000×1000 blue JPEG: @Before writes the file, starts the editor
 * with its path and waits until the view holds a bitmap. Tests then use one tool at a time and
 * check that painting, stickers and text are baked into the current bitmap, that undo restores the
 * earlier bitmap, that back asks before discarding, and that the final save writes a JPEG listed
 * in My projects. DecodingMediaStore replaces MediaStore.Images.Media.getBitmap so the real file
 * is decoded; JoinsTest uses it too.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The editor screen: open a photo, paint and save the stroke, undo, save the result to My projects. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoEditorActivityTest.DecodingMediaStore.class)
public class PhotoEditorActivityTest {
    /** Robolectric's MediaStore hands back a dummy bitmap; this decodes the file as the platform does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaStore {
        /**
         * Opens the URI through the content resolver and decodes it, with try-with-resources
         * closing the stream; decodeStream gives null if the data cannot be decoded.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private PhotoEditorActivity activity;
    private PhotoEditorView view;

    /** Runs the main looper until done, giving the app's background tasks up to 15 s of real time. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each moving the looper clock 100 ms and sleeping 50 ms, for at most 30
        // s of looper time and 15 s of real time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void open() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.jpg");
        // A 2:1 photo wider than 1280 px, so the size test can check how it is scaled down.
        Bitmap big = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            big.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putExtra("SELECTED_PHOTOS", photo.getAbsolutePath());
        activity = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().visible().get();
        view = activity.findViewById(R.id.photo_editor_view);
        // Every test starts only after the editor has decoded and shown the photo.
        waitFor(() -> view.getCurrentBitmap() != null);
    }

    @Test
    public void photoOpensCappedAt1280() {
        // 2000 px wide is capped to 1280, a scale of 0.64, so the height 1000 becomes 640 and the
        // 2:1 ratio is kept.
        assertEquals(1280, view.getCurrentBitmap().getWidth());
        assertEquals(640, view.getCurrentBitmap().getHeight());
    }

    @Test
    public void paintStrokeIsSavedIntoThePhotoAndUndoTakesItBack() {
        Bitmap before = view.getCurrentBitmap();
        activity.onToolSelected(com.miratix.photo.editor.collage.maker.tools.ToolEditor.PAINT);
        // Half a second of looper time lets the paint tool's panel settle before the stroke.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        float w = view.getWidth(), y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A horizontal stroke across the view's middle row, from x = 5 to width - 5, with events
        // at 0, 9 and 19 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_MOVE, w / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 19, MotionEvent.ACTION_UP, w - 5, y, 0));
        activity.findViewById(R.id.imageViewSavePaint).performClick();
        Bitmap painted = view.getCurrentBitmap();
        assertNotSame(before, painted);
        // (640, 320) is the centre of the 1280×640 bitmap and (640, 5) lies near its top edge; in
        // the untouched blue photo they would match.
        assertNotEquals(painted.getPixel(640, 5), painted.getPixel(640, 320));

        activity.findViewById(R.id.imageViewUndo).performClick();
        // Undo must bring back the very same Bitmap object that was shown before painting.
        assertSame(before, view.getCurrentBitmap());
    }

    @Test
    public void pickedStickerIsSavedIntoThePhoto() throws InterruptedException {
        activity.onToolSelected(com.miratix.photo.editor.collage.maker.tools.ToolEditor.STICKER);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        androidx.recyclerview.widget.RecyclerView page = activity.findViewById(R.id.recycler_view_sticker);
        // Tapping the first sticker on the page adds exactly one sticker to the view.
        page.getChildAt(0).performClick();
        assertEquals(1, view.getStickers().size());
        // Back with the list reopened only closes the list; the sticker's save bar stays.
        activity.findViewById(R.id.imageViewAddSticker).performClick();
        // Back is pressed while the sticker list is open again.
        activity.onBackPressed();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.relativeLayoutSaveSticker).getVisibility());
        Bitmap before = view.getCurrentBitmap();
        activity.findViewById(R.id.saveSticker).performClick();
        // Saving runs in the background, so the test waits for a new bitmap object to be shown.
        waitFor(() -> view.getCurrentBitmap() != before);
        // Once baked in, the sticker is removed from the view and only its pixels remain.
        assertTrue(view.getStickers().isEmpty());
        assertNotEquals(before.getPixel(640, 320), view.getCurrentBitmap().getPixel(640, 320));
    }

    @Test
    public void typedTextIsSavedIntoThePhoto() throws InterruptedException {
        activity.onToolSelected(com.miratix.photo.editor.collage.maker.tools.ToolEditor.TEXT);
        shadowOf(Looper.getMainLooper()).idle();
        // The text editor dialog is read through its fragment's view; its save button turns the
        // typed text into one sticker.
        android.view.View text = activity.textEditorDialogFragment.requireView();
        ((android.widget.EditText) text.findViewById(R.id.add_text_edit_text)).setText("HELLO WORLD");
        text.findViewById(R.id.image_view_save_change).performClick();
        assertEquals(1, view.getStickers().size());
        Bitmap before = view.getCurrentBitmap();
        activity.findViewById(R.id.image_view_save_text).performClick();
        waitFor(() -> view.getCurrentBitmap() != before);
        assertTrue(view.getStickers().isEmpty());
        int changed = 0;
        // Rows 300 to 339 across the full width hold 51,200 pixels, and more than 100 must change
        // for the text to count as drawn.
        for (int y = 300; y < 340; y++)
            for (int x = 0; x < 1280; x++) if (before.getPixel(x, y) != view.getCurrentBitmap().getPixel(x, y)) changed++;
        assertTrue(changed > 100);
    }

    @Test
    public void backAsksBeforeDiscardingTheEdit() {
        activity.onBackPressed();
        // Back opens a dialog, and its discard button must finish the editor.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.textViewDiscard).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWritesTheJpegAndListsItInMyProjects() throws InterruptedException {
        // The first click opens the save prompt and the second confirms it.
        activity.findViewById(R.id.imageViewSaveFinal).performClick();
        activity.findViewById(R.id.btn_Save).performClick();
        waitFor(activity::isFinishing);
        assertEquals(MyProjectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // StorageLocal is keyed by the model's class name, and the first saved entry must point to
        // a non-empty .jpeg file.
        List<ImageModel> saved = StorageLocal.get(ImageModel.class.getName());
        assertNotNull(saved);
        File file = new File(saved.get(0).pathImage);
        assertTrue(file.getName().endsWith(".jpeg") && file.length() > 0);
    }
}
