/*
 * Wires the splash screen's controls to one SplashView. It first gets its brush outline and
 * preview views, a 40 dp brush, and the handed-over bitmap. Mode buttons switch between brush,
 * erase, zoom and colour splash, and three bars set brush size, opacity and offset. Save passes
 * view.getResult() to BlurActivity.done.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.miratix.photo.editor.collage.maker.databinding.ActivitySplashBinding;
import com.miratix.photo.editor.collage.maker.draw.BlurView;
import com.miratix.photo.editor.collage.maker.draw.SplashView;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour splash on the photo from BitmapTransfer.bitmap: it turns black and white, and the brush
 * (Manual) paints its colours back, Gray paints grey again, Color keeps one chosen colour.
 */
public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SplashView view = binding.drawingImageView;
        view.setBrushView(binding.brushView);
        view.setPreview(binding.preview);
        // At density 3, the 40 dp starting brush is 120 px.
        view.setBrushSize(dp(40));
        view.setImageBitmap(BitmapTransfer.bitmap);
        // The colour panel is hidden until the Color button is tapped; brush() hides it again.
        binding.linLayoutColor.setVisibility(View.GONE);
        binding.linearLayoutColor.setOnClickListener(v -> {
            binding.linLayoutColor.setVisibility(View.VISIBLE);
            // The slider's current colour is applied at once, so Color mode starts with a colour.
            view.splashColor(binding.colorSlider.getSelectedColor());
        });
        // Once the panel is open, every slider move recolours the splash.
        binding.colorSlider.setListener((position, color) -> view.splashColor(color));
        binding.imageViewColorPicker.setOnClickListener(v -> new AmbilWarnaDialog(this, binding.colorSlider.getSelectedColor(), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Moving the slider to the picked colour means the next Color tap reuses it.
                binding.colorSlider.setSelectorColor(color);
                view.splashColor(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        }).show());
        // Manual paints the photo's colours back with MODE_BRUSH; Gray paints grey again with
        // MODE_ERASE.
        binding.linearLayoutManual.setOnClickListener(v -> brush(view, BlurView.MODE_BRUSH));
        binding.linearLayoutGray.setOnClickListener(v -> brush(view, BlurView.MODE_ERASE));
        binding.linearLayoutZoom.setOnClickListener(v -> view.setMode(BlurView.MODE_ZOOM));
        binding.linearLayoutFit.setOnClickListener(v -> view.fit());
        binding.linearLayoutReset.setOnClickListener(v -> view.reset());
        binding.seekBarSize.setOnSeekBarChangeListener(new BlurActivity.OnValue(binding.brushView) {
            void onValue(float f) {
                // Size is 10 + 90·f dp, so f = 0.5 gives 55 dp, converted to pixels by dp().
                view.setBrushSize(dp(10 + 90 * f));
                binding.brushView.showAt(-1, -1);
            }
        });
        binding.seekBarOpacity.setOnSeekBarChangeListener(new BlurActivity.OnValue(null) {
            void onValue(float f) {
                // Scales to 0..255 and truncates, so f = 0.5 gives 127.
                view.setOpacity((int) (255 * f));
            }
        });
        binding.seekBarOffset.setOnSeekBarChangeListener(new BlurActivity.OnValue(null) {
            void onValue(float f) {
                // Offset is 100·f dp.
                view.setOffset(dp(100 * f));
            }
        });
        binding.imageViewCloseSplash.setOnClickListener(v -> onBackPressed());
        binding.imageViewSaveSplash.setOnClickListener(v -> BlurActivity.done(this, view.getResult()));
    }

    /**
     * Leaving Color mode closes its panel before the mode switch.
     */
    private void brush(BlurView view, int mode) {
        binding.linLayoutColor.setVisibility(View.GONE);
        view.setMode(mode);
    }

    /**
     * Multiplies by display density: 10 dp at density 2.5 is 25 px.
     */
    float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
