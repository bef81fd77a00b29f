/*
 * Opens the gallery picker fragment from HomeActivity for a given PhotoType, with a fake media
 * provider listing three PNG files written to the cache dir. Tests tap grid cells, press next and
 * inspect the activity started: which editor it is and which extras or static bitmap it receives.
 * Other tests cover the pick limit and remove-all, a sideways EXIF photo arriving upright, and the
 * album list dialog. The paths list is shared with the provider, so a file added inside a test
 * shows up when the fragment next queries.
 */
package com.miratix.photo.editor.collage.maker.collage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.activities.CollageActivity;
import com.miratix.photo.editor.collage.maker.activities.PhotoEditorActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.ShapeEditorActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.Utils;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageHelper;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.makeup.FaceEditorActivity;
import com.miratix.photo.editor.collage.maker.type.PhotoType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectImageFragmentTest {
    /**
     * The same list object becomes FakeMedia.files, so paths.add in a test reaches the provider
     * without registering it again.
     */
    private final List<String> paths = new ArrayList<>();
    private HomeActivity activity;

    /** MediaStore as the device shows it: three real image files in one album. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static and set in setUp before any query.
         */
        public static List<String> files;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String order) {
            // Only the requested columns are built, and each row fills them in order with id, file
            // path and the album name "Camera", so the caller's projection is expected to ask for
            // exactly those three.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Ids start at 1, so the file at index 1 gets id 2, which the makeup intent's content
            // URI shows.
            for (int i = 0; i < files.size(); i++) cursor.addRow(new Object[]{i + 1L, files.get(i), "Camera"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        for (int i = 0; i < 3; i++) {
            File file = new File(activity.getCacheDir(), "photo" + i + ".png");
            // Each file gets its own red value, 0, 80 and 160, so the body test can tell which
            // file was decoded.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(80 * i, 100, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        FakeMedia.files = paths;
        FakeMedia provider = new FakeMedia();
        provider.onCreate();
        // Registered under the "media" authority that MediaStore URIs use; the loop that follows
        // empties the intents HomeActivity started during setup, so next() sees only the picker's.
        ShadowContentResolver.registerProviderInternal("media", provider);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    private SelectImageFragment open(PhotoType type, int limit) {
        activity.openCollage(type, false, false, false);
        SelectImageFragment fragment = CollageHelper.getGalleryFragment(activity);
        // The limit is set before idling so it applies from the first tap.
        fragment.setLimitMax(limit);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private void tap(SelectImageFragment fragment, int... positions) {
        tap((RecyclerView) fragment.requireView().findViewById(R.id.gridView), positions);
    }

    private static void tap(RecyclerView list, int... positions) {
        // Measuring and laying out on a phone-sized box makes the view holders exist; without it
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int position : positions) list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent next(SelectImageFragment fragment) {
        fragment.requireView().findViewById(R.id.gallery_next).performClick();
        // Returns null when pressing next started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickedPathReachesEachEditorWithItsExtras() {
        SelectImageFragment fragment = open(PhotoType.PHOTO_EDIT, 1);
        // Position 1 is the second file, paths.get(1), with id 2.
        tap(fragment, 1);
        Intent edit = next(fragment);
        assertEquals(PhotoEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(paths.get(1), edit.getStringExtra("SELECTED_PHOTOS"));

        // The selection stays; only the photo type changes before next is pressed again.
        fragment.setPhotoType(PhotoType.PHOTO_MAKE_UP);
        Intent makeup = next(fragment);
        assertEquals(FaceEditorActivity.class.getName(), makeup.getComponent().getClassName());
        assertEquals(paths.get(1), makeup.getStringExtra("imagePath"));
        assertEquals("content://media/external/images/media/2", makeup.getStringExtra("myuri"));

        fragment.setPhotoType(PhotoType.PHOTO_BODY);
        // Cleared first so the assertion proves the body path decoded the picked file itself.
        Utils.mBitmap = null;
        Intent body = next(fragment);
        assertEquals(ShapeEditorActivity.class.getName(), body.getComponent().getClassName());
        // File 1 was filled with rgb(80, 100, 200).
        assertEquals(Color.rgb(80, 100, 200), Utils.mBitmap.getPixel(5, 5));
    }

    @Test
    public void pickerKeepsToItsLimitAndCollageGetsEveryPick() {
        SelectImageFragment fragment = open(PhotoType.PHOTO_COLLAGE, 2);
        // With a limit of 2 the third tap, on position 1, must be refused, leaving picks 0 then 2
        // in tap order.
        tap(fragment, 0, 2, 1);
        assertEquals(2, ((android.view.ViewGroup) fragment.requireView().findViewById(R.id.selected_image_linear)).getChildCount());
        Intent collage = next(fragment);
        assertEquals(CollageActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(List.of(paths.get(0), paths.get(2)), collage.getStringArrayListExtra("SELECTED_PHOTOS"));

        fragment.requireView().findViewById(R.id.gallery_remove_all).performClick();
        // Remove-all empties the picks, so next must start no activity.
        assertNull(next(fragment));
    }

    @Test
    public void aPhotoShotSidewaysArrivesUpright() throws Exception {
        File file = new File(activity.getCacheDir(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // EXIF orientation 6 means the picture is to be shown turned 90° clockwise.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        paths.add(file.getAbsolutePath());
        SelectImageFragment fragment = open(PhotoType.PHOTO_BODY, 1);
        // The new file is the fourth row, position 3.
        tap(fragment, 3);
        next(fragment);
        // The 40×30 file must come back as 30 wide and 40 high.
        assertEquals(30, Utils.mBitmap.getWidth());
        assertEquals(40, Utils.mBitmap.getHeight());
    }

    @Test
    public void choosingAnAlbumShowsItAndClosesTheAlbumList() {
        SelectImageFragment fragment = open(PhotoType.PHOTO_COLLAGE, 2);
        fragment.requireView().findViewById(R.id.layAlbum).performClick();
        Dialog albums = ShadowDialog.getLatestDialog();
        tap((RecyclerView) albums.findViewById(R.id.recyclerViewAlbum), 1);
        // "Camera" is the only album name FakeMedia reports.
        assertEquals("Camera", ((TextView) fragment.requireView().findViewById(R.id.textView_header)).getText().toString());
        assertFalse(albums.isShowing());
    }
}
