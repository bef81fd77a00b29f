/*
 * Turns a Text model into a drawable sticker. build derives the text paint, the background paint
 * and a StaticLayout from the Text, and draw uses them under the sticker's matrix. Both setters
 * call build again, so the paints and the layout stay in step with the Text. getWidth and
 * getHeight come from the layout plus padding, so the sticker's size follows the text.
 */
package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.miratix.photo.editor.collage.maker.sticker.Sticker;

/** A text sticker: the Text drawn with its font, colour, opacity, shadow and optional rounded background. */
public class PTextView extends Sticker {
    private final Context context;
    private final Text text;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StaticLayout layout;
    private int alpha = 255;

    public PTextView(Context context, Text text) {
        this.context = context;
        this.text = text;
        build();
    }

    /** A typeface from an assets path (fonts/...), else by family name (e.g. serif); the default one if none. */
    public static Typeface typeface(Context context, String fontName) {
        // Any RuntimeException from loading, such as an asset that is not there, falls back to the
        // default typeface.
        try {
            return fontName == null ? Typeface.DEFAULT : fontName.startsWith("fonts/")
                    ? Typeface.createFromAsset(context.getAssets(), fontName) : Typeface.create(fontName, Typeface.NORMAL);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    private void build() {
        paint.setTypeface(typeface(context, text.getFontName()));
        paint.setTextSize(text.getTextSize());
        paint.setColor(text.getTextColor());
        // The sticker alpha scales the text alpha: text alpha 200 with sticker alpha 128 gives
        // 200*128/255 = 100.
        paint.setAlpha(text.getTextAlpha() * alpha / 255);
        if (text.getShadowRadius() > 0)
            paint.setShadowLayer(text.getShadowRadius(), text.getShadowDx(), text.getShadowDy(), text.getShadowColor());
        else paint.clearShadowLayer();
        String s = text.getText() == null ? "" : text.getText();
        float width = 1;
        // The layout width is the widest line and at least 1 px, so the StaticLayout breaks lines
        // only at the newlines in the text.
        for (String line : s.split("\n")) width = Math.max(width, paint.measureText(line));
        // Any alignment value other than left or right centres the text.
        Layout.Alignment a = text.getTextAlign() == Text.ALIGN_LEFT ? Layout.Alignment.ALIGN_NORMAL
                : text.getTextAlign() == Text.ALIGN_RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        layout = StaticLayout.Builder.obtain(s, 0, s.length(), paint, (int) Math.ceil(width)).setAlignment(a).build();
        bgPaint.setColor(text.getBackgroundColor());
        // Three alphas are multiplied in integer steps, left to right. Example: colour alpha 255,
        // background alpha 128 and sticker alpha 255 give 128.
        bgPaint.setAlpha(Color.alpha(text.getBackgroundColor()) * text.getBackgroundAlpha() / 255 * alpha / 255);
    }

    public Text getPolishText() {
        return text;
    }

    public PTextView setTextColor(int color) {
        text.setTextColor(color);
        build();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Draws in sticker space: the box starts at the origin and the text is inset by the
        // padding.
        canvas.concat(getMatrix());
        if (text.isShowBackground()) {
            float r = text.getBackgroundBorder();
            canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, bgPaint);
        }
        canvas.translate(text.getPaddingWidth(), text.getPaddingHeight());
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Padding is added on both sides, which is why it counts twice.
        return layout.getWidth() + 2 * text.getPaddingWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * text.getPaddingHeight();
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public PTextView setAlpha(int alpha) {
        this.alpha = alpha;
        build();
        return this;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }
}
