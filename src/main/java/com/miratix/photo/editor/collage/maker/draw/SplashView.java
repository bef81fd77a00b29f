package com.miratix.photo.editor.collage.maker.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import com.miratix.photo.editor.collage.maker.utils.FilterUtils;

/** The photo in black and white; the brush paints its colours back, the eraser paints grey again. */
public class SplashView extends BlurView {
    private Bitmap colour;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap photo) {
        colour = photo;
        setImageBitmap(FilterUtils.getBlackAndWhiteImageFromBitmap(photo), photo);
    }

    /** Colour kept only where the photo's hue is within 30 degrees of the given colour's; grey elsewhere. */
    public void splashColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float hue = hsv[0];
        int w = colour.getWidth(), h = colour.getHeight();
        int[] px = new int[w * h], grey = new int[w * h];
        colour.getPixels(px, 0, w, 0, 0, w, h);
        getBase().getPixels(grey, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            Color.colorToHSV(px[i], hsv);
            float d = Math.abs(((hsv[0] - hue) % 360 + 540) % 360 - 180);
            if (d > 30 || hsv[1] < 0.15f) px[i] = grey[i];
        }
        setResult(Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888));
    }
}
