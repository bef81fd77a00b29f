/*
 * Opens PhotoEditorActivity on a generated photo before every test, then reaches each tool as a
 * user would: a tap in the tool list or the effect list, synthetic touches on its controls, and a
 * press of its save. Most tests then only check that the editor view's current bitmap has become a
 * different object from the one first loaded. Tools that run in their own activity go through
 * screen, which builds the started activity from the editor's own intent, saves it, and feeds its
 * result back to the editor. All waiting goes through waitFor, which alternates advancing the
 * paused main looper with real sleeps so background work can complete.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.exifinterface.media.ExifInterface;

import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Each editor tool reached as a person reaches it: a tap in the editor's tool lists, its controls, its save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoEditorActivityTest.DecodingMediaStore.class)
public class EditorToolJoinsTest {
    /**
     * Replaced by open before each test, and again by tests that reopen with another photo.
     */
    private PhotoEditorActivity editor;
    private PhotoEditorView view;
    /**
     * The bitmap shown right after opening. changed() compares against it by identity, so any save
     * that installs a new bitmap passes, even one with the same pixels.
     */
    private Bitmap before;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 100 ms of looper time plus a 20 ms real sleep, about 30 s of looper
        // time in total, before failing.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        // Scrolls first because an off-screen position has no view holder; idling runs the layout
        // so the lookup below finds it.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void open() throws Exception {
        before = open("in.png", null);
    }

    /** Opens the photo in the editor as Home does; with an EXIF orientation, as a JPEG carrying it. */
    private Bitmap open(String name, String orientation) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 160×120 image with a reddish disc of radius 35 around (60,60) on a gradient, so tools
        // have visible pixels to change.
        Bitmap b = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 160; x++) b.setPixel(x, y, Math.hypot(x - 60, y - 60) < 35 ? Color.rgb(230, 2 * x, 40) : Color.rgb(x, 128, 255 - y));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG for the plain case. JPEG when an orientation is given, because that tag is then
            // written into the file with ExifInterface.
            b.compress(orientation == null ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
        // The path goes in as the SELECTED_PHOTOS extra; the editor loads it asynchronously, hence
        // the wait for a current bitmap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putExtra("SELECTED_PHOTOS", photo.getAbsolutePath());
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().visible().get();
        view = editor.findViewById(R.id.photo_editor_view);
        waitFor(() -> view.getCurrentBitmap() != null);
        return view.getCurrentBitmap();
    }

    @Test
    public void aPhotoShotSidewaysOpensUpright() throws Exception {
        // EXIF orientation 6 is a 90° rotation, so the 160×120 file must open 120 wide and 160
        // tall.
        Bitmap turned = open("turned.jpg", "6");
        assertEquals(120, turned.getWidth());
        assertEquals(160, turned.getHeight());
    }

    private View root() {
        return editor.getWindow().getDecorView();
    }

    /**
     * Positions in the tool list, as the tests show: 0 paint, 1 text, 2 adjust, 3 filter, 4
     * sticker, 5 effects, 6 ratio, 7 square, 8 crop, 9 mosaic, 11 splash, 12 HSL.
     */
    private void tool(int position) {
        tap(root(), R.id.recycler_view_tools, position);
    }

    private void pickFilter() throws InterruptedException {
        tool(3);
        // The filter list gets its adapter only later, so the tap waits for it.
        waitFor(() -> ((RecyclerView) editor.findViewById(R.id.recycler_view_filter)).getAdapter() != null);
        tap(root(), R.id.recycler_view_filter, 1);
    }

    private void changed() throws InterruptedException {
        // An identity check: it passes as soon as any new bitmap is installed.
        waitFor(() -> view.getCurrentBitmap() != before);
    }

    private View fragment() throws InterruptedException {
        // Fragment tools are added asynchronously; the first fragment is taken as the tool's, and
        // 500 ms of looper time lets its views lay out before use.
        waitFor(() -> !editor.getSupportFragmentManager().getFragments().isEmpty());
        Fragment f = editor.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return f.requireView();
    }

    /** Drags a finger across the middle of a bar or drawing view, from one fraction of its width to another. */
    private static void drag(View v, float from, float to) {
        // Idles first so the view has its laid-out size. All four events share one timestamp, and
        // the final idle runs whatever the gesture posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() * from, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, v.getWidth() * (from + to) / 2, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, v.getWidth() * to, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() * to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedFilterIsSaved() throws Exception {
        pickFilter();
        editor.findViewById(R.id.image_view_save_filter).performClick();
        changed();
    }

    @Test
    public void adjustBarIsSaved() throws Exception {
        tool(2);
        drag(editor.findViewById(R.id.seekbar_adjust), .5f, .9f);
        editor.findViewById(R.id.image_view_save_adjust).performClick();
        changed();
    }

    @Test
    public void ratioIsSaved() throws Exception {
        tool(6);
        View f = fragment();
        // Picks ratio 8 so the save produces a reshaped photo.
        tap(f, R.id.recycler_view_ratio, 8);
        f.findViewById(R.id.image_view_save).performClick();
        changed();
    }

    @Test
    public void backAfterClosingRatioAsksFirst() throws Exception {
        tool(6);
        fragment().findViewById(R.id.image_view_close).performClick();
        // After the ratio tool is closed, back must not finish the editor but show the dialog
        // containing the discard option.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textViewDiscard).isShown());
    }

    @Test
    public void squareIsSaved() throws Exception {
        tool(7);
        fragment().findViewById(R.id.image_view_save).performClick();
        changed();
    }

    @Test
    public void cropIsSaved() throws Exception {
        tool(8);
        View f = fragment();
        tap(f, R.id.recycler_view_ratio, 8);
        f.findViewById(R.id.imageViewSaveCrop).performClick();
        changed();
    }

    @Test
    public void mosaicIsSaved() throws Exception {
        tool(9);
        View f = fragment();
        tap(f, R.id.recyclerViewMoasic, 3);
        drag(f.findViewById(R.id.mosaic_view), .25f, .75f);
        f.findViewById(R.id.imageViewSaveMosaic).performClick();
        changed();
    }

    @Test
    public void splashingIsSaved() throws Exception {
        tool(11);
        View f = fragment();
        tap(f, R.id.recyclerViewSplashSquare, 0);
        f.findViewById(R.id.imageViewSaveSplash).performClick();
        changed();
    }

    @Test
    public void hslIsSaved() throws Exception {
        tool(12);
        View f = fragment();
        drag(f.findViewById(R.id.sat), .5f, .9f);
        f.findViewById(R.id.imageViewSaveRatio).performClick();
        changed();
    }

    /** Starts the screen the editor started, presses its save and hands the result back (JoinsTest covers Mirror, Drip and Frame). */
    private void screen(String cls, int save, boolean cutsOut, java.util.function.Consumer<Activity> use) throws Exception {
        waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null); // after the editor's background task
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // Both the class and request code 900 are checked, so a tool started under another code
        // fails here.
        assertEquals(ACTIVITIES_PACKAGE + cls, started.intent.getComponent().getClassName());
        assertEquals(900, started.requestCode);
        @SuppressWarnings("unchecked") Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(ACTIVITIES_PACKAGE + cls), started.intent).setup().visible().get();
        // Screens that cut the person out can only be saved once their cutout field is set.
        if (cutsOut) waitFor(() -> ((ToolActivity) a).cutout != null);
        shadowOf(Looper.getMainLooper()).idle();
        if (use != null) use.accept(a);
        a.findViewById(save).performClick();
        waitFor(a::isFinishing);
        // Captured before the result is delivered; the editor must then end up showing pixels
        // equal to it.
        Bitmap back = BitmapTransfer.bitmap;
        shadowOf(editor).receiveResult(started.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitFor(() -> view.getCurrentBitmap().sameAs(back));
        assertEquals(!cls.equals("BodyActivity"), !before.sameAs(back)); // Body changes nothing until one of its tools runs
    }
    /**
     * Prefixed to the short class names passed to screen, both to compare and to load them.
     */
    static final String ACTIVITIES_PACKAGE = "com.miratix.photo.editor.collage.maker.activities.";


    private void effect(int position) {
        // Tool 5 opens the effect list. There position selects the effect: 0 overlay, 1 blur, 3
        // neon, 4 double, 5 art, 6 splash, 7 background removal, 8 body.
        tap(root(), R.id.recycler_view_tools, 5);
        tap(root(), R.id.recycler_view_tools_effect, position);
    }

    @Test public void blurComesBack() throws Exception {
        effect(1);
        // Blur only changes the photo where the drawing view is dragged.
        screen("BlurActivity", R.id.imageViewSaveBlur, false, a -> drag(a.findViewById(R.id.drawingImageView), .4f, .6f));
    }
    @Test public void neonComesBack() throws Exception {
        effect(3);
        screen("NeonActivity", R.id.imageViewSaveNeon, true, a -> tap(a.getWindow().getDecorView(), R.id.recyclerViewLine, 1));
    }
    @Test public void dblComesBack() throws Exception { effect(4); screen("DoubleActivity", R.id.imageViewSaveWings, true, null); }
    @Test public void artComesBack() throws Exception { effect(5); screen("PortraitActivity", R.id.imageViewSaveDrip, true, null); }
    @Test public void splashComesBack() throws Exception { effect(6); screen("SplashActivity", R.id.imageViewSaveSplash, false, null); }
    @Test public void bgComesBack() throws Exception { effect(7); screen("RemoveBgActivity", R.id.imageViewSaveWings, true, null); }
    @Test public void bodyComesBack() throws Exception { effect(8); screen("BodyActivity", R.id.imageViewSave, false, null); }

    @Test
    public void filterBarAtZeroAndCompareShowThePhotoUnfiltered() throws Exception {
        pickFilter();
        View compare = editor.findViewById(R.id.image_view_compare_filter);
        long t = SystemClock.uptimeMillis();
        // Holding compare hides the GL filter preview with alpha 0; releasing restores alpha 1.
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0f, view.getGLSurfaceView().getAlpha(), 0f);
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, view.getGLSurfaceView().getAlpha(), 0f);
        // With the bar dragged to 0, saving must still install a new bitmap, yet one pixel-equal
        // to the original.
        drag(editor.findViewById(R.id.seekbar_filter), .5f, 0f);
        editor.findViewById(R.id.image_view_save_filter).performClick();
        waitFor(() -> view.getCurrentBitmap() != before);
        assertTrue(before.sameAs(view.getCurrentBitmap()));
    }

    @Test
    public void overlayFromTheLightTab() throws Exception {
        effect(0);
        waitFor(() -> ((RecyclerView) editor.findViewById(R.id.recycler_view_overlay)).getAdapter() != null);
        RecyclerView.Adapter<?> first = ((RecyclerView) editor.findViewById(R.id.recycler_view_overlay)).getAdapter();
        ((com.google.android.material.tabs.TabLayout) editor.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> ((RecyclerView) editor.findViewById(R.id.recycler_view_overlay)).getAdapter() != first);
        tap(root(), R.id.recycler_view_overlay, 1);
        editor.findViewById(R.id.image_view_save_overlay).performClick();
        changed();
    }

    @Test
    public void stickerAlphaBarFadesTheSelectedSticker() throws Exception {
        tool(4);
        ((RecyclerView) editor.findViewById(R.id.recycler_view_sticker)).getChildAt(0).performClick();
        // Dragging the bar to its left end gives the sticker alpha 0.
        drag(editor.findViewById(R.id.seekbarStickerAlpha), .9f, 0f);
        assertEquals(0, view.getStickers().get(0).getAlpha());
    }

    @Test
    public void neonStrokeIsSavedAndTheEraserTakesAStrokeAway() throws Exception {
        tool(0);
        editor.findViewById(R.id.linearLayoutNeon).performClick();
        // A neon stroke across the middle from 10% to 90% of the width.
        drag(view, .1f, .9f);
        editor.findViewById(R.id.linearLayoutEraserBtn).performClick();
        // The eraser is widened to its maximum so one drag over the left part removes the stroke
        // there.
        drag(editor.findViewById(R.id.seekbarEraserSize), .5f, 1f);
        drag(view, 0f, .4f);
        editor.findViewById(R.id.imageViewSavePaint).performClick();
        Bitmap out = view.getCurrentBitmap();
        int w = out.getWidth(), h = out.getHeight();
        // At a quarter width the stroke is gone and the original pixel shows. At three quarters
        // the stroke remains and is near white in every channel.
        assertEquals(before.getPixel(w / 4, h / 2), out.getPixel(w / 4, h / 2));
        int c = out.getPixel(w * 3 / 4, h / 2);
        assertTrue(Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200);
    }

    private void typeText(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // The text dialog fragment is reached through the editor's field. Idling first lets it be
        // shown after the tool tap.
        View f = editor.textEditorDialogFragment.requireView();
        ((android.widget.EditText) f.findViewById(R.id.add_text_edit_text)).setText(text);
        f.findViewById(R.id.image_view_save_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doubleTapOnATextReopensItAndDoneReplacesIt() throws Exception {
        tool(1);
        typeText("HELLO");
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs 100 ms apart at the centre, where the new text sits, form a double tap
        // that reopens it.
        for (int i = 0; i < 2; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i + 10, MotionEvent.ACTION_UP, x, y, 0));
        }
        assertNotEquals(Color.RED, ((com.miratix.photo.editor.collage.maker.Editor.PTextView) view.getStickers().get(0)).getPolishText().getTextColor());
        typeText("BYE");
        // Done on the reopened text replaces the sticker rather than adding a second one.
        assertEquals(1, view.getStickers().size());
        assertEquals("BYE", ((com.miratix.photo.editor.collage.maker.Editor.PTextView) view.getStickers().get(0)).getPolishText().getText());
    }

    @Test
    public void shareHandsThePhotoToTheChooser() throws Exception {
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        // Share follows the final save; the chooser wraps a send intent whose stream URI points to
        // the saved photo.
        editor.findViewById(R.id.btn_Share).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        android.net.Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        try (java.io.InputStream in = editor.getContentResolver().openInputStream(uri)) {
            // No tool ran, so the shared image must equal the opened photo.
            assertTrue(before.sameAs(android.graphics.BitmapFactory.decodeStream(in)));
        }
    }

    /** The filter bar's intensity belongs to that filter: the next tool renders at full strength. */
    @Test
    public void adjustAfterAFilterClosedAtZeroStillChangesThePhoto() throws Exception {
        pickFilter();
        // Closes the filter at intensity 0; the adjust tool that follows must still change the
        // photo.
        drag(editor.findViewById(R.id.seekbar_filter), .5f, 0f);
        editor.findViewById(R.id.image_view_close_filter).performClick();
        adjustBarIsSaved();
    }

    /** Paints one stroke across the middle and saves it; returns the colour at the stroke's centre. */
    private int strokeColour() {
        // Applies to whichever brush is active when called, so its colour is read from the saved
        // photo's centre.
        drag(view, .1f, .9f);
        editor.findViewById(R.id.imageViewSavePaint).performClick();
        Bitmap out = view.getCurrentBitmap();
        return out.getPixel(out.getWidth() / 2, out.getHeight() / 2);
    }

    @Test
    public void theSliderAndThePickerColourTheBrush() {
        tool(0);
        drag(editor.findViewById(R.id.color_slider), .2f, .7f);
        // The colour picked on the slider is the exact colour painted.
        assertEquals(((com.miratix.photo.editor.collage.maker.utils.ColorSlider) editor.findViewById(R.id.color_slider)).getSelectedColor(), strokeColour());
        tool(0);
        editor.findViewById(R.id.imageViewColorPicker).performClick();
        // Confirming the picker without changing anything paints #0090FF.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Color.parseColor("#0090FF"), strokeColour());
    }
}
