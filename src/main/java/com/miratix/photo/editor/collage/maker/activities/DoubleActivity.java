/*
 * Builds a double-exposure picture. render copies the photo, screens over it a left-right mirrored
 * copy scaled 1.4 times about the centre, tinted by the temperature bar and faded by the opacity
 * bar, then draws the cut-out on top unchanged. Both bars, the end of cutOut and onCreate itself
 * call update, which shows a fresh render in the wings view. Until the cut-out exists, the photo
 * is the second picture and nothing is drawn over it.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.widget.ImageView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.utils.ColorSeekBar;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Double exposure: a second picture, the person mirrored and enlarged, is screened over the photo
 * with the chosen opacity and colour temperature, and the person stays in front.
 */
public class DoubleActivity extends ToolActivity {
    private ImageView wings;
    private StartPointSeekBar opacity;
    private ColorSeekBar temperature;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_double);
        photo = photo();
        ((ImageView) findViewById(R.id.imageViewBackground)).setImageBitmap(photo);
        wings = findViewById(R.id.imageViewWings);
        ImageView cover = findViewById(R.id.imageViewCover);
        opacity = findViewById(R.id.seekbarOpacity);
        temperature = findViewById(R.id.seekbar_adjustTemp);
        StartPointSeekBar.OnValueChangeListener listener = (bar, value) -> update();
        opacity.setOnSeekBarChangeListener(listener);
        temperature.setOnSeekBarChangeListener(listener);
        // The cut-out is only ready inside this callback. Re-rendering here switches the second
        // picture from the photo to the person and adds the person in front.
        cutOut(findViewById(R.id.crop_progress_bar), () -> { cover.setImageBitmap(cutout); update(); });
        findViewById(R.id.imageViewCloseWings).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imageViewSaveWings).setOnClickListener(v -> done());
        // The first preview runs before the cut-out is ready, so it uses the photo as the second
        // picture.
        update();
    }

    private void update() {
        wings.setImageBitmap(render());
    }

    @Override
    protected Bitmap render() {
        int w = photo.getWidth(), h = photo.getHeight();
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Bitmap second = cutout != null ? cutout : photo;
        Matrix m = new Matrix();
        // The negative x scale mirrors left to right, and scaling about the centre keeps the
        // enlarged copy centred. With w = 1000, x = 500 stays put and x = 0 lands at 1200, outside
        // the canvas, so the edges are cropped.
        m.setScale(-1.4f, 1.4f, w / 2f, h / 2f);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The bar's share of its maximum is scaled to an alpha from 0 to 255, so a full bar gives
        // 255.
        paint.setAlpha((int) Math.round(opacity.getProgress() * 255 / opacity.getMax()));
        // With an add colour of 0, each channel is multiplied by the chosen colour's channel.
        // White leaves the picture as it is, and a warm colour lowers blue.
        paint.setColorFilter(new LightingColorFilter(temperature.getColor(), 0));
        // SCREEN can only brighten (s + d − s·d per channel), so dark parts of the second picture
        // leave the photo showing.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        canvas.drawBitmap(second, m, paint);
        // Drawn with no paint at full opacity and at the origin, so the person covers the
        // exposure. This assumes the cut-out has the photo's size.
        if (cutout != null) canvas.drawBitmap(cutout, 0, 0, null);
        return out;
    }
}
