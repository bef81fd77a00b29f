/*
 * Makes mirror variants of BitmapTransfer.bitmap. mirror tiles one source rectangle over a grid,
 * flipping alternate tiles, following a row of MODES_2D. mirror3D puts the photo into part of the
 * frame and a faded, perspective-warped reflection into the rest. Each button shows its variant
 * drawn from a 96×96 thumbnail and renders it at full size when tapped. show keeps the latest
 * render in result, which Save writes back to BitmapTransfer.bitmap before returning RESULT_OK.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ActivityMirrorBinding;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;

/** Mirrors the photo from BitmapTransfer.bitmap: 15 flat (2D) layouts and 24 perspective reflections (3D). */
public class MirrorActivity extends AppCompatActivity {
    /** {tiles across, tiles down, source rectangle x0 y0 x1 y1 (fractions), first tile flipped across, down}. */
    static final float[][] MODES_2D = {
            {2, 1, 0, 0, .5f, 1, 0, 0}, {2, 1, .5f, 0, 1, 1, 1, 0}, {1, 2, 0, 0, 1, .5f, 0, 0}, {1, 2, 0, .5f, 1, 1, 0, 1},
            {2, 2, 0, 0, .5f, .5f, 0, 0}, {2, 2, .5f, 0, 1, .5f, 1, 0}, {2, 2, 0, .5f, .5f, 1, 0, 1}, {2, 2, .5f, .5f, 1, 1, 1, 1},
            {2, 1, 0, 0, 1, 1, 0, 0}, {1, 2, 0, 0, 1, 1, 0, 0}, {2, 2, 0, 0, 1, 1, 0, 0}, {3, 1, 0, 0, 1 / 3f, 1, 0, 0},
            {1, 3, 0, 0, 1, 1 / 3f, 0, 0}, {4, 1, 0, 0, .25f, 1, 0, 0}, {3, 3, 1 / 3f, 1 / 3f, 2 / 3f, 2 / 3f, 0, 0}};
    private ActivityMirrorBinding binding;
    /**
     * result is what Save hands back: the last render passed to show.
     */
    private Bitmap source, result;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMirrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        source = BitmapTransfer.bitmap;
        imageView = new ImageView(this);
        binding.layoutMirrorActivity.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // extractThumbnail scales and centre-crops to 96×96, so the button previews are square.
        Bitmap thumb = ThumbnailUtils.extractThumbnail(source, 96, 96);
        RoundedImageView[] flat = {binding.buttonM1, binding.buttonM2, binding.buttonM3, binding.buttonM4, binding.buttonM5, binding.buttonM6, binding.buttonM7, binding.buttonM8, binding.buttonM9, binding.buttonM10, binding.buttonM11, binding.buttonM12, binding.buttonM13, binding.buttonM14, binding.buttonM15};
        RoundedImageView[] deep = {binding.button3d1, binding.button3d2, binding.button3d3, binding.button3d4, binding.button3d5, binding.button3d6, binding.button3d7, binding.button3d8, binding.button3d9, binding.button3d10, binding.button3d11, binding.button3d12, binding.button3d13, binding.button3d14, binding.button3d15, binding.button3d16, binding.button3d17, binding.button3d18, binding.button3d19, binding.button3d20, binding.button3d21, binding.button3d22, binding.button3d23, binding.button3d24};
        // Button i uses MODES_2D row i. The 15 buttons match the 15 rows, so the two must stay the
        // same length.
        for (int i = 0; i < flat.length; i++) {
            float[] mode = MODES_2D[i];
            flat[i].setImageBitmap(mirror(thumb, mode));
            // Each tap renders again from the full-size source. mode is captured for each
            // iteration.
            flat[i].setOnClickListener(v -> show(mirror(source, mode)));
        }
        for (int i = 0; i < deep.length; i++) {
            int mode = i;
            deep[i].setImageBitmap(mirror3D(thumb, mode));
            // The 24 buttons cover 4 sides × 6 depths, the range mirror3D decodes.
            deep[i].setOnClickListener(v -> show(mirror3D(source, mode)));
        }
        // Gives result a value, so Save works before any tap.
        show(mirror(source, MODES_2D[0]));
        binding.linearLayout2D.setOnClickListener(v -> tab(0));
        binding.linearLayout3D.setOnClickListener(v -> tab(1));
        tab(0);
        binding.imageViewCloseDrip.setOnClickListener(v -> onBackPressed());
        binding.imageViewSaveDrip.setOnClickListener(v -> {
            BitmapTransfer.bitmap = result;
            Intent intent = new Intent();
            intent.putExtra("MESSAGE", "done");
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void tab(int child) {
        binding.mirrorViewFlipper.setDisplayedChild(child);
        binding.textView2D.setTextColor(ContextCompat.getColor(this, child == 0 ? R.color.mainColor : R.color.white));
        binding.textView3D.setTextColor(ContextCompat.getColor(this, child == 1 ? R.color.mainColor : R.color.white));
    }

    private void show(Bitmap bitmap) {
        result = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    /** The source rectangle drawn into each tile of a grid the photo's size, every other tile flipped. */
    static Bitmap mirror(Bitmap src, float[] m) {
        // The output has the source's size whatever the grid.
        int w = src.getWidth(), h = src.getHeight(), tx = (int) m[0], ty = (int) m[1];
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // For row {2,1,0,0,.5,1,0,0} on a 1000×800 photo, from is (0,0,500,800), the left half,
        // drawn into two tiles 500 wide.
        Rect from = new Rect(Math.round(m[2] * w), Math.round(m[3] * h), Math.round(m[4] * w), Math.round(m[5] * h));
        for (int i = 0; i < tx; i++) {
            for (int j = 0; j < ty; j++) {
                RectF to = new RectF(i * w / (float) tx, j * h / (float) ty, (i + 1) * w / (float) tx, (j + 1) * h / (float) ty);
                canvas.save();
                // A tile is flipped when its index plus the row's flip value is odd, with the
                // scale taken about the tile's centre so it stays in place. With flip value 0,
                // tile 1 shows the left half mirrored. For the right-half row with flip value 1,
                // tile 0 is mirrored instead.
                canvas.scale((i + (int) m[6]) % 2 == 1 ? -1 : 1, (j + (int) m[7]) % 2 == 1 ? -1 : 1, to.centerX(), to.centerY());
                canvas.drawBitmap(src, from, to, paint);
                canvas.restore();
            }
        }
        return out;
    }

    /**
     * The photo in 60% of the frame and its reflection in the rest, narrowing away from it in
     * perspective: mode % 4 picks the side (below, above, right, left), mode / 4 the depth.
     */
    static Bitmap mirror3D(Bitmap src, int mode) {
        int w = src.getWidth(), h = src.getHeight(), side = mode % 4;
        // mode / 4 runs from 0 to 5, giving an inset of 10%, 16% and so on up to 40% of the width
        // or height at the reflection's far edge.
        float dx = (0.1f + 0.06f * (mode / 4)) * w, dy = (0.1f + 0.06f * (mode / 4)) * h;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Black shows in the corners left by the narrowing reflection.
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        float a = .6f * h, b = .4f * h, c = .6f * w, d = .4f * w;
        // The photo sits away from its reflection: top 60% for below, bottom 60% for above, left
        // 60% for right, right 60% for left.
        RectF[] main = {new RectF(0, 0, w, a), new RectF(0, b, w, h), new RectF(0, 0, c, h), new RectF(d, 0, w, h)};
        // where the source corners top-left, top-right, bottom-right, bottom-left of the reflection go
        float[][] mirror = {{dx, h, w - dx, h, w, a, 0, a}, {0, b, w, b, w - dx, 0, dx, 0},
                {w, dy, c, 0, c, h, w, h - dy}, {d, 0, 0, dy, 0, h - dy, d, h}};
        canvas.drawBitmap(src, null, main[side], paint);
        Matrix matrix = new Matrix();
        // Four point pairs give a full perspective map. For side 0 on 1000×800, dx = 100 and a =
        // 480: the source's top edge goes to 100–900 at y = 800 and its bottom edge spans y = 480.
        // The copy is upside down, touching the photo and narrowing away from it.
        matrix.setPolyToPoly(new float[]{0, 0, w, 0, w, h, 0, h}, 0, mirror[side], 0, 4);
        // Set after the photo is drawn, so only the reflection is faded, at 150 of 255.
        paint.setAlpha(150);
        canvas.drawBitmap(src, matrix, paint);
        return out;
    }
}
