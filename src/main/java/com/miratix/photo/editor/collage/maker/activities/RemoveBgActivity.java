/*
 * Replaces what surrounds the cut-out person: the background ImageView shows a colour-adjusted
 * background, and the cover view shows the smoothed cut-out. The background is white, a list
 * asset, or a gallery image. Every control writes one field and calls update(), which rebuilds the
 * background bitmap and the cover. render() draws the same two layers at the photo's size for
 * done(). The adjust bar edits whichever of the five values was tapped last.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.DripAdapter;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import java.io.InputStream;

/**
 * Background change: the person stays and the background around the cut-out becomes white, a
 * list background or a gallery photo, which brightness, contrast, exposure, hue and saturation
 * adjust. "Original" shows the photo as it came in.
 */
public class RemoveBgActivity extends ToolActivity {
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    private static final int IMAGE_GALLERY_REQUEST = 20;
    /**
     * background holds the adjusted backdrop, cover holds the photo and later the smoothed
     * cut-out, and wings shows the original photo on demand.
     */
    private ImageView background, wings, cover;
    private Bitmap backgroundArt;
    private DripAdapter backgrounds;
    private final int[] adjust = new int[5]; // brightness, contrast, exposure, hue, saturation: -100..100
    /**
     * selected indexes adjust[] (0 is brightness) and starts at brightness; smooth is the edge
     * blur radius.
     */
    private int selected, smooth;
    private StartPointSeekBar seekbarAdjust;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_remove_bg);
        photo = photo();
        background = findViewById(R.id.imageViewBackground);
        wings = findViewById(R.id.imageViewWings);
        cover = findViewById(R.id.imageViewBackgroundCover);
        cover.setImageBitmap(photo);
        // update is the callback, so the cover switches from the photo to the cut-out once
        // cropping finishes.
        cutOut(findViewById(R.id.crop_progress_bar), this::update);

        // The list holds "none" and then background_1..background_6 from assets/removebg; "none"
        // sets backgroundArt to null, which brings back white.
        backgrounds = artList(findViewById(R.id.recyclerViewStyle), "removebg", "background", 6, R.layout.item_view, (v, pos) -> {
            backgroundArt = art(backgrounds, "removebg", pos);
            update();
        });
        // The gallery result comes back with IMAGE_GALLERY_REQUEST and is decoded in
        // onActivityResult.
        findViewById(R.id.imageViewPicker).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), IMAGE_GALLERY_REQUEST));
        View bgPanel = findViewById(R.id.linLayoutBg), adjustPanel = findViewById(R.id.constraintAdjust);
        TabLayout tabs = findViewById(R.id.tabLayout);
        tabs.addTab(tabs.newTab().setText(R.string.drip_background));
        tabs.addTab(tabs.newTab().setText(R.string.drip_adjust));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the background list and tab 1 shows the adjust controls; only one
                // panel is visible at a time.
                bgPanel.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                adjustPanel.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }
            public void onTabUnselected(TabLayout.Tab tab) { }
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        seekbarAdjust = findViewById(R.id.seekbar_adjust);
        int[] buttons = {R.id.ll_img_brightness, R.id.ll_img_contrast, R.id.ll_img_exposure, R.id.ll_img_hue, R.id.ll_img_saturation};
        int[] indicators = {R.id.indicator_brightness, R.id.indicator_contrast, R.id.indicator_exposure, R.id.indicator_hue, R.id.indicator_saturation};
        for (int i = 0; i < buttons.length; i++) {
            final int k = i;
            findViewById(buttons[i]).setOnClickListener(v -> {
                selected = k;
                for (int j = 0; j < indicators.length; j++) findViewById(indicators[j]).setVisibility(j == k ? View.VISIBLE : View.INVISIBLE);
                // Moves the bar to the stored value of the newly picked parameter, so it shows
                // that parameter's setting and not the previous one's.
                seekbarAdjust.setProgress(adjust[k]);
            });
        }
        // Marks brightness, matching selected's starting value of 0.
        findViewById(indicators[0]).setVisibility(View.VISIBLE);
        // Writes into whichever slot selected points to at that moment.
        seekbarAdjust.setOnSeekBarChangeListener(listener(value -> adjust[selected] = value));
        ((StartPointSeekBar) findViewById(R.id.seekBarSmooth)).setOnSeekBarChangeListener(listener(value -> smooth = value));
        // Original puts the untouched photo into wings and shows it; Current hides wings again.
        findViewById(R.id.linearLayoutOriginalImage).setOnClickListener(v -> { wings.setImageBitmap(photo); wings.setVisibility(View.VISIBLE); });
        findViewById(R.id.linearLayoutCurrentImage).setOnClickListener(v -> wings.setVisibility(View.GONE));
        findViewById(R.id.imageViewCloseWings).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imageViewSaveWings).setOnClickListener(v -> done());
        update();
    }

    /**
     * Lets one listener factory write to different fields: adjust[selected] or smooth.
     */
    private interface IntSetter {
        void set(int value);
    }

    private StartPointSeekBar.OnSeekBarChangeListener listener(IntSetter setter) {
        // Truncates the bar's float value to int, then rebuilds the preview.
        return (StartPointSeekBar.OnValueChangeListener) (bar, value) -> { setter.set((int) value); update(); };
    }

    private void update() {
        // Builds a new photo-sized bitmap on every change, so the preview matches render()'s size.
        Bitmap bg = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        drawBackground(new Canvas(bg));
        background.setImageBitmap(bg);
        // Until the cut-out exists, cover keeps the photo set in onCreate.
        if (cutout != null) cover.setImageBitmap(smooth(cutout, smooth));
    }

    private void drawBackground(Canvas canvas) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix()));
        // A 1x1 white bitmap that drawCover stretches over the whole canvas. Because it goes
        // through the same paint, the adjustments also tint plain white.
        Bitmap white = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        // drawCover scales the art to fill the canvas and crops the overflow equally from both
        // sides. A 1000x500 image in an 800x800 canvas uses scale 1.6 and source rect
        // 250,0,750,500.
        drawCover(canvas, backgroundArt != null ? backgroundArt : white, new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
    }

    /** Brightness, contrast, exposure, hue and saturation as one colour matrix. */
    private ColorMatrix matrix() {
        ColorMatrix m = new ColorMatrix();
        // Each value runs from -100 to 100. Brightness adds up to ±128; contrast c runs from 0 to
        // 2; exposure multiplies by 2^(v/100), from 0.5 to 2. The offset t keeps mid-grey 128 in
        // place under contrast: with c=2, t=-128, and 128·2-128 = 128.
        float b = adjust[0] * 1.28f, c = 1 + adjust[1] / 100f, e = (float) Math.pow(2, adjust[2] / 100f), t = 128 * (1 - c);
        // Per channel, out = c·e·in + t + b; alpha passes through unchanged.
        m.postConcat(new ColorMatrix(new float[]{c * e, 0, 0, 0, t + b, 0, c * e, 0, 0, t + b, 0, 0, c * e, 0, t + b, 0, 0, 0, 1, 0}));
        ColorMatrix hue = new ColorMatrix();
        // -100..100 becomes -180..180 degrees, applied as rotations about the red, green and blue
        // axes in turn.
        float deg = adjust[3] * 1.8f;
        hue.setRotate(0, deg);
        ColorMatrix g = new ColorMatrix();
        g.setRotate(1, deg);
        hue.postConcat(g);
        g.setRotate(2, deg);
        hue.postConcat(g);
        // postConcat applies its argument after what m already holds, so the order is linear
        // terms, then hue, then saturation.
        m.postConcat(hue);
        ColorMatrix s = new ColorMatrix();
        // Saturation goes from 0 (grey) at -100, through 1 (unchanged) at 0, to 2 at +100.
        s.setSaturation(1 + adjust[4] / 100f);
        m.postConcat(s);
        return m;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_GALLERY_REQUEST && resultCode == RESULT_OK && data != null) {
            // If the stream can't be opened, a toast shows and the previous background stays. If
            // decoding yields null, drawBackground falls back to white.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                backgroundArt = BitmapFactory.decodeStream(in);
                update();
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.Something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected Bitmap render() {
        Bitmap out = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawBackground(canvas);
        // The cut-out is already the photo's size, so it is drawn at the origin without scaling;
        // before it arrives, the whole photo is drawn.
        canvas.drawBitmap(cutout != null ? smooth(cutout, smooth) : photo, 0, 0, null);
        return out;
    }
}
