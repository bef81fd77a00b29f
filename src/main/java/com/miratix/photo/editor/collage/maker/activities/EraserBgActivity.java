/*
 * Refines the static cutout bitmap with five touch tools, working on a mutable copy, current. The
 * Restore source, original, is the editor's current original scaled to the cut-out's size, or else
 * a copy of the cut-out. Touches are mapped from view to bitmap pixels in onDraw, which sends them
 * to the flood fill, the lasso path or a brush circle. Every ACTION_DOWN first pushes a copy of
 * current onto the undo list and clears redo. step moves bitmaps between the two lists. The static
 * field carries the input in and the result out.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.constants.StoreManager;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.listener.MultiTouchListener;
import com.miratix.photo.editor.collage.maker.support.Constants;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Refines a cut-out: Auto removes the touched colour region, Eraser rubs pixels out, Lasso cuts
 * inside or outside a drawn outline, Restore paints the photo back (the editor's original, else the
 * cut-out as it came in), Zoom moves and scales the picture; with undo and redo. Save hands the
 * result back in cutout (and in DripActivity.resultBmp when Drip opened the screen) with RESULT_OK.
 */
public class EraserBgActivity extends BaseActivity {
    /**
     * Must be set before the activity starts: onCreate reads its size straight away.
     */
    public static Bitmap cutout;

    /**
     * These indices are also positions in the tools, icons and texts arrays built in onCreate, so
     * their order must match.
     */
    private static final int AUTO = 0, ERASE = 1, LASSO = 2, RESTORE = 3, ZOOM = 4;
    /** Undo keeps this many steps, as the editor's history does; older copies are let go. */
    private static final int MAX_UNDO = 10;
    private int mode = ERASE;
    /**
     * original is only read, as the Restore shader. current is the bitmap shown and drawn into.
     */
    private Bitmap original, current;
    private final ArrayList<Bitmap> undo = new ArrayList<>(), redo = new ArrayList<>();
    /**
     * Built in bitmap pixels, after mapping, so the cut lines up with current at any image matrix.
     */
    private final Path lasso = new Path();
    private ImageView image;
    private StartPointSeekBar size, offset, threshold;
    private View lassoCut;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_eraser_bg);
        Bitmap photo = StoreManager.getCurrentOriginalBitmap(this);
        // Scaling to the cut-out's size matters because the Restore shader has no matrix: pixel
        // (x, y) of original must line up with pixel (x, y) of current.
        original = photo != null ? Bitmap.createScaledBitmap(photo, cutout.getWidth(), cutout.getHeight(), true) : cutout.copy(Bitmap.Config.ARGB_8888, false);
        // A mutable copy, so a Canvas can draw into it and the caller's bitmap stays untouched
        // until Save.
        current = cutout.copy(Bitmap.Config.ARGB_8888, true);
        image = findViewById(R.id.imageViewBackgroundCover);
        image.setImageBitmap(current);
        size = findViewById(R.id.seekBarSize);
        offset = findViewById(R.id.seekBarOffset);
        threshold = findViewById(R.id.seekBarThreshold);
        lassoCut = findViewById(R.id.lay_lasso_cut);

        int[] tools = {R.id.relativeLayoutAuto, R.id.relativeLayoutEraser, R.id.relativeLayoutLasso, R.id.relativeLayoutRestore, R.id.relativeLayoutZoom};
        ImageView[] icons = {findViewById(R.id.imageViewAuto), findViewById(R.id.imageViewEraser), findViewById(R.id.imageViewLasso), findViewById(R.id.imageViewRestore), findViewById(R.id.imageViewZoom)};
        TextView[] texts = {findViewById(R.id.textViewAuto), findViewById(R.id.textViewEraser), findViewById(R.id.textViewLasso), findViewById(R.id.textViewRestore), findViewById(R.id.textViewZoom)};
        for (int i = 0; i < tools.length; i++) {
            final int tool = i;
            findViewById(tools[i]).setOnClickListener(v -> {
                mode = tool;
                for (int k = 0; k < icons.length; k++) {
                    int c = getResources().getColor(k == tool ? R.color.mainColor : R.color.iconColor);
                    icons[k].setColorFilter(c);
                    texts[k].setTextColor(c);
                }
                threshold.setVisibility(tool == AUTO ? View.VISIBLE : View.GONE);
                size.setVisibility(tool == ERASE || tool == RESTORE ? View.VISIBLE : View.GONE);
                offset.setVisibility(tool == ERASE || tool == RESTORE ? View.VISIBLE : View.GONE);
                lassoCut.setVisibility(View.GONE);
                // Zoom hands touches to MultiTouchListener. Every other tool sends them back to
                // onDraw. Changing tool also hides the lasso cut buttons.
                image.setOnTouchListener(tool == ZOOM ? new MultiTouchListener(this, false) : this::onDraw);
            });
        }
        image.setOnTouchListener(this::onDraw);
        findViewById(R.id.imageViewCutInSide).setOnClickListener(v -> cutLasso(true));
        findViewById(R.id.imageViewCutOutSide).setOnClickListener(v -> cutLasso(false));
        findViewById(R.id.imageViewUndo).setOnClickListener(v -> step(undo, redo));
        findViewById(R.id.imageViewRedo).setOnClickListener(v -> step(redo, undo));
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.save_image_btn).setOnClickListener(v -> {
            // Hands over current itself, not a copy.
            cutout = current;
            if (Constants.VALUE_OPEN_FROM_DRIP.equals(getIntent().getStringExtra(Constants.KEY_OPEN_FROM))) DripActivity.resultBmp = current;
            setResult(RESULT_OK);
            finish();
        });
    }

    /** A touch on the picture, in the bitmap's pixels. */
    private boolean onDraw(View v, MotionEvent event) {
        // Inverting the image matrix turns view coordinates into bitmap pixels, so brush size and
        // fill seed are in the bitmap's pixels.
        Matrix inverse = new Matrix();
        image.getImageMatrix().invert(inverse);
        // For Eraser and Restore, the point is raised by the offset bar's value in view pixels so
        // the brush works above the finger: offset 100 turns a touch at y = 500 into y = 400
        // before mapping.
        float up = mode == ERASE || mode == RESTORE ? (float) offset.getProgress() : 0;
        float[] p = {event.getX() - image.getPaddingLeft(), event.getY() - image.getPaddingTop() - up};
        inverse.mapPoints(p);
        int action = event.getActionMasked();
        // Taken before any tool changes current, so one gesture is one undo step. For Lasso, the
        // later cut is undone to this snapshot.
        if (action == MotionEvent.ACTION_DOWN) save();
        if (mode == AUTO && action == MotionEvent.ACTION_DOWN) {
            erase((int) p[0], (int) p[1]);
        } else if (mode == LASSO) {
            // Each gesture starts a new outline. Later events extend it, and ACTION_UP closes it
            // and offers the inside and outside cuts.
            if (action == MotionEvent.ACTION_DOWN) { lasso.reset(); lasso.moveTo(p[0], p[1]); }
            else lasso.lineTo(p[0], p[1]);
            if (action == MotionEvent.ACTION_UP) { lasso.close(); lassoCut.setVisibility(View.VISIBLE); }
        } else if (mode == ERASE || mode == RESTORE) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (mode == ERASE) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            else { paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)); paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC)); }
            // The size bar is the diameter: 40 draws a circle of radius 20 bitmap pixels.
            new Canvas(current).drawCircle(p[0], p[1], (float) size.getProgress() / 2, paint);
        }
        image.invalidate();
        return true;
    }

    /** Auto: clears the region of colours near the touched one, grown from the touch. */
    private void erase(int x0, int y0) {
        int w = current.getWidth(), h = current.getHeight();
        // A tap that maps outside the bitmap does nothing.
        if (x0 < 0 || y0 < 0 || x0 >= w || y0 >= h) return;
        int[] px = new int[w * h];
        current.getPixels(px, 0, w, 0, 0, w, h);
        // Every pixel is compared with this seed colour, not with its neighbour, so the region
        // cannot drift step by step into other colours.
        int seed = px[y0 * w + x0];
        double t = threshold.getProgress();
        boolean[] seen = new boolean[px.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y0 * w + x0);
        seen[y0 * w + x0] = true;
        while (!queue.isEmpty()) {
            int i = queue.poll(), x = i % w, y = i / w;
            // The seed pixel is cleared whatever its colour. The seen flags stop a pixel from
            // being queued twice.
            px[i] = 0;
            // -1 marks a neighbour past the edge. Only the four side neighbours grow the region.
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next)
                if (j >= 0 && !seen[j] && (px[j] >>> 24) != 0 && distance(px[j], seed) <= t) { seen[j] = true; queue.add(j); }
        }
        current.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static double distance(int a, int c) {
        // Euclidean distance over red, green and blue, ignoring alpha, from 0 to about 441.7. For
        // example, seed (200,0,0) and pixel (190,10,0) give √200 ≈ 14.1, which is cleared when the
        // threshold is 15 or more.
        return Math.sqrt(Math.pow(((a >> 16) & 255) - ((c >> 16) & 255), 2) + Math.pow(((a >> 8) & 255) - ((c >> 8) & 255), 2) + Math.pow((a & 255) - (c & 255), 2));
    }

    private void cutLasso(boolean inside) {
        Path path = new Path(lasso);
        // INVERSE_WINDING fills everything outside the outline, so CLEAR erases the outside and
        // keeps the inside.
        if (!inside) path.setFillType(Path.FillType.INVERSE_WINDING);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        new Canvas(current).drawPath(path, paint);
        lassoCut.setVisibility(View.GONE);
        image.invalidate();
    }

    private void save() {
        undo.add(current.copy(Bitmap.Config.ARGB_8888, true));
        // At the eleventh snapshot the oldest one is dropped.
        if (undo.size() > MAX_UNDO) undo.remove(0);
        // A new edit makes the redo steps meaningless.
        redo.clear();
    }

    private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (from.isEmpty()) return;
        // current moves to the other list, so undo followed by redo returns the same bitmap.
        to.add(current);
        current = from.remove(from.size() - 1);
        image.setImageBitmap(current);
    }
}
