/*
 * Builds the blend configs once, at class load, from a folder name and a list of modes. Each
 * public getter renders previews through FilterFile.previews, so each preview lines up with the
 * config at the same index.
 */
package com.miratix.photo.editor.collage.maker.resource;

import android.graphics.Bitmap;

import java.util.List;

/** The five effect lists: textures from the assets blended over the photo ("@blend mode texture mix"). */
public class OverlayFile {

    /**
     * The first argument is the folder and the six after it are modes. That gives six configs,
     * using overlay_1.webp to overlay_6.webp.
     */
    public static final String[] OVERLAY_EFFECTS = list("overlay", "overlay", "softlight", "hardlight", "overlay", "softlight", "overlay");
    public static final String[] LIGHT_EFFECTS = list("light", "screen", "add", "screen", "lighten", "screen", "add");
    public static final String[] DUST_EFFECTS = list("dust", "screen", "lighten", "screen", "add", "screen", "lighten");
    public static final String[] GRADIENT_EFFECTS = list("gradient", "softlight", "overlay", "multiply", "screen", "softlight", "overlay");
    public static final String[] MASK_EFFECTS = list("mask", "multiply", "darken", "multiply", "colorburn", "multiply", "darken");

    /** One config per mode, naming the textures folder/folder_1.webp, folder/folder_2.webp, ... */
    private static String[] list(String folder, String... modes) {
        String[] configs = new String[modes.length];
        for (int i = 0; i < modes.length; i++) {
            // For example, list("light", "screen", ...) at i = 0 gives "@blend screen
            // light/light_1.webp 100". The numbering starts at 1, and the config count equals the
            // number of modes.
            configs[i] = "@blend " + modes[i] + " " + folder + "/" + folder + "_" + (i + 1) + ".webp 100";
        }
        return configs;
    }

    public static List<Bitmap> getListBitmapOverlayEffect(Bitmap bitmap) {
        return FilterFile.previews(bitmap, OVERLAY_EFFECTS);
    }

    public static List<Bitmap> getListBitmapLightEffect(Bitmap bitmap) {
        return FilterFile.previews(bitmap, LIGHT_EFFECTS);
    }

    public static List<Bitmap> getListBitmapDustEffect(Bitmap bitmap) {
        return FilterFile.previews(bitmap, DUST_EFFECTS);
    }

    public static List<Bitmap> getListBitmapGradientEffect(Bitmap bitmap) {
        return FilterFile.previews(bitmap, GRADIENT_EFFECTS);
    }

    public static List<Bitmap> getListBitmapMaskEffect(Bitmap bitmap) {
        return FilterFile.previews(bitmap, MASK_EFFECTS);
    }
}
