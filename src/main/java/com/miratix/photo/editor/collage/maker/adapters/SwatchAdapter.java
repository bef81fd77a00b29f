package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;

/**
 * The gradient list's rows and selection over other entries: the given drawables first, then the
 * given colours (bound through the isColor branch, which reads the value as a colour).
 */
public class SwatchAdapter extends GradientRatioAdapter {
    public static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548};

    public SwatchAdapter(Context context, BackgroundInstaListener listener, int[] drawables, int[] colors) {
        super(context, listener);
        squareViewList.clear();
        for (int drawable : drawables) squareViewList.add(new SquareView(drawable, "", false));
        for (int color : colors) squareViewList.add(new SquareView(color, "", true));
    }
}
