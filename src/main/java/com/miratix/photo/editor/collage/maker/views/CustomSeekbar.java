/*
 * A FrameLayout that inflates its layout through view binding and attaches it as its own child; it
 * has only the XML constructor, so it is created from layouts.
 */
package com.miratix.photo.editor.collage.maker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.miratix.photo.editor.collage.maker.databinding.CustomSeekBarBinding;

/**
 * A seek bar over a progress frame (R.layout.custom_seek_bar).
 */
public class CustomSeekbar extends FrameLayout {

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomSeekBarBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
