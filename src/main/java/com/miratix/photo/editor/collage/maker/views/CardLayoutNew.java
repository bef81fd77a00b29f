package com.miratix.photo.editor.collage.maker.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Card for a grid cell: as tall as it is wide.
 */
public class CardLayoutNew extends CardView {
    public CardLayoutNew(Context context) {
        super(context);
    }

    public CardLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
