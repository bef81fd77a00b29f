package com.miratix.photo.editor.collage.maker.makeup.blur;

import android.os.Bundle;
import android.view.View;

import com.miratix.photo.editor.collage.maker.databinding.ActivityFaceBlurBinding;
import com.miratix.photo.editor.collage.maker.makeup.helper.MakeupActivity;

/**
 * Smooths the skin: a blurred photo shows where the face is painted; the bar sets how strong the
 * blur is. Save returns result code 400.
 */
public class FaceBlurActivity extends MakeupActivity {
    ActivityFaceBlurBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceBlurBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (load() == null) {
            finish();
            return;
        }
        binding.blurImage1.setVisibility(View.GONE);
        brushes(binding.blurImage, blur(source, radius(50)), binding.blurApplyBlur, binding.blurEraser, binding.blurZoom);
        onSeek(binding.blurSeekbar, v -> binding.blurImage.setEffect(blur(source, radius(v))));
        binding.icBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> giveBack(binding.blurImage.getResult(), 400));
    }

    /** Bar 0..100 to a radius of 1 to about 1.5% of the photo's width. */
    int radius(int value) {
        return 1 + Math.max(0, Math.min(100, value)) * source.getWidth() / 6000;
    }
}
