/*
 * Robolectric tests of CollageActivity with native graphics. Each test writes solid-colour PNGs to
 * the cache directory in the order red, green, blue, yellow, starts the activity with their paths
 * under SELECTED_PHOTOS, and clicks buttons or touches views. The checks read pixels of the
 * collage drawn by CollageView.render, covering the layouts, border gap, pattern background,
 * rotation, light and texture overlays, sharing and saving. Sharing and saving decode the
 * resulting image to check its size.
 */
package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.miratix.photo.editor.collage.maker.FileProviderRoots;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageView;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {
    /**
     * Cell colours in photo order; open indexes this array, so it can make at most four photos.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    private CollageActivity open(int count) throws IOException {
        // The default photos are 60x40, wider than tall.
        return open(count, 60, 40);
    }

    private CollageActivity open(int count, int width, int height) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The files go in the app cache as cell0.png, cell1.png and so on.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cell" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so each cell keeps its exact colour.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("SELECTED_PHOTOS", paths);
        // setup runs create, start and resume, and visible attaches the window so the views get
        // real sizes.
        return Robolectric.buildActivity(CollageActivity.class, intent).setup().visible().get();
    }

    private static Bitmap render(CollageActivity activity) {
        // The collage is drawn 200 pixels wide, and every coordinate in the asserts refers to that
        // render.
        return ((CollageView) activity.findViewById(R.id.collage_view)).render(200);
    }

    @Test
    public void twoAndFourPhotosFillTwoAndFourCells() throws IOException {
        Bitmap two = render(open(2));
        // Two photos sit side by side, so x 50 falls in the left half and x 150 in the right.
        assertEquals(Color.RED, two.getPixel(50, 100));
        assertEquals(Color.GREEN, two.getPixel(150, 100));

        Bitmap four = render(open(4));
        // Four photos form a 2x2 grid, read at the centre of each quarter.
        assertEquals(Color.RED, four.getPixel(50, 50));
        assertEquals(Color.GREEN, four.getPixel(150, 50));
        assertEquals(Color.BLUE, four.getPixel(50, 150));
        assertEquals(Color.YELLOW, four.getPixel(150, 150));
    }

    @Test
    public void aPatternIsSavedAsItIsShown() throws IOException {
        CollageView view = open(1).findViewById(R.id.collage_view);
        // The only photo is removed, so the pattern background shows across the whole view.
        view.remove(0);
        Bitmap pattern = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        pattern.eraseColor(Color.BLUE);
        // The left half of each 10-pixel tile is red and the right half is blue.
        for (int x = 0; x < 5; x++) for (int y = 0; y < 10; y++) pattern.setPixel(x, y, Color.RED);
        view.setPattern(pattern);
        // Saved at twice the screen's width, each tile is twice as wide.
        Bitmap saved = view.render(2 * view.getWidth());
        // At double width a tile is 20 pixels, red over 0..9 and blue over 10..19, so x 7 and x 12
        // fall in each part.
        assertEquals(Color.RED, saved.getPixel(7, 1));
        assertEquals(Color.BLUE, saved.getPixel(12, 1));
    }

    @Test
    public void borderWidthChangesTheGap() throws IOException {
        CollageActivity activity = open(2);
        // Opens the spacing panel, then idles the main looper so posted work finishes before the
        // seek bar is touched.
        activity.findViewById(R.id.relativeLayoutSpace).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = activity.findViewById(R.id.seekbar_padding);
        // A down at x 0 sets the smallest border, and the seam at x 100 is then expected green,
        // where the right cell starts.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1, 0));
        assertEquals(Color.GREEN, render(activity).getPixel(100, 100));
        // A down at the far end sets the widest border, so the seam area turns white and red still
        // shows at x 88.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
        Bitmap wide = render(activity);
        assertEquals(Color.WHITE, wide.getPixel(100, 100));
        assertEquals(Color.WHITE, wide.getPixel(91, 100));
        assertEquals(Color.RED, wide.getPixel(88, 100));
    }

    /** Taps the first cell of a side-by-side layout, so the photo tools act on it. */
    private static CollageView selectFirst(CollageActivity activity) {
        CollageView view = activity.findViewById(R.id.collage_view);
        // A touch at a quarter of the width and half the height lands in the left cell of a
        // two-cell layout.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() / 4f, view.getHeight() / 2f, 0));
        return view;
    }

    @Test
    public void aPhotoTurnedAQuarterStillCoversItsCell() throws IOException {
        // Portrait 600x800 photos. After a quarter turn, the red is expected near the top (y 3)
        // and the bottom (y 196) of the render.
        CollageActivity activity = open(2, 600, 800);
        selectFirst(activity);
        // The rotate-right button acts on the first cell, which is selected.
        activity.findViewById(R.id.relativeLayoutRTRight).performClick();
        Bitmap turned = render(activity);
        assertEquals(Color.RED, turned.getPixel(50, 3));
        assertEquals(Color.RED, turned.getPixel(50, 196));
    }

    @Test
    public void lightAndTextureTabsBlendOverThePhotoOkKeepsCancelRestores() throws IOException {
        CollageActivity activity = open(2);
        selectFirst(activity);
        activity.findViewById(R.id.relativeLayoutFilter).performClick();
        View panel = activity.findViewById(R.id.collage_effect_fragment_container);
        ViewFlipper lists = panel.findViewById(R.id.control_container);
        panel.findViewById(R.id.relativeLayoutLight).performClick();
        // The light tab shows the flipper's child at index 1.
        assertEquals(1, lists.getDisplayedChild());
        // Tapping the first overlay previews it on the photo, and Cancel then removes it.
        tap(panel.findViewById(R.id.recyclerViewOverlay), 0);
        assertNotEquals(Color.RED, render(activity).getPixel(50, 100));
        panel.findViewById(R.id.buttonCancel).performClick();
        assertEquals(Color.RED, render(activity).getPixel(50, 100));

        panel.findViewById(R.id.relativeLayoutTexture).performClick();
        assertEquals(2, lists.getDisplayedChild());
        // The third texture blends as hard light, which shows on a pure colour.
        tap(panel.findViewById(R.id.recyclerViewTexture), 2);
        // OK keeps the chosen texture on the photo.
        panel.findViewById(R.id.buttonOk).performClick();
        assertNotEquals(Color.RED, render(activity).getPixel(50, 100));
    }

    private static void tap(RecyclerView list, int position) {
        // The list is measured and laid out by hand so the RecyclerView creates its view holders
        // before one is looked up.
        list.measure(1080, 300);
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void eachShareAppGetsTheCollage() throws Exception {
        // Clears FileProvider's static root cache so it is rebuilt for this test's folders.
        FileProviderRoots.reset();
        CollageActivity activity = open(2);
        // The save button is clicked before the share buttons are tried.
        activity.findViewById(R.id.button_save_collage_image).performClick();
        for (int id : new int[]{R.id.shareFace, R.id.shareMail, R.id.shareInstagram, R.id.shareTwitter, R.id.shareFaceBook}) {
            activity.findViewById(id).performClick();
            // Each share starts a chooser that wraps the send intent, and the send intent's
            // EXTRA_STREAM Uri is opened through the content resolver.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Uri image = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
            // The shared image is expected to be 1080 pixels wide.
            assertEquals(1080, BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(image)).getWidth());
        }
    }

    @Test
    public void savingWritesAnImageOfTheChosenRatioAndRecordsIt() throws IOException {
        CollageActivity activity = open(3);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Gives the shadow resolver an output stream for the first gallery entry, so the copy
        // written there can be measured.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        // A 9:16 ratio, so a save 1080 wide is 1920 tall.
        activity.findViewById(R.id.relativeLayoutCrop9_16).performClick();
        activity.findViewById(R.id.button_save_collage_image).performClick();
        activity.findViewById(R.id.btn_Save).performClick();

        List<ImageModel> saved = SaveFileUtils.getListImage();
        // Exactly one saved record is expected: the collage just saved.
        assertEquals(1, saved.size());
        Bitmap file = BitmapFactory.decodeStream(new FileInputStream(saved.get(0).pathImage));
        assertEquals(1080, file.getWidth());
        assertEquals(1920, file.getHeight());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // After saving, the activity starts MyProjectActivity.
        assertEquals(MyProjectActivity.class.getName(), next.getComponent().getClassName());
        // The gallery copy has the same byte length as the saved file, so the same image went to
        // both.
        assertEquals(new File(saved.get(0).pathImage).length(), gallery.size());
    }
}
