/*
 * Keeps the filter configs in the CGE effect language and renders previews for them. The position
 * of a preview in the returned list matches the index of its config, which lets a tapped thumbnail
 * pick its config. previews is shared with OverlayFile, and the blur helper simply delegates to
 * FilterUtils.
 */
package com.miratix.photo.editor.collage.maker.resource;

import android.graphics.Bitmap;

import com.miratix.photo.editor.collage.maker.utils.FilterUtils;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;
import java.util.List;

/** The filter list: CGE configs ("" is the original photo), and their previews. */
public class FilterFile {

    /**
     * The order matters, because a position in the filter list selects the config at that index.
     */
    public static final String[] FILTERS = {
            "",
            "@adjust brightness 0.08 @adjust contrast 1.15",
            "@adjust saturation 0",
            "@adjust saturation 0 @adjust contrast 1.4",
            "@adjust saturation 1.5",
            "@adjust whitebalance 0.6 1",
            "@adjust whitebalance -0.6 1",
            "@adjust hue 0.5",
            "@curve RGB(0,20)(128,140)(255,235) @adjust saturation 0.8",
            "@curve R(0,0)(128,150)(255,255) B(0,30)(255,220)",
            "@adjust exposure 0.4 @adjust contrast 0.9",
            "@adjust exposure -0.4 @vignette 0.3 0.9",
            "@adjust level 0.1 0.9 1.2 @adjust saturation 1.2",
            "@pixblend overlay 230 160 60 1 40",
            "@pixblend screen 40 90 200 1 30 @adjust contrast 1.1",
            "@adjust saturation 0.4 @pixblend multiply 255 230 190 1 60",
            "@adjust sharpen 1.5 @adjust contrast 1.2",
            "@curve RGB(0,0)(90,60)(170,200)(255,255) @vignette 0.4 1",
    };

    public static List<Bitmap> getListBitmapFilter(Bitmap bitmap) {
        return previews(bitmap, FILTERS);
    }

    /** Each config rendered at full intensity over the (thumbnail) bitmap. */
    static List<Bitmap> previews(Bitmap bitmap, String[] configs) {
        List<Bitmap> list = new ArrayList<>();
        for (String config : configs) {
            // This makes one native render per config over the whole given bitmap. The cost
            // therefore grows with both the list length and the bitmap size.
            list.add(CGENativeLibrary.filterImage_MultipleEffects(bitmap, config, 1f));
        }
        return list;
    }

    public static Bitmap getBlurImageFromBitmap(Bitmap bitmap, float radius) {
        // This is a straight pass-through to FilterUtils, with the radius unchanged.
        return FilterUtils.getBlurImageFromBitmap(bitmap, radius);
    }
}
