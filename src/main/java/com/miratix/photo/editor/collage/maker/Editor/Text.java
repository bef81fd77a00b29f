/*
 * Holds the style values for one text layer, read and written through plain getters and setters.
 * Defaults are opaque white, size 60, centred, with no shadow and the background switched off. The
 * copy constructor duplicates every field, so a copy can be edited while the original keeps its
 * values.
 */
package com.miratix.photo.editor.collage.maker.Editor;

/** What the text tool edits and a PTextView draws. Sizes are in pixels, alphas 0..255. */
public class Text {
    /**
     * The three values textAlign takes.
     */
    public static final int ALIGN_LEFT = 0, ALIGN_CENTER = 1, ALIGN_RIGHT = 2;

    /**
     * Empty rather than null, so callers get a String before any text is set.
     */
    private String text = "";
    /**
     * Stays null until a font is set; no default font is named here.
     */
    private String fontName;
    /**
     * ARGB opaque white; textAlpha holds a separate 0..255 alpha.
     */
    private int textColor = 0xFFFFFFFF;
    private int textAlpha = 255;
    private int textSize = 60;
    private int textAlign = ALIGN_CENTER;
    /**
     * The four shadow fields are zero until setShadow, and only setShadow changes them.
     */
    private int shadowColor;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    /**
     * Off by default; the background colour, alpha, padding and border below keep their defaults
     * until set.
     */
    private boolean showBackground;
    private int backgroundColor = 0xFF000000;
    private int backgroundAlpha = 255;
    private int paddingWidth = 12;
    private int paddingHeight = 12;
    private int backgroundBorder = 8;

    public Text() {
    }

    /**
     * Copies field by field: text and fontName are Strings, which cannot change, and the rest are
     * primitives, so edits to the copy never reach o.
     */
    public Text(Text o) {
        text = o.text; fontName = o.fontName; textColor = o.textColor; textAlpha = o.textAlpha;
        textSize = o.textSize; textAlign = o.textAlign; shadowColor = o.shadowColor; shadowRadius = o.shadowRadius;
        shadowDx = o.shadowDx; shadowDy = o.shadowDy; showBackground = o.showBackground;
        backgroundColor = o.backgroundColor; backgroundAlpha = o.backgroundAlpha; paddingWidth = o.paddingWidth;
        paddingHeight = o.paddingHeight; backgroundBorder = o.backgroundBorder;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getTextAlpha() { return textAlpha; }
    public void setTextAlpha(int textAlpha) { this.textAlpha = textAlpha; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public int getTextAlign() { return textAlign; }
    public void setTextAlign(int textAlign) { this.textAlign = textAlign; }
    public int getShadowColor() { return shadowColor; }
    public int getShadowRadius() { return shadowRadius; }
    public int getShadowDx() { return shadowDx; }
    public int getShadowDy() { return shadowDy; }

    /**
     * All four shadow values are set together; there is no setter for a single one.
     */
    public void setShadow(int color, int radius, int dx, int dy) {
        shadowColor = color; shadowRadius = radius; shadowDx = dx; shadowDy = dy;
    }

    public boolean isShowBackground() { return showBackground; }
    public void setShowBackground(boolean showBackground) { this.showBackground = showBackground; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public int getBackgroundAlpha() { return backgroundAlpha; }
    public void setBackgroundAlpha(int backgroundAlpha) { this.backgroundAlpha = backgroundAlpha; }
    public int getPaddingWidth() { return paddingWidth; }
    public void setPaddingWidth(int paddingWidth) { this.paddingWidth = paddingWidth; }
    public int getPaddingHeight() { return paddingHeight; }
    public void setPaddingHeight(int paddingHeight) { this.paddingHeight = paddingHeight; }
    public int getBackgroundBorder() { return backgroundBorder; }
    public void setBackgroundBorder(int backgroundBorder) { this.backgroundBorder = backgroundBorder; }
}
