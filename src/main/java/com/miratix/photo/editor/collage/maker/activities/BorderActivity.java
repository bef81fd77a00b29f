/*
 * Frames the photo: a coloured background, the photo inset by 10% on each side, and three art
 * layers (profile, pixlab, frame) picked from lists. Each tap in a list stores its art and calls
 * update, which repaints the background and the three art views. The same goes for a colour from
 * the slider or the picker dialog. Four tabs switch between the three art lists and the colour
 * panel. render rebuilds the stack in a square bitmap whose side is the photo's longer side.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.Editor.DripView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.DripAdapter;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.DripFrameLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Frame: the photo set inside a border of a colour, with a profile art behind it, a pixlab art
 * over it and a frame on top.
 */
public class BorderActivity extends ToolActivity {
    /**
     * The share of each side given to the border: 0.1 leaves the middle 80% for the photo.
     */
    private static final float INSET = 0.1f;
    private DripFrameLayout frameLayout;
    private DripView dripViewFrame, dripViewPixLab, dripViewProfile, dripViewImage;
    /**
     * Each stays null until a tap in its list.
     */
    private Bitmap frame, pixlab, profile;
    private int color = Color.WHITE;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_border);
        photo = photo();
        frameLayout = findViewById(R.id.frameLayoutBackground);
        dripViewFrame = findViewById(R.id.dripViewFrame);
        dripViewPixLab = findViewById(R.id.dripViewPixLab);
        dripViewProfile = findViewById(R.id.dripViewProfile);
        dripViewImage = findViewById(R.id.dripViewImage);
        dripViewImage.setImageBitmap(photo);
        // Posted so it runs after layout, when getWidth is known: a 1000 px wide view gets 100 px
        // padding all round.
        dripViewImage.post(() -> { int p = (int) (dripViewImage.getWidth() * INSET); dripViewImage.setPadding(p, p, p, p); });

        View[] panels = {findViewById(R.id.recyclerViewFrame), findViewById(R.id.recyclerViewPixLab), findViewById(R.id.recyclerViewProfile), findViewById(R.id.linLayoutColor)};
        // The lambdas read adapters[k] at tap time, after the loop has filled the array.
        DripAdapter[] adapters = new DripAdapter[3];
        String[] names = {"frame", "pixlab", "profile"};
        int[] items = {R.layout.item_view, R.layout.item_pixlab, R.layout.item_profile};
        for (int i = 0; i < 3; i++) {
            final int k = i;
            adapters[i] = artList((RecyclerView) panels[i], "border", names[i], 6, items[i], (v, pos) -> {
                Bitmap art = art(adapters[k], "border", pos);
                // k, captured for each iteration, picks which layer the tapped art replaces.
                if (k == 0) frame = art; else if (k == 1) pixlab = art; else profile = art;
                update();
            });
        }
        ImageView[] icons = {findViewById(R.id.imageViewFrame), findViewById(R.id.imageViewPixlab), findViewById(R.id.imageViewProfile), findViewById(R.id.imageViewColor)};
        TextView[] texts = {findViewById(R.id.textViewFrame), findViewById(R.id.textViewPixlab), findViewById(R.id.textViewProfile), findViewById(R.id.textViewColor)};
        int[] tabs = {R.id.linearLayoutFrame, R.id.linearLayoutPixlab, R.id.linearLayoutProfile, R.id.linearLayoutColor};
        // The four tabs line up with the four panels; index 3 is the colour panel.
        for (int i = 0; i < 4; i++) {
            final int k = i;
            findViewById(tabs[i]).setOnClickListener(v -> {
                highlight(icons, texts, k);
                for (int j = 0; j < panels.length; j++) panels[j].setVisibility(j == k ? View.VISIBLE : View.GONE);
            });
        }
        highlight(icons, texts, 0);
        ((ColorSlider) findViewById(R.id.color_slider)).setListener((position, c) -> { color = c; update(); });
        findViewById(R.id.imageViewColorPicker).setOnClickListener(v -> new AmbilWarnaDialog(this, color, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            public void onOk(AmbilWarnaDialog d, int c) { color = c; update(); }
            public void onCancel(AmbilWarnaDialog d) { }
        }).show());
        findViewById(R.id.imageViewCloseSplash).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imageViewSaveSplash).setOnClickListener(v -> done());
        // Applies the starting white before any choice is made.
        update();
    }

    private void update() {
        frameLayout.setBackgroundColor(color);
        dripViewFrame.setImageBitmap(frame);
        dripViewPixLab.setImageBitmap(pixlab);
        dripViewProfile.setImageBitmap(profile);
    }

    @Override
    protected Bitmap render() {
        // Square, as the frame on screen, with the photo fitted inside the inset.
        int side = Math.max(photo.getWidth(), photo.getHeight());
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Background first, then profile, photo, pixlab and frame, each over the one before. A
        // 1200x900 photo gives a 1200 square with the photo fitted inside 120..1080 on both axes.
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        drawFull(canvas, profile, paint);
        drawFit(canvas, photo, new RectF(side * INSET, side * INSET, side * (1 - INSET), side * (1 - INSET)), paint);
        drawFull(canvas, pixlab, paint);
        drawFull(canvas, frame, paint);
        return out;
    }
}
