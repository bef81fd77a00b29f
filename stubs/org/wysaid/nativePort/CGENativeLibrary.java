/*
 * Turns the source's pixels into red, green and blue planes of floats from 0 to 1, cuts the config
 * at each '@' into steps, and splits each step at whitespace; steps of one word are skipped. apply
 * sends each step to its handler, which changes the planes in place, so the steps act in config
 * order, each on the result of the one before. Unknown commands and unknown adjust names leave the
 * planes as they are. Every channel is then mixed with its original value by intensity, and the
 * source's alpha is kept. Texture blends need the static callback and argument set by
 * setLoadImageCallback; without a callback, or when it returns null, a blend step changes nothing,
 * and after a texture's pixels are read, loadImageOK gets the bitmap that loadImage returned.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for org.wysaid.nativePort.CGENativeLibrary, the native CGE library (android-gpuimage-plus,
 * libCGE through JNI), which can't run here. It renders the filter configs the app's own lists use in
 * plain Java on the Bitmap's pixels:
 * "@adjust brightness|contrast|saturation|exposure|sharpen|hue|whitebalance|level|colorbalance ...",
 * "@curve RGB(x,y)(x,y) R(..) G(..) B(..)", "@vignette start end", "@pixblend mode r g b a mix" and
 * "@blend mode texture mix" (the texture is read through the load-image callback).
 * Optional in "@adjust hue angle [bandDegrees]": a band limits the hue turn to the colours near it.
 */
public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object loadImageArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageArg = arg;
    }

    /** Applies every step of config to a copy of src; intensity 0 gives the original, 1 the full effect. */
    public static Bitmap filterImage_MultipleEffects(Bitmap src, String config, float intensity) {
        int w = src.getWidth(), h = src.getHeight(), n = w * h;
        int[] px = new int[n];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float[][] c = new float[3][n];
        for (int i = 0; i < n; i++) {
            c[0][i] = Color.red(px[i]) / 255f;
            c[1][i] = Color.green(px[i]) / 255f;
            c[2][i] = Color.blue(px[i]) / 255f;
        }
        if (config != null && intensity != 0) {
            for (String step : config.split("@")) {
                String[] t = step.trim().split("\\s+");
                if (t.length > 1) apply(t, c, w, h);
            }
        }
        int[] out = new int[n];
        for (int i = 0; i < n; i++) {
            out[i] = Color.argb(Color.alpha(px[i]), mix(Color.red(px[i]), c[0][i], intensity),
                    mix(Color.green(px[i]), c[1][i], intensity), mix(Color.blue(px[i]), c[2][i], intensity));
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    private static int mix(int orig, float filtered, float intensity) {
        return Math.round(clamp(orig / 255f + (filtered - orig / 255f) * intensity) * 255f);
    }

    private static float clamp(float v) {
        return v < 0 ? 0 : v > 1 ? 1 : v;
    }

    private static float f(String[] t, int i, float def) {
        try {
            return i < t.length ? Float.parseFloat(t[i]) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void apply(String[] t, float[][] c, int w, int h) {
        int n = w * h;
        String cmd = t[0].toLowerCase(Locale.ROOT);
        if (cmd.equals("blend")) {
            blend(t[1], texture(t.length > 2 ? t[2] : "", w, h), f(t, 3, 100) / 100f, c);
        } else if (cmd.equals("pixblend")) {
            float k = f(t, 2, 0) > 1 || f(t, 3, 0) > 1 || f(t, 4, 0) > 1 ? 255f : 1f;
            float[][] tex = new float[4][n];
            for (int i = 0; i < n; i++) {
                tex[0][i] = f(t, 2, 0) / k; tex[1][i] = f(t, 3, 0) / k; tex[2][i] = f(t, 4, 0) / k; tex[3][i] = f(t, 5, 1);
            }
            blend(t[1], tex, f(t, 6, 100) / 100f, c);
        } else if (cmd.equals("curve")) {
            curve(step(t), c);
        } else if (cmd.equals("vignette")) {
            float s = f(t, 1, 0.2f), e = f(t, 2, 0.8f);
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                float dx = (x + .5f) / w - .5f, dy = (y + .5f) / h - .5f;
                float d = (float) Math.sqrt(dx * dx + dy * dy) / 0.7071f;
                float k = 1 - clamp((d - s) / Math.max(1e-4f, e - s));
                int i = y * w + x;
                for (int ch = 0; ch < 3; ch++) c[ch][i] *= k;
            }
        } else if (cmd.equals("adjust")) {
            adjust(t[1].toLowerCase(Locale.ROOT), t, c, w, h);
        }
    }

    private static String step(String[] t) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i < t.length; i++) b.append(t[i]);
        return b.toString();
    }

    private static void adjust(String what, String[] t, float[][] c, int w, int h) {
        int n = w * h;
        float v = f(t, 2, 0);
        switch (what) {
            case "sharpen": {
                float[][] s = new float[3][];
                for (int ch = 0; ch < 3; ch++) s[ch] = c[ch].clone();
                for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                    int i = y * w + x;
                    for (int ch = 0; ch < 3; ch++) {
                        float sum = 0;
                        for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) {
                            int xx = Math.min(w - 1, Math.max(0, x + dx)), yy = Math.min(h - 1, Math.max(0, y + dy));
                            sum += s[ch][yy * w + xx];
                        }
                        c[ch][i] = clamp(s[ch][i] + v * (s[ch][i] - sum / 9f));
                    }
                }
                return;
            }
            case "hue": {
                float band = f(t, 3, -1);
                float[] hsv = new float[3];
                for (int i = 0; i < n; i++) {
                    Color.RGBToHSV(Math.round(c[0][i] * 255), Math.round(c[1][i] * 255), Math.round(c[2][i] * 255), hsv);
                    float k = 1;
                    if (band >= 0) {
                        float d = Math.abs(((hsv[0] - band) % 360 + 540) % 360 - 180);
                        k = clamp((45 - d) / 15f);
                    }
                    if (k == 0 || hsv[1] == 0) continue;
                    hsv[0] = ((hsv[0] + (float) Math.toDegrees(v) * k) % 360 + 360) % 360;
                    int col = Color.HSVToColor(hsv);
                    c[0][i] = Color.red(col) / 255f; c[1][i] = Color.green(col) / 255f; c[2][i] = Color.blue(col) / 255f;
                }
                return;
            }
        }
        for (int i = 0; i < n; i++) {
            float r = c[0][i], g = c[1][i], b = c[2][i], l = 0.299f * r + 0.587f * g + 0.114f * b;
            switch (what) {
                case "brightness": r += v; g += v; b += v; break;
                case "contrast": r = (r - .5f) * v + .5f; g = (g - .5f) * v + .5f; b = (b - .5f) * v + .5f; break;
                case "saturation": r = l + (r - l) * v; g = l + (g - l) * v; b = l + (b - l) * v; break;
                case "exposure": { float k = (float) Math.pow(2, v); r *= k; g *= k; b *= k; break; }
                case "whitebalance": { float tint = f(t, 3, 1); r *= 1 + v * .2f; b *= 1 - v * .2f; g *= tint; break; }
                case "colorbalance": r += v; g += f(t, 3, 0); b += f(t, 4, 0); break;
                case "level": {
                    float lo = v, hi = f(t, 3, 1), gm = 1 / Math.max(1e-3f, f(t, 4, 1)), d = Math.max(1e-3f, hi - lo);
                    r = (float) Math.pow(clamp((r - lo) / d), gm); g = (float) Math.pow(clamp((g - lo) / d), gm); b = (float) Math.pow(clamp((b - lo) / d), gm);
                    break;
                }
                default: return;
            }
            c[0][i] = clamp(r); c[1][i] = clamp(g); c[2][i] = clamp(b);
        }
    }

    /** "RGB(0,0)(255,255)R(..)G(..)B(..)": piecewise linear tone curves, RGB first, then each channel. */
    private static void curve(String spec, float[][] c) {
        String[] parts = spec.split("(?=RGB\\(|R\\(|G\\(|B\\()");
        for (String p : parts) {
            int open = p.indexOf('(');
            if (open < 1) continue;
            String ch = p.substring(0, open).toUpperCase(Locale.ROOT);
            List<float[]> pts = new ArrayList<>();
            for (String xy : p.substring(open + 1).split("\\)\\s*\\(?")) {
                String[] a = xy.replace("(", "").replace(")", "").split(",");
                if (a.length == 2) pts.add(new float[]{Float.parseFloat(a[0].trim()) / 255f, Float.parseFloat(a[1].trim()) / 255f});
            }
            if (pts.size() < 2) continue;
            for (int k = 0; k < 3; k++) {
                if (!ch.equals("RGB") && !ch.equals("RGB".substring(k, k + 1))) continue;
                float[] a = c[k];
                for (int i = 0; i < a.length; i++) a[i] = lookup(pts, a[i]);
            }
        }
    }

    private static float lookup(List<float[]> pts, float x) {
        if (x <= pts.get(0)[0]) return pts.get(0)[1];
        for (int i = 1; i < pts.size(); i++) {
            float[] p = pts.get(i - 1), q = pts.get(i);
            if (x <= q[0]) return p[1] + (q[1] - p[1]) * (x - p[0]) / Math.max(1e-4f, q[0] - p[0]);
        }
        return pts.get(pts.size() - 1)[1];
    }

    /** The texture named in a config, scaled to w x h, as r, g, b, a planes; null when it can't be loaded. */
    private static float[][] texture(String name, int w, int h) {
        if (loadImageCallback == null) return null;
        Bitmap bmp = loadImageCallback.loadImage(name, loadImageArg);
        if (bmp == null) return null;
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, w, h, true);
        int[] px = new int[w * h];
        scaled.getPixels(px, 0, w, 0, 0, w, h);
        if (scaled != bmp) scaled.recycle();
        loadImageCallback.loadImageOK(bmp, loadImageArg);
        float[][] tex = new float[4][w * h];
        for (int i = 0; i < px.length; i++) {
            tex[0][i] = Color.red(px[i]) / 255f; tex[1][i] = Color.green(px[i]) / 255f;
            tex[2][i] = Color.blue(px[i]) / 255f; tex[3][i] = Color.alpha(px[i]) / 255f;
        }
        return tex;
    }

    private static void blend(String mode, float[][] tex, float mix, float[][] c) {
        if (tex == null) return;
        String m = mode.toLowerCase(Locale.ROOT);
        for (int ch = 0; ch < 3; ch++) {
            float[] a = c[ch], t = tex[ch];
            for (int i = 0; i < a.length; i++) {
                float x = a[i], y = t[i], r;
                switch (m) {
                    case "multiply": r = x * y; break;
                    case "screen": r = 1 - (1 - x) * (1 - y); break;
                    case "overlay": r = x < .5f ? 2 * x * y : 1 - 2 * (1 - x) * (1 - y); break;
                    case "hardlight": r = y < .5f ? 2 * x * y : 1 - 2 * (1 - x) * (1 - y); break;
                    case "softlight": r = (1 - 2 * y) * x * x + 2 * y * x; break;
                    case "add": case "lineardodge": r = x + y; break;
                    case "subtract": r = x - y; break;
                    case "lighten": r = Math.max(x, y); break;
                    case "darken": r = Math.min(x, y); break;
                    case "difference": r = Math.abs(x - y); break;
                    case "exclusion": r = x + y - 2 * x * y; break;
                    case "colordodge": r = y >= 1 ? 1 : x / (1 - y); break;
                    case "colorburn": r = y <= 0 ? 0 : 1 - (1 - x) / y; break;
                    default: r = y;
                }
                a[i] = x + (clamp(r) - x) * mix * tex[3][i];
            }
        }
    }
}
