package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.miratix.photo.editor.collage.maker.drip.TouchListener;

/** One layer of the Drip-style screens (background, person, overlay): an image that can be moved. */
public class DripView extends AppCompatImageView {
    public DripView(Context context) {
        super(context);
    }

    public DripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListenerCustom(TouchListener listener) {
        setOnTouchListener(listener);
    }
}
