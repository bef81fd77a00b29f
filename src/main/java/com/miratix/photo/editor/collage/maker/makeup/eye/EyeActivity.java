/*
 * The screen keeps two bitmaps: edited, the photo with every committed change, and preview, a
 * single pending change. Opening a mode, picking a colour or releasing the bar runs update, which
 * rebuilds preview from edited with the current mode, strength and colour, so moving the bar never
 * stacks effects. Done copies preview into edited and close discards it. Landmark points 36–41 and
 * 42–47 outline the two eyes, and update places no effect without landmarks.
 */
package com.miratix.photo.editor.collage.maker.makeup.eye;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.miratix.photo.editor.collage.maker.databinding.ActivityEyeBinding;
import com.miratix.photo.editor.collage.maker.makeup.helper.Landmark;
import com.miratix.photo.editor.collage.maker.makeup.helper.ColorAdapter;
import com.miratix.photo.editor.collage.maker.makeup.helper.MakeupActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Eyes: colour (tints the eyes), enlarge (magnifies around each eye), brighten and eye bags
 * (lightens and smooths the area under each eye, along Landmark's dark path). A mode shows its bar
 * (and for colour its list); done keeps the change, close drops it. Save returns result code 100.
 */
public class EyeActivity extends MakeupActivity {
    /**
     * These are the swatches offered in the colour list; the first one is the starting colour.
     */
    static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFF6D4C41, 0xFF8E24AA, 0xFF9E9E9E, 0xFF00ACC1};
    /**
     * These are the mode ids; update treats any value other than COLOR, BRIGHT and BAG, such as
     * ENLARGE, as enlarge.
     */
    static final int COLOR = 0, ENLARGE = 1, BRIGHT = 2, BAG = 3;
    ActivityEyeBinding binding;
    ImageView photo;
    /**
     * Every effect starts from edited, the committed photo; preview is null whenever no change is
     * pending.
     */
    Bitmap edited, preview;
    int mode, strength = 50, color = COLORS[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEyeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // load fills source, and also face when a face was found; a null result means the photo
        // could not be read.
        edited = load();
        if (edited == null) {
            finish();
            return;
        }
        photo = showPhoto(binding.beautyLayout, edited);
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.myRecyclerView.setAdapter(new ColorAdapter(COLORS, c -> {
            color = c;
            update();
        }));
        binding.eyeColorLayout.setOnClickListener(v -> open(COLOR));
        binding.eyeEnlargeLayout.setOnClickListener(v -> open(ENLARGE));
        binding.eyeBrightLayout.setOnClickListener(v -> open(BRIGHT));
        binding.eyeBagLayout.setOnClickListener(v -> open(BAG));
        onSeek(binding.seekBar, v -> {
            // The value is clamped to 0..100 because the alpha and enlarge factors in update
            // assume that range.
            strength = Math.max(0, Math.min(100, v));
            update();
        });
        binding.doneBtn.setOnClickListener(v -> {
            // preview stays null when update returned early for lack of a face, so in that case
            // edited is kept as it was.
            if (preview != null) edited = preview;
            close();
        });
        binding.closebtn.setOnClickListener(v -> close());
        // While the button is held, the original source shows; on release the view shows the
        // pending preview, or else the committed photo.
        compare(binding.beforeAfterEyeLayout, photo, () -> preview != null ? preview : edited);
        binding.icBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> giveBack(preview != null ? preview : edited, 100));
        // This starts the screen in the mode picker with no preview pending.
        close();
    }

    void open(int m) {
        mode = m;
        binding.eyeModes.setVisibility(View.GONE);
        binding.closeDone.setVisibility(View.VISIBLE);
        binding.seekBarLayout.setVisibility(View.VISIBLE);
        binding.recycleViewLayout.setVisibility(m == COLOR ? View.VISIBLE : View.GONE);
        update();
    }

    void close() {
        preview = null;
        photo.setImageBitmap(edited);
        binding.eyeModes.setVisibility(View.VISIBLE);
        binding.closeDone.setVisibility(View.GONE);
        binding.seekBarLayout.setVisibility(View.GONE);
        binding.recycleViewLayout.setVisibility(View.GONE);
    }

    void update() {
        // Without landmarks no effect can be placed, so the shown photo stays unchanged.
        if (face == null) return;
        Path eyes = poly(36, 41);
        eyes.addPath(poly(42, 47));
        // Strength 50 gives an alpha of 127, and the colour mode halves that to 63 of 255, which
        // gives a faint tint.
        int alpha = strength * 255 / 100;
        if (mode == COLOR) {
            preview = tint(edited, eyes, color, alpha / 2);
        } else if (mode == BRIGHT) {
            preview = masked(brighten(edited, strength), eyes);
        } else if (mode == BAG) {
            Path bags = new Path();
            // The loop runs twice: e = 36 for one eye and e = 42 for the other, six points each.
            for (int e = 36; e <= 42; e += 6) {
                List<Landmark> eye = new ArrayList<>();
                for (int i = e; i < e + 6; i++) eye.add(new Landmark(new PointF(face[i].x, face[i].y), i));
                // The extended path is traced in order and then closed, and the result becomes
                // that eye's bag area.
                List<Landmark> path = Landmark.generateExtendedLandmarksForDarkPath(eye, 2, 10);
                Path p = new Path();
                p.moveTo(path.get(0).getPosition().x, path.get(0).getPosition().y);
                for (Landmark l : path) p.lineTo(l.getPosition().x, l.getPosition().y);
                p.close();
                bags.addPath(p);
            }
            // The photo is brightened at half strength, blurred with a radius of 3, and the result
            // is kept only inside the two bag areas.
            preview = masked(blur(brighten(edited, strength / 2), 3), bags);
        } else {
            preview = enlarge(edited, strength);
        }
        photo.setImageBitmap(preview);
    }

    /** The effect inside the area, the edited photo elsewhere. */
    Bitmap masked(Bitmap effect, Path area) {
        // The area is painted opaque on a transparent layer. SRC_IN then keeps the effect's pixels
        // only where that layer is covered, with the anti-aliased edges blending partly. The layer
        // is then drawn over a copy of edited.
        Bitmap layer = Bitmap.createBitmap(edited.getWidth(), edited.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(layer);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.drawPath(area, p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(effect, 0, 0, p);
        Bitmap out = edited.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(layer, 0, 0, null);
        return out;
    }

    /** Magnifies a circle around each eye's centre; strength 100 scales its middle by 1.3. */
    Bitmap enlarge(Bitmap bmp, int amount) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] src = new int[w * h];
        bmp.getPixels(src, 0, w, 0, 0, w, h);
        int[] out = src.clone();
        // Strength 100 gives k = 0.3, so the pixel at the centre samples from 0.7 of its own
        // distance to the centre.
        float k = amount / 100f * 0.3f;
        for (int e = 36; e <= 42; e += 6) {
            float cx = 0, cy = 0;
            for (int i = e; i < e + 6; i++) {
                // The eye's centre is the mean of its six landmark points.
                cx += face[i].x / 6;
                cy += face[i].y / 6;
            }
            // The radius is 1.2 times the horizontal span between points e and e+3, so a span of
            // 40 px gives 48. The floor of 2 keeps the division below away from zero.
            float r = Math.max(2, Math.abs(face[e + 3].x - face[e].x) * 1.2f);
            for (int y = (int) Math.max(0, cy - r); y < Math.min(h, cy + r); y++)
                for (int x = (int) Math.max(0, cx - r); x < Math.min(w, cx + r); x++) {
                    float d = (float) Math.hypot(x - cx, y - cy) / r;
                    if (d >= 1) continue;
                    // f runs from 1 - k at the centre to 1 at the rim, so the edge of the circle
                    // meets the untouched pixels without a seam.
                    float f = 1 - k * (1 - d * d);
                    int sx = Math.round(cx + (x - cx) * f), sy = Math.round(cy + (y - cy) * f);
                    // Samples are always read from src, so where the two circles overlap, the
                    // second eye samples unmagnified pixels. The clamping keeps each sample inside
                    // the bitmap.
                    out[y * w + x] = src[Math.max(0, Math.min(h - 1, sy)) * w + Math.max(0, Math.min(w - 1, sx))];
                }
        }
        // The copy returns a mutable bitmap, like the other helpers do.
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }
}
