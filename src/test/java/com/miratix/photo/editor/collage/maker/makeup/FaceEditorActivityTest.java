/*
 * Robolectric tests of the makeup hub, run with native graphics. Each test draws or writes a photo
 * into the app cache and opens FaceEditorActivity on it through the imagePath extra. It then polls
 * the main looper until the latest dialog closes, and reads the static faceLandmarks and rect that
 * the hub filled. Tool tests click a tool in the hub, build the screen the hub asked for from that
 * same intent, drive it, and pass its result code and intent back to the hub. The file named by
 * the result Uri is decoded and compared pixel by pixel with a copy of originalBmp taken
 * beforehand. The landmarks are static, so tests read them only after their own hub call.
 */
package com.miratix.photo.editor.collage.maker.makeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.makeup.eye.EyeActivity;
import com.miratix.photo.editor.collage.maker.makeup.lip.LipActivity;
import com.miratix.photo.editor.collage.maker.makeup.whitten.WhittenFaceActivity;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.utils.FilePathUtil;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * NATIVE graphics mode makes Canvas drawing, PNG and JPEG encoding and getPixel work on real
 * pixels, which the pixel comparisons below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceEditorActivityTest {

    /** Blue backdrop; a skin-toned oval with two dark eyes and red lips when face is true. */
    static String photo(boolean face) throws Exception {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(30, 60, 160));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (face) {
            p.setColor(Color.rgb(224, 172, 140));
            // On the 300x400 canvas the face oval spans x 70–230 and y 85–295, the eyes sit at y
            // 153–167 and the lips at x 118–182, y 233–257.
            c.drawOval(new RectF(70, 85, 230, 295), p);
            p.setColor(Color.rgb(40, 30, 30));
            c.drawOval(new RectF(106, 153, 134, 167), p);
            c.drawOval(new RectF(166, 153, 194, 167), p);
            p.setColor(Color.rgb(190, 40, 60));
            c.drawOval(new RectF(118, 233, 182, 257), p);
        } else {
            // The no-face picture still has a shape on it, so the photo is not one flat colour.
            p.setColor(Color.rgb(60, 160, 90));
            c.drawRect(40, 200, 260, 380, p);
        }
        // The flag is part of the name ("intrue.png" or "infalse.png"), so the two kinds never
        // share a file, and a repeat call with the same flag overwrites it.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in" + face + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Opens the hub on the photo and waits for face detection to finish. */
    static FaceEditorActivity hub(boolean face) throws Exception {
        return hub(new Intent().putExtra("imagePath", photo(face)));
    }

    static FaceEditorActivity hub(Intent intent) throws Exception {
        FaceEditorActivity hub = Robolectric.buildActivity(FaceEditorActivity.class, intent).setup().visible().get();
        // Polls at most 200 times, 20 ms apart (about 4 s in all), idling the main looper each
        // round so work posted from detection can run; it stops as soon as the latest dialog is
        // not showing.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return hub;
    }

    /** Starts the screen the hub asked for, lets run the given steps, and hands its result to the hub. */
    static <T extends Activity> T child(FaceEditorActivity hub, int tool, Class<T> cls, java.util.function.Consumer<T> steps) {
        hub.findViewById(tool).performClick();
        // Consumes the intent the click recorded through startActivityForResult; the assert checks
        // that the hub routed this tool to the expected class.
        Intent started = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, started).setup().visible().get();
        steps.accept(screen);
        // Feeds the child's setResult code and intent into the hub, as returning from the child
        // would.
        shadowOf(hub).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    /**
     * Even-odd ray casting: each edge runs from point j to point i, with j starting at the last
     * point so the polygon closes. When an edge straddles the row y and crosses it right of x, the
     * parity flips. For the square (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the x=10
     * side crosses right of 5, so the result is true. Horizontal edges fail the straddle test
     * first, so the division never sees zero.
     */
    static boolean inside(List<PointF> pts, float x, float y) {
        boolean in = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            PointF a = pts.get(i), b = pts.get(j);
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) in = !in;
        }
        return in;
    }

    /** The photo a screen handed back: the file its result Uri names. */
    static Bitmap result(Activity screen) throws Exception {
        // Reads the result intent's Uri as a file path.
        return decode(shadowOf(screen).getResultIntent().getData().getPath());
    }

    static Bitmap decode(String path) throws Exception {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void aPhotoShotSidewaysOpensUpright() throws Exception {
        // A landscape 600x400 JPEG; orientation 8 is EXIF ROTATE_270, so opening it upright must
        // give a portrait bitmap.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(f.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "8");
        exif.saveAttributes();
        // The file is passed both as a path and as a file Uri string under myuri.
        FaceEditorActivity hub = hub(new Intent().putExtra("imagePath", f.getAbsolutePath()).putExtra("myuri", Uri.fromFile(f).toString()));
        assertTrue(hub.originalBmp.getHeight() > hub.originalBmp.getWidth());
    }

    @Test
    public void lipColourChangesOnlyPixelsInsideTheLips() throws Exception {
        FaceEditorActivity hub = hub(true);
        assertEquals(68, FaceEditorActivity.faceLandmarks.size());
        Bitmap before = hub.originalBmp.copy(Bitmap.Config.ARGB_8888, false);
        List<PointF> lips = new java.util.ArrayList<>();
        // Landmarks 48–59 are taken, in order, as the lip polygon for inside().
        for (int i = 48; i < 60; i++) lips.add(FaceEditorActivity.faceLandmarks.get(i).getPosition());
        LipActivity lip = child(hub, R.id.layoutLips, LipActivity.class, s -> {
            RecyclerView colours = s.findViewById(R.id.recyclerView);
            // Measuring and laying out the list makes it bind view holders; without this,
            // findViewHolderForAdapterPosition finds none.
            colours.measure(0, 0);
            colours.layout(0, 0, 1000, 100);
            colours.findViewHolderForAdapterPosition(0).itemView.performClick();
            s.findViewById(R.id.btnSave).performClick();
        });
        // Saving from the lip screen must report result code 200; whitening reports 500.
        assertEquals(200, shadowOf(lip).getResultCode());
        Bitmap after = result(lip);
        int changedInside = 0;
        for (int y = 0; y < after.getHeight(); y++)
            for (int x = 0; x < after.getWidth(); x++) {
                boolean changed = after.getPixel(x, y) != before.getPixel(x, y);
                boolean near = false;
                // A pixel is near the lips if it, or any of the eight points offset by 2 px in x
                // and y, lies inside the polygon. This allows a 2 px band for blending at the
                // edge.
                for (int d = -2; d <= 2 && !near; d += 2)
                    for (int e = -2; e <= 2 && !near; e += 2) near = inside(lips, x + d, y + e);
                if (!near) assertFalse("changed outside the lips at " + x + "," + y, changed);
                // Only changes strictly inside the polygon count, and more than 100 are required,
                // so a save that changes nothing fails.
                if (changed && inside(lips, x, y)) changedInside++;
            }
        assertTrue(changedInside > 100);
    }

    @Test
    public void eyeBagsChangeOnlyPixelsBelowTheEyes() throws Exception {
        FaceEditorActivity hub = hub(true);
        Bitmap before = hub.originalBmp.copy(Bitmap.Config.ARGB_8888, false);
        // The y of landmark 36 splits the image: pixels in rows above it must stay unchanged,
        // while rows at or below it must change in more than 100 pixels.
        float corners = FaceEditorActivity.faceLandmarks.get(36).getPosition().y;
        EyeActivity eyes = child(hub, R.id.layoutEyes, EyeActivity.class, s -> {
            s.findViewById(R.id.eyeBagLayout).performClick();
            s.findViewById(R.id.btnSave).performClick();
        });
        Bitmap after = result(eyes);
        int[] changed = new int[2];
        for (int y = 0; y < after.getHeight(); y++)
            for (int x = 0; x < after.getWidth(); x++)
                if (after.getPixel(x, y) != before.getPixel(x, y)) changed[y < corners ? 0 : 1]++;
        assertTrue(changed[0] == 0 && changed[1] > 100);
    }

    @Test
    public void whiteningBrightensTheFaceMoreThanTheBackground() throws Exception {
        FaceEditorActivity hub = hub(true);
        Bitmap before = hub.originalBmp.copy(Bitmap.Config.ARGB_8888, false);
        WhittenFaceActivity screen = child(hub, R.id.layoutWhitten, WhittenFaceActivity.class,
                s -> s.findViewById(R.id.btnSave).performClick());
        assertEquals(500, shadowOf(screen).getResultCode());
        Bitmap after = result(screen);
        double[] gain = new double[2];
        int[] n = new int[2];
        // Samples every second pixel in both directions, a quarter of the image, sorted by whether
        // the static rect contains the point.
        for (int y = 0; y < after.getHeight(); y += 2)
            for (int x = 0; x < after.getWidth(); x += 2) {
                int k = FaceEditorActivity.rect.contains(x, y) ? 0 : 1;
                gain[k] += luma(after.getPixel(x, y)) - luma(before.getPixel(x, y));
                n[k]++;
            }
        // The face's mean luma gain must exceed 10 and be more than three times the background's.
        // With a face gain of 12, a background gain of 3 passes (12 > 9), but 5 fails (12 < 15).
        assertTrue(gain[0] / n[0] > 10 && gain[0] / n[0] > 3 * gain[1] / n[1]);
    }

    /**
     * BT.601 luma weights.
     */
    static double luma(int c) {
        return 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c);
    }

    @Test
    public void aPictureWithNoFaceFindsNoLandmarksAndLeavesThePhoto() throws Exception {
        FaceEditorActivity hub = hub(false);
        assertTrue(FaceEditorActivity.faceLandmarks.isEmpty());
        Bitmap before = hub.originalBmp.copy(Bitmap.Config.ARGB_8888, false);
        LipActivity lip = child(hub, R.id.layoutLips, LipActivity.class, s -> {
            // On opening, the lip screen must toast the makeup_no_face text; saving then must hand
            // back a photo sameAs the original (same size, config and pixels).
            assertEquals(s.getString(R.string.makeup_no_face), ShadowToast.getTextOfLatestToast());
            s.findViewById(R.id.btnSave).performClick();
        });
        assertTrue(before.sameAs(result(lip)));
    }

    @Test
    public void saveRecordsTheLookInMyProjectsAndLeavingKeepsOtherEditorsFiles() throws Exception {
        File other = new File(FilePathUtil.getParentFile(RuntimeEnvironment.getApplication()), "body.png");
        // createNewFile returns false when the file already exists, hence the second check.
        assertTrue(other.createNewFile() || other.exists());
        FaceEditorActivity hub = hub(true);
        hub.findViewById(R.id.facetuneditor_done_btn).performClick();
        hub.findViewById(R.id.btn_Save).performClick();
        // Idling runs the save work that was posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Entry 0 is taken as the newest saved image.
        ImageModel saved = SaveFileUtils.getListImage().get(0);
        Bitmap bmp = decode(saved.pathImage);
        assertEquals(hub.originalBmp.getWidth(), bmp.getWidth());
        assertFalse(saved.pathImage.contains("makeup_temp"));
        FaceEditorActivity again = hub(true);
        // A second hub is opened and left with back, and neither another editor's file in the same
        // folder nor the saved look may be deleted.
        again.onBackPressed();
        assertTrue(other.exists() && new File(saved.pathImage).exists());
    }
}
