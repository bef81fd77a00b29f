package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Each editor tool reached as a person reaches it: a tap in the editor's tool lists, its controls, its save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoEditorActivityTest.DecodingMediaStore.class)
public class EditorToolJoinsTest {
    private PhotoEditorActivity editor;
    private PhotoEditorView view;
    private Bitmap before;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void open() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        Bitmap b = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 160; x++) b.setPixel(x, y, Math.hypot(x - 60, y - 60) < 35 ? Color.rgb(230, 2 * x, 40) : Color.rgb(x, 128, 255 - y));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putExtra("SELECTED_PHOTOS", photo.getAbsolutePath());
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().visible().get();
        view = editor.findViewById(R.id.photo_editor_view);
        waitFor(() -> view.getCurrentBitmap() != null);
        before = view.getCurrentBitmap();
    }

    private void tool(int position) throws InterruptedException {
        tap(editor.getWindow().getDecorView(), R.id.recycler_view_tools, position);
    }

    private void changed() throws InterruptedException {
        waitFor(() -> view.getCurrentBitmap() != before);
        assertFalse(before.sameAs(view.getCurrentBitmap()));
    }

    private View fragment() throws InterruptedException {
        waitFor(() -> !editor.getSupportFragmentManager().getFragments().isEmpty());
        Fragment f = editor.getSupportFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return f.requireView();
    }

    /** Drags a bar from its middle to near its right end, as a finger does. */
    private static void drag(View bar) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 2, bar.getWidth() * .9f, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 1, bar.getWidth() * .9f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filter() throws Exception {
        tool(3);
        waitFor(() -> ((RecyclerView) editor.findViewById(R.id.recycler_view_filter)).getAdapter() != null);
        tap(editor.getWindow().getDecorView(), R.id.recycler_view_filter, 1);
        editor.findViewById(R.id.image_view_save_filter).performClick();
        changed();
    }

    @Test
    public void adjust() throws Exception {
        tool(2);
        drag(editor.findViewById(R.id.seekbar_adjust));
        editor.findViewById(R.id.image_view_save_adjust).performClick();
        changed();
    }

    @Test
    public void overlay() throws Exception {
        tool(5);
        tap(editor.getWindow().getDecorView(), R.id.recycler_view_tools_effect, 0);
        waitFor(() -> ((RecyclerView) editor.findViewById(R.id.recycler_view_overlay)).getAdapter() != null);
        tap(editor.getWindow().getDecorView(), R.id.recycler_view_overlay, 1);
        editor.findViewById(R.id.image_view_save_overlay).performClick();
        changed();
    }

    @Test
    public void ratio() throws Exception {
        tool(6);
        View f = fragment();
        tap(f, R.id.recycler_view_ratio, 8);
        f.findViewById(R.id.image_view_save).performClick();
        changed();
    }

    @Test
    public void square() throws Exception {
        tool(7);
        fragment().findViewById(R.id.image_view_save).performClick();
        changed();
    }

    @Test
    public void crop() throws Exception {
        tool(8);
        View f = fragment();
        tap(f, R.id.recycler_view_ratio, 8);
        f.findViewById(R.id.imageViewSaveCrop).performClick();
        changed();
    }

    @Test
    public void mosaic() throws Exception {
        tool(9);
        View f = fragment();
        tap(f, R.id.recyclerViewMoasic, 3);
        View m = f.findViewById(R.id.mosaic_view);
        long t = android.os.SystemClock.uptimeMillis();
        m.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, m.getWidth() / 4f, m.getHeight() / 2f, 0));
        m.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 2, m.getWidth() * .75f, m.getHeight() / 2f, 0));
        m.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 1, m.getWidth() * .75f, m.getHeight() / 2f, 0));
        f.findViewById(R.id.imageViewSaveMosaic).performClick();
        changed();
    }

    @Test
    public void splashing() throws Exception {
        tool(11);
        View f = fragment();
        tap(f, R.id.recyclerViewSplashSquare, 0);
        f.findViewById(R.id.imageViewSaveSplash).performClick();
        changed();
    }

    @Test
    public void hsl() throws Exception {
        tool(12);
        View f = fragment();
                drag(f.findViewById(R.id.sat));
        f.findViewById(R.id.imageViewSaveRatio).performClick();
        changed();
    }

    /** Starts the screen the editor started, presses its save and hands the result back. */
    private void screen(String cls, int save, boolean cutsOut) throws Exception {
        screen(cls, save, cutsOut, a -> { });
    }

    private void screen(String cls, int save, boolean cutsOut, java.util.function.Consumer<Activity> use) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(P + cls, started.intent.getComponent().getClassName());
        assertEquals(900, started.requestCode);
        @SuppressWarnings("unchecked") Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(P + cls), started.intent).setup().visible().get();
        if (cutsOut) waitFor(() -> ((ToolActivity) a).cutout != null);
        shadowOf(Looper.getMainLooper()).idle();
        use.accept(a);
        a.findViewById(save).performClick();
        waitFor(a::isFinishing);
        Bitmap back = BitmapTransfer.bitmap;
        shadowOf(editor).receiveResult(started.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitFor(() -> view.getCurrentBitmap().sameAs(back));
    }
    static final String P = "com.miratix.photo.editor.collage.maker.activities.";

    @Test
    public void mirror() throws Exception {
        tool(10);
        screen("MirrorActivity", R.id.imageViewSaveDrip, false);
    }

    private void effect(int position) {
        tap(editor.getWindow().getDecorView(), R.id.recycler_view_tools, 5);
        tap(editor.getWindow().getDecorView(), R.id.recycler_view_tools_effect, position);
    }

    @Test public void blur() throws Exception {
        effect(1);
        screen("BlurActivity", R.id.imageViewSaveBlur, false, a -> drag(a.findViewById(R.id.drawingImageView)));
        assertFalse(before.sameAs(view.getCurrentBitmap()));
    }
    @Test public void drip() throws Exception { effect(2); screen("DripActivity", R.id.imageViewSaveDrip, false); }
    @Test public void neon() throws Exception {
        effect(3);
        screen("NeonActivity", R.id.imageViewSaveNeon, true, a -> tap(a.getWindow().getDecorView(), R.id.recyclerViewLine, 1));
        assertFalse(before.sameAs(view.getCurrentBitmap()));
    }
    @Test public void dbl() throws Exception { effect(4); screen("DoubleActivity", R.id.imageViewSaveWings, true); }
    @Test public void art() throws Exception { effect(5); screen("PortraitActivity", R.id.imageViewSaveDrip, true); }
    @Test public void splash() throws Exception { effect(6); screen("SplashActivity", R.id.imageViewSaveSplash, false); }
    @Test public void bg() throws Exception { effect(7); screen("RemoveBgActivity", R.id.imageViewSaveWings, true); }
    @Test public void body() throws Exception { effect(8); screen("BodyActivity", R.id.imageViewSave, false); }
    @Test public void frame() throws Exception { effect(9); screen("BorderActivity", R.id.imageViewSaveSplash, false); }
}
