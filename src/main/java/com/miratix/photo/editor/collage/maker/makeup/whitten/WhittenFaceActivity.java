/*
 * Loads the photo, then hands the brush view a brightened copy of source, so the painted strokes
 * reveal the lighter pixels. Save returns the brush view's result rather than a bitmap held here.
 */
package com.miratix.photo.editor.collage.maker.makeup.whitten;

import android.os.Bundle;
import android.view.View;

import com.miratix.photo.editor.collage.maker.databinding.ActivityWhittenFaceBinding;
import com.miratix.photo.editor.collage.maker.makeup.helper.MakeupActivity;

/** Whitens the skin: a lightened photo shows where the face is painted. Save returns result code 500. */
public class WhittenFaceActivity extends MakeupActivity {
    /**
     * This fixed lightening amount is passed to brighten(), and no control on this screen changes
     * it.
     */
    static final int STRENGTH = 45;
    ActivityWhittenFaceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhittenFaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a photo there is nothing to whiten, so the screen closes before the brushes are
        // wired.
        if (load() == null) {
            finish();
            return;
        }
        binding.whittenimg1.setVisibility(View.GONE);
        brushes(binding.whittenimg, brighten(source, STRENGTH), binding.whittenButtonApplyWhitten,
                binding.whittenButtonErasorImg, binding.whittenButtonZoomImg);
        binding.icBack.setOnClickListener(v -> finish());
        // The brush view holds the painted state, so the returned bitmap comes from getResult().
        binding.btnSave.setOnClickListener(v -> giveBack(binding.whittenimg.getResult(), 500));
    }
}
