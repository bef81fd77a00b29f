/*
 * Draws an image that is always square, as tall as the width the grid gives it.
 */
package com.miratix.photo.editor.collage.maker.collage.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image cell of the gallery grid whose height follows its width. */
public class GallerySquareImageView extends AppCompatImageView {
    public GallerySquareImageView(Context context) {
        super(context);
    }

    public GallerySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec in the height's place makes the measured height equal to the
        // width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
