/*
 * Blurs the photo held in BitmapTransfer.bitmap where the user paints and restores it with the
 * eraser. It builds a blurred copy and gives the sharp and blurred bitmaps to a BlurView, which
 * paints between them. Seek bars change the brush size, blur strength and offset. A change of blur
 * strength rebuilds the blurred copy only when its bar is released. Save passes the view's result
 * to done, which is the hand-off every tool screen uses.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.miratix.photo.editor.collage.maker.databinding.ActivityBlurBinding;
import com.miratix.photo.editor.collage.maker.draw.BlurBrushView;
import com.miratix.photo.editor.collage.maker.draw.BlurView;
import com.miratix.photo.editor.collage.maker.resource.FilterFile;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/** Blurs the photo from BitmapTransfer.bitmap where the user paints; the eraser brings the sharp photo back. */
public class BlurActivity extends AppCompatActivity {
    private ActivityBlurBinding binding;
    private Bitmap source;
    /**
     * Starting radius; the blur bar maps its fraction onto 1..13.
     */
    private float blurRadius = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlurBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept so every blur rebuild starts again from the sharp photo.
        source = BitmapTransfer.bitmap;
        BlurView view = binding.drawingImageView;
        view.setBrushView(binding.brushView);
        view.setPreview(binding.preview);
        view.setBrushSize(dp(40));
        // The second bitmap is the blurred copy at the current radius.
        view.setImageBitmap(source, FilterFile.getBlurImageFromBitmap(source, blurRadius));
        binding.linearLayoutBlur.setOnClickListener(v -> view.setMode(BlurView.MODE_BRUSH));
        binding.linearLayoutEraser.setOnClickListener(v -> view.setMode(BlurView.MODE_ERASE));
        binding.linearLayoutZoom.setOnClickListener(v -> view.setMode(BlurView.MODE_ZOOM));
        binding.linearLayoutFit.setOnClickListener(v -> view.fit());
        binding.linearLayoutReset.setOnClickListener(v -> view.reset());
        binding.seekBarSize.setOnSeekBarChangeListener(new OnValue(binding.brushView) {
            void onValue(float f) {
                // Brush size runs from 10 to 100 dp: half way gives 55 dp.
                view.setBrushSize(dp(10 + 90 * f));
                binding.brushView.showAt(-1, -1);
            }
        });
        binding.seekBarBlur.setOnSeekBarChangeListener(new OnValue(null) {
            void onValue(float f) {
                // Only stored while dragging; f = 0.5 gives radius 7.
                blurRadius = 1 + 12 * f;
            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {
                // Rebuilding here, not in onValue, keeps the blur from being recomputed on every
                // step of the drag.
                view.setBrushImage(FilterFile.getBlurImageFromBitmap(source, blurRadius));
            }
        });
        binding.seekBarOffset.setOnSeekBarChangeListener(new OnValue(null) {
            void onValue(float f) {
                // Offset runs from 0 to 100 dp.
                view.setOffset(dp(100 * f));
            }
        });
        binding.imageViewCloseBlur.setOnClickListener(v -> onBackPressed());
        binding.imageViewSaveBlur.setOnClickListener(v -> done(this, view.getResult()));
    }

    float dp(float value) {
        // Converts dp to pixels: 40 dp at density 2.5 is 100 px.
        return value * getResources().getDisplayMetrics().density;
    }

    /** Hands the result back to the editor, as every tool screen does. */
    static void done(AppCompatActivity activity, Bitmap bitmap) {
        // The static field carries the bitmap back, because the result Intent carries only a
        // "MESSAGE" of "done".
        BitmapTransfer.bitmap = bitmap;
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", "done");
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /** A seek bar listener that gets the value as a fraction of the bar's max; the brush circle hides on release. */
    abstract static class OnValue implements StartPointSeekBar.OnSeekBarChangeListener {
        /**
         * Null for bars that have no brush circle to hide.
         */
        private final BlurBrushView brush;

        OnValue(BlurBrushView brush) {
            this.brush = brush;
        }

        abstract void onValue(float fraction);

        @Override
        public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
            // Turns the raw value into a fraction of the bar's max: 50 on a bar of 100 gives 0.5.
            onValue(value / (float) seekBar.getMax());
        }

        @Override
        public void onStartTrackingTouch(StartPointSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(StartPointSeekBar seekBar) {
            if (brush != null) brush.hide();
        }
    }
}
