/*
 * Follows each hand-over between screens: splash to the language screen or Home, the editor's tool
 * lists to each effect screen with request code 900 and back, Home's tiles to the system picker
 * and the editor, Art to its eraser, and the body hub to one of its tools. Robolectric only
 * records the intents a screen starts, so each test builds the next screen from the recorded
 * intent and returns its result with receiveResult. Bitmaps travel in statics such as
 * BitmapTransfer.bitmap and EraserBgActivity.cutout rather than in intents, so tests clear or read
 * them at set points. The DecodingMediaStore shadow makes the editor decode the real file it is
 * given.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static com.miratix.photo.editor.collage.maker.activities.EffectScreensTest.await;
import static com.miratix.photo.editor.collage.maker.activities.EffectScreensTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.bodyeditor.JustCheckActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.ShapeEditorActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.Utils;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageHelper;
import com.miratix.photo.editor.collage.maker.collage.fragment.SelectImageFragmentTest;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.features.splash.SplashScreenActivity;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** The hand-overs between screens, each started where the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoEditorActivityTest.DecodingMediaStore.class)
public class JoinsTest {
    /**
     * Writes the bitmap as a PNG to a fixed cache file, overwriting it on every call, and returns
     * the absolute path that the editor intents carry as SELECTED_PHOTOS.
     */
    static String file(Bitmap b) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "joins.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void splashGoesToTheLanguageScreenUntilHomeWasShown() {
        // The false pass must run first: the second pass builds HomeActivity once before the
        // splash, and from then on the splash is expected to go to Home instead of the language
        // screen.
        for (boolean homeSeen : new boolean[]{false, true}) {
            if (homeSeen) Robolectric.buildActivity(HomeActivity.class).setup();
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // Twelve seconds of looper time lets the splash's delayed navigation fire without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals((homeSeen ? HomeActivity.class : Languagedup.class).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void splashLeftDuringItsWaitOpensTheNextScreenOnlyOnReturn() {
        // Paused straight after setup, so the splash's wait runs out while it is in the
        // background.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // Nothing may start while paused; the next screen opens only after resume() below.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.resume();
        assertEquals(Languagedup.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts the editor on a photo file and waits until its view holds a current bitmap; the tap
     * and back helpers need that bitmap to exist.
     */
    static PhotoEditorActivity editor() throws Exception {
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class,
                new Intent().putExtra("SELECTED_PHOTOS", file(photo()))).setup().visible().get();
        DripScreenTest.await(() -> editor.photo_editor_view.getCurrentBitmap() != null);
        return editor;
    }

    /** Taps the list's item and returns the screen it started, checking the editor's request code. */
    static Intent tap(PhotoEditorActivity editor, int list, int position, Class<?> screen) throws Exception {
        RecyclerView tools = editor.findViewById(list);
        // The list is laid out 4000 px wide so the item at the given position gets a view holder;
        // off-screen positions would give null below.
        tools.measure(4000, 200);
        tools.layout(0, 0, 4000, 200);
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        // peek waits for the start without consuming it; the get below then removes it, so the
        // next tap reads only its own start.
        DripScreenTest.await(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // Every tool screen must be started for result with request code 900.
        assertEquals(900, started.requestCode);
        return started.intent;
    }

    /** Hands the screen's result to the editor and checks that the editor now shows it. */
    static void back(PhotoEditorActivity editor, Intent started, Activity screen) throws Exception {
        // The old bitmap is kept to detect replacement by reference, and the result is read from
        // BitmapTransfer before the editor handles it.
        Bitmap before = editor.photo_editor_view.getCurrentBitmap(), result = BitmapTransfer.bitmap;
        shadowOf(editor).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Waits for a different bitmap object, and then sameAs checks that its pixels equal the
        // screen's result.
        DripScreenTest.await(() -> editor.photo_editor_view.getCurrentBitmap() != before);
        assertTrue(result.sameAs(editor.photo_editor_view.getCurrentBitmap()));
    }

    /** Each effect opens its screen from the editor; Frame's and Mirror's results come back into it. */
    @Test
    public void editorOpensEachToolScreenAndTakesItsResultBack() throws Exception {
        PhotoEditorActivity editor = editor();
        // Index 0 is null so that screens[i] matches list position i; position 0 is never tapped,
        // and after the loop started holds the intent from position 9, the frame screen.
        Class<?>[] screens = {null, BlurActivity.class, DripActivity.class, NeonActivity.class, DoubleActivity.class,
                PortraitActivity.class, SplashActivity.class, RemoveBgActivity.class, BodyActivity.class, BorderActivity.class};
        Intent started = null;
        for (int i = 1; i < screens.length; i++) started = tap(editor, R.id.recycler_view_tools_effect, i, screens[i]);
        // Only the frame screen is built from its recorded intent and saved; the other taps only
        // check which screen starts.
        Activity frame = Robolectric.buildActivity(BorderActivity.class, started).setup().visible().get();
        EffectScreensTest.assertChangedSameSize(editor.photo_editor_view.getCurrentBitmap(), EffectScreensTest.save(frame, R.id.imageViewSaveSplash));
        back(editor, started, frame);

        // Position 10 of the main tool list starts the mirror screen.
        started = tap(editor, R.id.recycler_view_tools, 10, MirrorActivity.class);
        Activity mirror = Robolectric.buildActivity(MirrorActivity.class, started).setup().visible().get();
        mirror.findViewById(R.id.imageViewSaveDrip).performClick();
        back(editor, started, mirror);
    }

    /** Effects ▸ Drip: the drip screen cuts the editor's photo out and its result comes back. */
    @Test
    public void editorDripAndBack() throws Exception {
        PhotoEditorActivity editor = editor();
        Intent started = tap(editor, R.id.recycler_view_tools_effect, 2, DripActivity.class);
        // Cleared before building, so the wait below only ends once the drip screen itself has put
        // a bitmap there.
        BitmapTransfer.bitmap = null;
        Activity drip = Robolectric.buildActivity(DripActivity.class, started).setup().visible().get();
        DripScreenTest.await(() -> BitmapTransfer.bitmap != null);
        // Six more seconds of looper time let the screen's delayed work finish before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Cleared again so back() reads the bitmap written by the save button, not the one written
        // during start-up.
        BitmapTransfer.bitmap = null;
        drip.findViewById(R.id.imageViewSaveDrip).performClick();
        DripScreenTest.await(drip::isFinishing);
        back(editor, started, drip);
    }

    /**
     * Both photo permissions are granted to the app before Home is built in the tests that go
     * through the picker.
     */
    static final String[] PHOTOS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};

    /** Home ▸ Editor: the system picker's photo reaches the editor by its path; Home ▸ My projects opens the list. */
    @Test
    public void homeEditorTileAndMyProjectsTile() throws Exception {
        String path = file(photo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTOS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        // The empty loop above drains the activities Home started on its own, so the next start
        // read belongs to this tap.
        home.findViewById(R.id.relativeLayoutEditor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        // The picker returns a file URI, and the editor intent must carry the same file as a plain
        // path string.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("SELECTED_PHOTOS"));

        // The My projects tile needs no picker and starts its list screen directly.
        home.findViewById(R.id.itemMyProject).performClick();
        assertEquals(MyProjectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Art ▸ Eraser: what the eraser keeps becomes Art's cut-out. */
    @Test
    public void artsEraserResultBecomesItsCutOut() throws Exception {
        PortraitActivity art = EffectScreensTest.open(PortraitActivity.class, photo(), true);
        // The cut-out from before erasing is kept to show that the eraser changed it.
        Bitmap cutout = art.cutout;
        art.findViewById(R.id.linearLayoutEraser).performClick();
        Intent started = shadowOf(art).getNextStartedActivityForResult().intent;
        assertEquals(EraserBgActivity.class.getName(), started.getComponent().getClassName());
        Activity eraser = Robolectric.buildActivity(EraserBgActivity.class, started).setup().visible().get();
        // Auto mode is chosen, then one down and one up at the centre of the cover image make a
        // single tap.
        eraser.findViewById(R.id.relativeLayoutAuto).performClick();
        View image = eraser.findViewById(R.id.imageViewBackgroundCover);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            image.dispatchTouchEvent(MotionEvent.obtain(t, t, action, image.getWidth() / 2f, image.getHeight() / 2f, 0));
        eraser.findViewById(R.id.save_image_btn).performClick();
        // The eraser leaves what it keeps in a static, read right after save before anything can
        // replace it.
        Bitmap kept = EraserBgActivity.cutout;
        // A null result intent is passed, so Art can only get the change through that static.
        shadowOf(art).receiveResult(started, shadowOf(eraser).getResultCode(), null);
        // The kept bitmap must differ from the old cut-out and match the pixels of Art's new one.
        assertTrue(!kept.sameAs(cutout) && kept.sameAs(art.cutout));
    }

    /** Home ▸ Body: the picker's photo reaches the body hub, a tool changes it and the hub shows the change. */
    @Test
    public void bodyTileToPickerToHubToToolAndBack() throws Exception {
        String path = file(photo());
        // The fake media provider is given the one file and registered under the media authority
        // before Home is built.
        SelectImageFragmentTest.FakeMedia.files = List.of(path);
        SelectImageFragmentTest.FakeMedia media = new SelectImageFragmentTest.FakeMedia();
        media.onCreate();
        ShadowContentResolver.registerProviderInternal("media", media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTOS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.itemBody).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery grid is laid out at 1080×1920 so position 0 has a view holder to click.
        RecyclerView grid = CollageHelper.getGalleryFragment(home).requireView().findViewById(R.id.gridView);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        home.findViewById(R.id.gallery_next).performClick();
        Intent hubIntent = shadowOf(home).getNextStartedActivity();
        // Back on Home closes the picker first.
        home.onBackPressed();
        // After idling, the gallery fragment must be gone while Home itself stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CollageHelper.getGalleryFragment(home) == null && !home.isFinishing());

        ShapeEditorActivity hub = Robolectric.buildActivity(ShapeEditorActivity.class, hubIntent).setup().visible().get();
        hub.findViewById(R.id.btnSlim).performClick();
        Intent toolIntent = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(JustCheckActivity.class.getName(), toolIntent.getComponent().getClassName());
        JustCheckActivity tool = Robolectric.buildActivity(JustCheckActivity.class, toolIntent).setup().visible().get();
        // Polls up to 200 times, 10 ms each, while the tool is blocked; unlike await, it does not
        // fail when time runs out.
        for (int i = 0; i < 200 && tool.isBlocked; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tool.findViewById(R.id.mDoneButton).performClick();
        // The tool's result code reaches the hub with no intent, so the hub must read the changed
        // photo from shared state.
        shadowOf(hub).receiveResult(toolIntent, shadowOf(tool).getResultCode(), null);
        ImageView preview = hub.findViewById(R.id.imageView1);
        // assertSame requires the hub's preview to show the very same Bitmap object as
        // Utils.mBitmap.
        assertSame(Utils.mBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }
}
