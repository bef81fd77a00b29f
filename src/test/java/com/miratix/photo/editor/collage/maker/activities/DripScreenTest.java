/*
 * Drives the Drip, eraser, art, neon and body screens under Robolectric with native graphics,
 * using the shared test photo and size S from EffectScreensTest. Work is handed between screens
 * through statics rather than intents, so tests seed or clear those statics before acting and read
 * them afterwards. openDrip seeds the face and original bitmaps, builds Drip, and blocks in await
 * until the cut-out is handed over and the loading dialog has closed. Drip's save writes
 * BitmapTransfer.bitmap, the eraser's save writes DripActivity.resultBmp, and the body tool is fed
 * through Utils.mBitmap.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static com.miratix.photo.editor.collage.maker.activities.EffectScreensTest.photo;
import static com.miratix.photo.editor.collage.maker.activities.EffectScreensTest.S;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.bodyeditor.JustCheckActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.Utils;
import com.miratix.photo.editor.collage.maker.constants.StoreManager;
import com.miratix.photo.editor.collage.maker.support.Constants;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;
import com.miratix.photo.editor.collage.maker.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drip and its eraser, and the screens that open the eraser or the body editor's tool screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripScreenTest {
    /** Runs the main looper, its clock included, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 rounds. Each round sleeps 10 ms of real time so background threads can
        // progress, then advances the paused main looper's clock by 50 ms so delayed posts run.
        // That allows about 3 s of real time and 15 s of looper time before giving up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked again after the loop so that a timeout fails here, not later on a null bitmap.
        assertTrue(done.getAsBoolean());
    }

    /** Opens Drip as the editor does and waits for the cut-out and its first blur. */
    static Activity openDrip() throws Exception {
        // The same photo goes into both statics the editor fills before it launches Drip.
        Bitmap photo = photo();
        DripActivity.setFaceBitmap(photo);
        StoreManager.setCurrentOriginalBitmap(null, photo);
        // Cleared so the wait below can only pass once Drip has stored its own cut-out there.
        BitmapTransfer.bitmap = null;
        Intent intent = new Intent().putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL);
        Activity drip = Robolectric.buildActivity(DripActivity.class, intent).setup().visible().get();
        // Done means a bitmap has arrived and the latest dialog exists but is no longer showing.
        await(() -> BitmapTransfer.bitmap != null && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // Six more seconds of looper time let delayed work, such as the first blur, finish before
        // tests look at the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return drip;
    }

    @Test
    public void doneHandsBackTheCutOutOverTheChosenBackground() throws Exception {
        Activity drip = openDrip();
        // The first blur ran on the cut-out: the person shown is its smoothed copy.
        Bitmap shown = ((BitmapDrawable) ((ImageView) drip.findViewById(R.id.dripViewImage)).getDrawable()).getBitmap();
        assertNotSame(BitmapTransfer.bitmap, shown);
        assertEquals(Color.RED, shown.getPixel(S / 2, S / 2));
        // Opens the background panel; idling lays out its list so the holder at position 1 exists.
        drip.findViewById(R.id.linearLayoutBg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = drip.findViewById(R.id.recyclerViewBackground);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The colour the chosen background shows at (5,5) is what the result's corners must match.
        int bg = ImageUtils.getBitmapFromAsset(drip, "drip/background_1.webp").getPixel(5, 5);

        // Cleared so the bitmap read after finishing can only be the one Drip's save wrote.
        BitmapTransfer.bitmap = null;
        drip.findViewById(R.id.imageViewSaveDrip).performClick();
        await(drip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(drip).getResultCode());
        assertEquals("done", shadowOf(drip).getResultIntent().getStringExtra("MESSAGE"));
        Bitmap result = BitmapTransfer.bitmap;
        // The result is square, keeps the red person at its centre, and shows the background 3
        // pixels in from two opposite corners.
        int w = result.getWidth();
        assertEquals(w, result.getHeight());
        assertEquals(Color.RED, result.getPixel(w / 2, w / 2));
        assertEquals(bg, result.getPixel(3, 3));
        assertEquals(bg, result.getPixel(w - 4, w - 4));
    }

    @Test
    public void theErasersResultReachesTheDripScreen() throws Exception {
        Activity drip = openDrip();
        drip.findViewById(R.id.linearLayoutEraser).performClick();
        // Drip starts the eraser for a result; the test builds EraserBgActivity from that same
        // intent, with the cut-out passed through the static EraserBgActivity.cutout.
        Intent started = shadowOf(drip).getNextStartedActivityForResult().intent;
        assertEquals(EraserBgActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Constants.VALUE_OPEN_FROM_DRIP, started.getStringExtra(Constants.KEY_OPEN_FROM));
        assertNotNull(EraserBgActivity.cutout);

        // Auto: a tap on the person clears the region of its colour.
        Activity eraser = Robolectric.buildActivity(EraserBgActivity.class, started).setup().visible().get();
        eraser.findViewById(R.id.relativeLayoutAuto).performClick();
        View image = eraser.findViewById(R.id.imageViewBackgroundCover);
        float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
        // A down and an up with the same time at the view's centre make one tap in auto mode.
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        eraser.findViewById(R.id.save_image_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        // The erased bitmap comes back through DripActivity.resultBmp; alpha 0 at its centre shows
        // the tap cleared the person.
        Bitmap erased = DripActivity.resultBmp;
        assertEquals(0, Color.alpha(erased.getPixel(erased.getWidth() / 2, erased.getHeight() / 2)));

        // RESULT_OK is delivered with no intent, so Drip must take the bitmap from the static; the
        // identity check proves it shows that same instance.
        shadowOf(drip).receiveResult(started, Activity.RESULT_OK, null);
        ImageView person = drip.findViewById(R.id.dripViewImage);
        assertSame(erased, ((BitmapDrawable) person.getDrawable()).getBitmap());
    }

    @Test
    public void eraserUndoGoesBackTenStepsAtMost() {
        // Builds a 120×10 strip of twelve 10-pixel stripes: even stripes (x/10 even) are red, odd
        // ones blue, so each auto tap clears exactly one stripe.
        Bitmap stripes = Bitmap.createBitmap(120, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 10; y++) stripes.setPixel(x, y, x / 10 % 2 == 0 ? Color.RED : Color.BLUE);
        EraserBgActivity.cutout = stripes;
        Activity eraser = Robolectric.buildActivity(EraserBgActivity.class).setup().visible().get();
        eraser.findViewById(R.id.relativeLayoutAuto).performClick();
        ImageView image = eraser.findViewById(R.id.imageViewBackgroundCover);
        for (int stripe = 0; stripe < 11; stripe++) {
            // Stripe centres in bitmap space: x = 5, 15, … 105.
            float[] p = {stripe * 10 + 5, 5};
            // The image matrix maps bitmap points to the view's content area. Padding is added
            // because touch coordinates are measured from the view's edge.
            image.getImageMatrix().mapPoints(p);
            long t = SystemClock.uptimeMillis();
            image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0] + image.getPaddingLeft(), p[1] + image.getPaddingTop(), 0));
            image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0] + image.getPaddingLeft(), p[1] + image.getPaddingTop(), 0));
        }
        // Eleven erasures, then eleven undos against a history of at most ten steps.
        for (int i = 0; i < 11; i++) eraser.findViewById(R.id.imageViewUndo).performClick();
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Only the first erasure is kept: stripe 0 at (5,5) stays clear, while stripe 1 at (15,5)
        // is blue again.
        assertEquals(0, Color.alpha(shown.getPixel(5, 5)));
        assertEquals(Color.BLUE, shown.getPixel(15, 5));
    }

    @Test
    public void artAndNeonGiveBackAChangedPhotoOfTheSameSize() throws Exception {
        Bitmap photo = photo();
        ToolActivity art = EffectScreensTest.open(PortraitActivity.class, photo, true);
        // Art is saved without touching any control.
        EffectScreensTest.assertChangedSameSize(photo, EffectScreensTest.save(art, R.id.imageViewSaveDrip));
        ToolActivity neon = EffectScreensTest.open(NeonActivity.class, photo, true);
        ((RecyclerView) neon.findViewById(R.id.recyclerViewLine)).findViewHolderForAdapterPosition(1).itemView.performClick();
        EffectScreensTest.assertChangedSameSize(photo, EffectScreensTest.save(neon, R.id.imageViewSaveNeon));
    }

    /** Body runs each tool in the body editor's tool screen and keeps what it hands back. */
    @Test
    public void bodyGivesBackThePhotoItsToolChanged() throws Exception {
        Bitmap photo = photo();
        ToolActivity body = EffectScreensTest.open(BodyActivity.class, photo, false);
        // Idling lays out the menu so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) body.findViewById(R.id.menuHome)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(body).getNextStartedActivityForResult().intent;
        assertEquals(JustCheckActivity.class.getName(), started.getComponent().getClassName());
        // Position 0 starts the tool screen with function "slim", and Body shares the photo with
        // it by identity through Utils.mBitmap.
        assertEquals("slim", started.getStringExtra("function"));
        assertSame(photo, Utils.mBitmap);
        // Cuts 10 pixels off each side and stretches back to S×S, giving a changed photo of the
        // same size, then leaves it in Utils.mBitmap as the tool screen would.
        Bitmap slimmed = Bitmap.createScaledBitmap(Bitmap.createBitmap(photo, 10, 0, S - 20, S), S, S, true);
        Utils.mBitmap = slimmed;
        shadowOf(body).receiveResult(started, Activity.RESULT_OK, null);
        Bitmap result = EffectScreensTest.save(body, R.id.imageViewSave);
        EffectScreensTest.assertChangedSameSize(photo, result);
        // Body saves exactly the bitmap the tool left, pixel for pixel.
        assertTrue(slimmed.sameAs(result));
    }
}
