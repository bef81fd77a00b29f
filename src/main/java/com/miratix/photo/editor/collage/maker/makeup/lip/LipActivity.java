/*
 * Lets the user lay one of three makeup effects over a face photo. onCreate picks the mode and
 * palette, loads the photo and wires a colour list and a strength bar. Each change stores the
 * choice in a field and calls apply(). Every branch of apply() starts again from the inherited
 * source bitmap, so effects never stack. The result is kept in edited, which the preview, the
 * before/after compare and Save all read.
 */
package com.miratix.photo.editor.collage.maker.makeup.lip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ActivityLipBinding;
import com.miratix.photo.editor.collage.maker.makeup.FaceEditorActivity;
import com.miratix.photo.editor.collage.maker.makeup.helper.ColorAdapter;
import com.miratix.photo.editor.collage.maker.makeup.helper.MakeupActivity;

/**
 * Lip colour, blush and foundation ("isBlushChecked" picks the mode). A colour from the list is laid
 * on the lips (between the outer and inner lip points), on the cheeks, or on the face less eyes,
 * brows and mouth, at the strength of the bar. Save returns it with result code 200.
 */
public class LipActivity extends MakeupActivity {
    /**
     * The palette that onCreate gives the colour list follows the mode. Every entry is fully
     * opaque, so none can equal 0.
     */
    static final int[] LIPS = {0xFFC2185B, 0xFFD32F2F, 0xFFAD1457, 0xFFE57373, 0xFF8E2438, 0xFFFF7043, 0xFF6A1B9A};
    static final int[] BLUSH = {0xFFF48FB1, 0xFFFF8A80, 0xFFEF9A9A, 0xFFFFAB91, 0xFFCE93D8};
    static final int[] FOUNDATION = {0xFFF5D6C6, 0xFFEAC0A0, 0xFFD9A47E, 0xFFB98260, 0xFF8D5A3B};
    ActivityLipBinding binding;
    FaceEditorActivity.Options mode;
    ImageView photo;
    Bitmap edited;
    /**
     * A color of 0 means nothing has been picked yet, and apply() returns early until a colour is
     * tapped. strength is a percentage, starting at 50.
     */
    int color, strength = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mode = (FaceEditorActivity.Options) getIntent().getSerializableExtra("isBlushChecked");
        // A missing extra falls back to lip colour.
        if (mode == null) mode = FaceEditorActivity.Options.LIPCOLOR;
        binding.txtTitle.setText(mode == FaceEditorActivity.Options.BLUSH ? R.string.makeup_blush
                : mode == FaceEditorActivity.Options.FOUNDATION ? R.string.makeup_foundation : R.string.makeup_lips);
        edited = load();
        // With no photo to edit, the screen closes before any view is wired.
        if (edited == null) {
            finish();
            return;
        }
        photo = showPhoto(binding.beautyView, edited);
        int[] colors = mode == FaceEditorActivity.Options.BLUSH ? BLUSH : mode == FaceEditorActivity.Options.FOUNDATION ? FOUNDATION : LIPS;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new ColorAdapter(colors, c -> {
            color = c;
            apply();
        }));
        onSeek(binding.lipSeekBar, v -> {
            // Clamping keeps the alpha that apply() derives within 0..255.
            strength = Math.max(0, Math.min(100, v));
            apply();
        });
        // compare gets a supplier rather than a bitmap so it reads the latest edited after each
        // apply().
        compare(binding.beforeAfteLipLayout, photo, () -> edited);
        binding.icBack.setOnClickListener(v -> finish());
        // If no colour has been picked, this hands back the photo as loaded.
        binding.btnSave.setOnClickListener(v -> giveBack(edited, 200));
    }

    void apply() {
        if (face == null || color == 0) return;
        // With integer division, strength 50 gives 50*255/100 = 127.
        int alpha = strength * 255 / 100;
        if (mode == FaceEditorActivity.Options.LIPCOLOR) {
            // The outer lip points and the inner ring are joined under EVEN_ODD, so the mouth
            // opening is a hole and stays unpainted.
            Path lips = poly(48, 59);
            lips.addPath(poly(60, 67));
            lips.setFillType(Path.FillType.EVEN_ODD);
            edited = tint(source, lips, color, alpha);
        } else if (mode == FaceEditorActivity.Options.BLUSH) {
            edited = source.copy(Bitmap.Config.ARGB_8888, true);
            Canvas c = new Canvas(edited);
            // Each pair of face points gives one cheek. The centre lies midway between them and
            // the radius is 0.45 of their distance, kept at least 1 because RadialGradient rejects
            // radii of 0 or less.
            for (int[] side : new int[][]{{2, 31}, {14, 35}}) {
                float x = (face[side[0]].x + face[side[1]].x) / 2, y = (face[side[0]].y + face[side[1]].y) / 2;
                float r = Math.max(1, (float) Math.hypot(face[side[0]].x - face[side[1]].x, face[side[0]].y - face[side[1]].y) * 0.45f);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Blush uses three quarters of the alpha. For example, strength 100 gives 255*3/4
                // = 191.
                int cc = Color.argb(alpha * 3 / 4, Color.red(color), Color.green(color), Color.blue(color));
                // The gradient ends in the same colour with alpha 0, so each circle fades out at
                // its rim.
                p.setShader(new RadialGradient(x, y, r, cc, cc & 0x00FFFFFF, Shader.TileMode.CLAMP));
                c.drawCircle(x, y, r, p);
            }
        } else {
            // The tone goes on a layer shaped like the face, with eyes, brows and mouth cut out.
            Bitmap layer = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(layer);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(color);
            c.drawPath(faceOutline(), p);
            // CLEAR erases the listed regions from the layer so that tone never lands on them.
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (int[] part : new int[][]{{36, 41}, {42, 47}, {48, 59}, {17, 21}, {22, 26}}) c.drawPath(poly(part[0], part[1]), p);
            edited = source.copy(Bitmap.Config.ARGB_8888, true);
            Paint over = new Paint();
            // The layer goes on at half the alpha. For example, strength 50 gives 127/2 = 63.
            over.setAlpha(alpha / 2);
            new Canvas(edited).drawBitmap(layer, 0, 0, over);
        }
        photo.setImageBitmap(edited);
    }
}
