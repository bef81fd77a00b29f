/*
 * Builds the Art screen from three stacked DripViews: the photo as an optional background, a
 * tinted style, and the person on top. onCreate loads the photo, starts the cut-out, and connects
 * each control to a field. Every control then calls update(), which pushes all the state back to
 * the views. render() draws the same layers, in the same order, at the photo's size for done().
 * The person layer shows the plain photo until the cut-out callback sets person.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miratix.photo.editor.collage.maker.Editor.DripView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.DripAdapter;
import com.miratix.photo.editor.collage.maker.drip.TouchListener;
import com.miratix.photo.editor.collage.maker.support.Constants;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.DripFrameLayout;
import com.miratix.photo.editor.collage.maker.utils.FlipDirection;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Art: the cut-out person over a chosen style in a chosen colour, on white or on the photo, with
 * edge smoothing, the eraser and a flip of the style.
 */
public class PortraitActivity extends ToolActivity {
    /**
     * Bottom to top: the optional photo, the tinted style, and the person (or the photo until the
     * cut-out arrives).
     */
    private DripView dripViewBackground, dripViewStyle, dripViewImage;
    private DripFrameLayout frame;
    private DripAdapter styles;
    /**
     * style is null for the list's "none" entry; person stays null until cutOut's callback runs.
     */
    private Bitmap style, person;
    /**
     * smooth is the edge blur radius passed to ToolActivity.smooth, where 0 leaves the cut-out
     * unchanged.
     */
    private int color, smooth;
    /**
     * Toggled by the photo tab; when false, only the white frame shows behind the style.
     */
    private boolean photoBackground;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_portrait);
        photo = photo();
        color = getResources().getColor(R.color.mainColor);
        frame = findViewById(R.id.frameLayoutBackground);
        dripViewBackground = findViewById(R.id.dripViewBackground);
        dripViewStyle = findViewById(R.id.dripViewStyle);
        dripViewImage = findViewById(R.id.dripViewImage);
        dripViewImage.setOnTouchListenerCustom(new TouchListener());
        dripViewImage.setImageBitmap(photo);
        // The callback copies the scaled cut-out into person, so update() and render() switch from
        // the photo to the person.
        cutOut(findViewById(R.id.crop_progress_bar), () -> { person = cutout; update(); });

        // The list holds "none" and then style_1..style_6 from assets/portrait. Position 3, for
        // example, loads portrait/style_3.webp, and position 0 clears the style.
        styles = artList(findViewById(R.id.recyclerViewStyle), "portrait", "style", 6, R.layout.item_view, (v, pos) -> { style = art(styles, "portrait", pos); update(); });
        ColorSlider slider = findViewById(R.id.color_slider);
        slider.setListener((position, c) -> { color = c; update(); });
        findViewById(R.id.imageViewColorPicker).setOnClickListener(v -> new AmbilWarnaDialog(this, color, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            public void onOk(AmbilWarnaDialog d, int c) { color = c; update(); }
            public void onCancel(AmbilWarnaDialog d) { }
        }).show());
        ((StartPointSeekBar) findViewById(R.id.seekBarSmooth)).setOnSeekBarChangeListener((StartPointSeekBar.OnValueChangeListener) (bar, value) -> { smooth = (int) value; update(); });
        // Flips the current bitmap, so repeated taps alternate. Picking a list entry reloads the
        // asset unflipped.
        findViewById(R.id.linearLayoutFlip).setOnClickListener(v -> { if (style != null) { style = flip(style, FlipDirection.HORIZONTAL); update(); } });
        findViewById(R.id.linearLayoutEraser).setOnClickListener(v -> {
            // The eraser is reachable only once the cut-out exists; earlier taps do nothing.
            if (cutout == null) return;
            EraserBgActivity.cutout = cutout;
            // Request code 1024 is the one onActivityResult checks before taking
            // EraserBgActivity.cutout back.
            startActivityForResult(new Intent(this, EraserBgActivity.class).putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL), 1024);
        });
        // The three arrays line up by index with highlight(): 0 is style, 1 is photo, 2 is colour.
        ImageView[] icons = {findViewById(R.id.imageViewStyle), findViewById(R.id.imageViewBg), findViewById(R.id.imageViewColor)};
        TextView[] texts = {findViewById(R.id.textViewStyle), findViewById(R.id.textViewBg), findViewById(R.id.textViewColor)};
        View colorPanel = findViewById(R.id.linLayoutColor), stylePanel = findViewById(R.id.recyclerViewStyle);
        findViewById(R.id.linearLayoutStyle).setOnClickListener(v -> { highlight(icons, texts, 0); stylePanel.setVisibility(View.VISIBLE); colorPanel.setVisibility(View.GONE); });
        // The photo tab puts the photo itself behind the person, or takes it away again.
        findViewById(R.id.linearLayoutBg).setOnClickListener(v -> { highlight(icons, texts, 1); photoBackground = !photoBackground; update(); });
        findViewById(R.id.linearLayoutColor).setOnClickListener(v -> { highlight(icons, texts, 2); stylePanel.setVisibility(View.GONE); colorPanel.setVisibility(View.VISIBLE); });
        // The screen opens on the style tab, with the style list visible.
        highlight(icons, texts, 0);
        findViewById(R.id.imageViewCloseDrip).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imageViewSaveDrip).setOnClickListener(v -> done());
        // The first pass runs before the cut-out arrives, so the person view keeps the photo set
        // above.
        update();
    }

    private void update() {
        frame.setBackgroundColor(Color.WHITE);
        dripViewBackground.setImageBitmap(photoBackground ? photo : null);
        dripViewStyle.setImageBitmap(style);
        // ImageView.setColorFilter(int) tints with SRC_ATOP, the same mode render() uses, so
        // preview and saved result match.
        dripViewStyle.setColorFilter(color);
        // With smooth at 0 the cut-out itself is shown; otherwise a new softened copy is made on
        // every update.
        if (person != null) dripViewImage.setImageBitmap(smooth(person, smooth));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == RESULT_OK && EraserBgActivity.cutout != null) {
            // The erased cut-out is scaled back to the photo's size, so it lines up in the
            // full-canvas draws. Both fields are set, so a second eraser trip starts from the
            // erased version.
            cutout = person = Bitmap.createScaledBitmap(EraserBgActivity.cutout, photo.getWidth(), photo.getHeight(), true);
            update();
        }
    }

    /**
     * Layers, bottom to top: white, the stretched photo if chosen, the style tinted SRC_ATOP in
     * the current colour, then the smoothed person. Before the cut-out arrives, the whole photo is
     * drawn on top instead.
     */
    @Override
    protected Bitmap render() {
        Bitmap out = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        if (photoBackground) drawFull(canvas, photo, null);
        Paint tint = new Paint(Paint.FILTER_BITMAP_FLAG);
        tint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        drawFull(canvas, style, tint);
        drawFull(canvas, person != null ? smooth(person, smooth) : photo, null);
        return out;
    }
}
