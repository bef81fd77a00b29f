/*
 * Stacks the photo, a back art layer, the cut-out and a front art layer in four image views. Four
 * art lists (neon, wings, frame and shape) feed the layers: the frame list sets frontArt, and the
 * other three share backArt, so a pick from one replaces a pick from another. The opacity bar sets
 * the alpha of both art views, and render uses it too. The eraser round trip goes through
 * EraserBgActivity's static cutout. render repeats the stacking into a copy of the photo.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.DripAdapter;
import com.miratix.photo.editor.collage.maker.support.Constants;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Neon: art around the cut-out person. Neon lines, wings and shapes go between the photo and the
 * person, a frame goes over both; the opacity bar sets how strongly the art shows.
 */
public class NeonActivity extends ToolActivity {
    private ImageView back, cover, front;
    private Bitmap backArt, frontArt;
    /**
     * Alpha from 0 to 255, starting fully opaque.
     */
    private int opacity = 255;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_neon);
        photo = photo();
        ((ImageView) findViewById(R.id.imageViewBackground)).setImageBitmap(photo);
        back = findViewById(R.id.imageViewBack);
        cover = findViewById(R.id.imageViewCover);
        front = findViewById(R.id.imageViewFont);
        cutOut(findViewById(R.id.crop_progress_bar), () -> cover.setImageBitmap(cutout));

        RecyclerView line = findViewById(R.id.recyclerViewLine), wings = findViewById(R.id.recyclerViewWings);
        String[][] lists = {{"neon", "neon"}, {"neon", "wing"}, {"border", "frame"}, {"portrait", "style"}};
        // The click listeners read this array. They only run after the loop has filled it, and k
        // fixes each list's index.
        DripAdapter[] adapters = new DripAdapter[4];
        for (int i = 0; i < 4; i++) {
            final int k = i;
            // Only the wings list has its own view. The other three lists share line and swap
            // adapters on tab clicks.
            adapters[i] = artList(i == 1 ? wings : line, lists[i][0], lists[i][1], 6, R.layout.item_view, (v, pos) -> {
                Bitmap art = art(adapters[k], lists[k][0], pos);
                // Index 2, the frame list, goes in front of the person. All other picks replace
                // the single back layer.
                if (k == 2) frontArt = art; else backArt = art;
                update();
            });
        }
        ImageView[] icons = {findViewById(R.id.imageViewNeon), findViewById(R.id.imageViewWing), findViewById(R.id.imageViewFrame), findViewById(R.id.imageViewShape)};
        TextView[] texts = {findViewById(R.id.textViewNeon), findViewById(R.id.textViewWing), findViewById(R.id.textViewFrame), findViewById(R.id.textViewShape)};
        int[] tabs = {R.id.linearLayoutNeon, R.id.linearLayoutWing, R.id.linearLayoutFrame, R.id.linearLayoutShape};
        for (int i = 0; i < 4; i++) {
            final int k = i;
            findViewById(tabs[i]).setOnClickListener(v -> {
                highlight(icons, texts, k);
                wings.setVisibility(k == 1 ? View.VISIBLE : View.GONE);
                line.setVisibility(k == 1 ? View.GONE : View.VISIBLE);
                // The wings list keeps its adapter while hidden.
                if (k != 1) line.setAdapter(adapters[k]);
            });
        }
        line.setAdapter(adapters[0]);
        highlight(icons, texts, 0);
        ((StartPointSeekBar) findViewById(R.id.seekbarOpacity)).setOnSeekBarChangeListener((StartPointSeekBar.OnValueChangeListener) (bar, value) -> { opacity = (int) (value * 255 / bar.getMax()); update(); });
        findViewById(R.id.linearLayoutEraser).setOnClickListener(v -> {
            // Without a cut-out there is nothing to refine.
            if (cutout == null) return;
            EraserBgActivity.cutout = cutout;
            // The request code 1024 is what onActivityResult checks.
            startActivityForResult(new Intent(this, EraserBgActivity.class).putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL), 1024);
        });
        findViewById(R.id.imageViewCloseNeon).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imageViewSaveNeon).setOnClickListener(v -> done());
    }

    private void update() {
        // A null bitmap empties the view, so a layer not yet chosen shows nothing.
        back.setImageBitmap(backArt);
        front.setImageBitmap(frontArt);
        back.setImageAlpha(opacity);
        front.setImageAlpha(opacity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == RESULT_OK && EraserBgActivity.cutout != null) {
            // Rescaled because render draws the cut-out over the whole photo. A cancelled or empty
            // result leaves the old cut-out in place.
            cutout = Bitmap.createScaledBitmap(EraserBgActivity.cutout, photo.getWidth(), photo.getHeight(), true);
            cover.setImageBitmap(cutout);
        }
    }

    @Override
    protected Bitmap render() {
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint art = new Paint(Paint.FILTER_BITMAP_FLAG);
        art.setAlpha(opacity);
        // As on screen, the art is fitted into the view the photo is fitted into: the view's area in the photo's pixels.
        float s = Math.min((float) back.getWidth() / photo.getWidth(), (float) back.getHeight() / photo.getHeight());
        float w = back.getWidth() / s, h = back.getHeight() / s;
        // Example: a 1080×1080 view and a 2000×1000 photo give s = 0.54 and a 2000×2000 area. The
        // rectangle is (0,−500,2000,1500), reaching into the letterbox above and below the photo,
        // as the art does on screen.
        RectF view = new RectF((photo.getWidth() - w) / 2, (photo.getHeight() - h) / 2, (photo.getWidth() + w) / 2, (photo.getHeight() + h) / 2);
        drawFit(canvas, backArt, view, art);
        // No paint, so the opacity bar never fades the person.
        drawFull(canvas, cutout, null);
        // Drawn after the cut-out so the frame covers the person, as the front view does.
        drawFit(canvas, frontArt, view, art);
        return out;
    }
}
