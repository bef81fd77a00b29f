// Stand-in for com.tzutalin.dlib.FaceDet (dlib-android, native). The model file is not read: the
// face is found in the pixels themselves. Skin is classified in YCbCr, the largest skin region is
// the face candidate, and it counts as a face only when it holds non-skin holes on both sides of
// its eye band (the eyes). Eyes and mouth are located from those holes, and the 68 points are laid
// in dlib's order (jaw 0-16, brows 17-26, nose 27-35, eyes 36-47, outer lip 48-59, inner lip 60-67).
package com.tzutalin.dlib;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class FaceDet {
    private static final int WORK = 200;

    public FaceDet(String landmarkModelPath) {
    }

    public List<VisionDetRet> detect(Bitmap bitmap) {
        List<VisionDetRet> out = new ArrayList<>();
        if (bitmap == null) return out;
        float s = Math.min(1f, (float) WORK / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int w = Math.max(1, Math.round(bitmap.getWidth() * s)), h = Math.max(1, Math.round(bitmap.getHeight() * s));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        boolean[] skin = new boolean[w * h];
        for (int i = 0; i < px.length; i++) skin[i] = isSkin(px[i]);
        // Largest 4-connected skin region.
        int[] label = new int[w * h], stack = new int[w * h];
        int best = 0, bestSize = 0, next = 0;
        for (int i = 0; i < px.length; i++) {
            if (!skin[i] || label[i] != 0) continue;
            int size = 0, sp = 0;
            label[i] = ++next;
            stack[sp++] = i;
            while (sp > 0) {
                int p = stack[--sp], x = p % w, y = p / w;
                size++;
                int[] nb = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : nb) if (q >= 0 && skin[q] && label[q] == 0) { label[q] = next; stack[sp++] = q; }
            }
            if (size > bestSize) { bestSize = size; best = next; }
        }
        if (bestSize < w * h / 60) return out;
        int l = w, t = h, r = -1, b = -1;
        for (int i = 0; i < px.length; i++)
            if (label[i] == best) { l = Math.min(l, i % w); r = Math.max(r, i % w); t = Math.min(t, i / w); b = Math.max(b, i / w); }
        int fw = r - l + 1, fh = b - t + 1;
        if (fw < 8 || fh < 8 || fh > fw * 3 || fw > fh * 2) return out;
        float cx = (l + r) / 2f;
        // Holes: non-skin pixels between a row's first and last pixel of the region.
        float[] le = holes(label, best, w, l, cx, t + fh * 0.15f, t + fh * 0.55f);
        float[] re = holes(label, best, w, cx, r + 1, t + fh * 0.15f, t + fh * 0.55f);
        if (le == null || re == null) return out;
        float[] m = holes(label, best, w, l + fw * 0.2f, r - fw * 0.2f + 1, t + fh * 0.6f, t + fh * 0.95f);
        if (m == null) m = new float[]{cx - fw * 0.18f, t + fh * 0.72f, cx + fw * 0.18f, t + fh * 0.82f};
        ArrayList<Point> pts = landmarks(l, t, r + 1, b + 1, le, re, m, 1f / s);
        out.add(new VisionDetRet(Math.round(l / s), Math.round(t / s), Math.min(bitmap.getWidth(), Math.round((r + 1) / s)),
                Math.min(bitmap.getHeight(), Math.round((b + 1) / s)), pts));
        return out;
    }

    private static boolean isSkin(int c) {
        int R = (c >> 16) & 255, G = (c >> 8) & 255, B = c & 255;
        double y = 0.299 * R + 0.587 * G + 0.114 * B;
        double cb = 128 - 0.168736 * R - 0.331264 * G + 0.5 * B, cr = 128 + 0.5 * R - 0.418688 * G - 0.081312 * B;
        return y > 60 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /** Bounding box {l, t, r, b} of the holes inside the region within the given window, or null. */
    private static float[] holes(int[] label, int id, int w, float x0, float x1, float y0, float y1) {
        float l = Float.MAX_VALUE, t = l, r = -1, b = -1;
        int n = 0;
        for (int y = (int) y0; y < (int) y1; y++) {
            int first = -1, last = -1;
            for (int x = 0; x < w; x++) if (label[y * w + x] == id) { if (first < 0) first = x; last = x; }
            for (int x = Math.max(first + 1, (int) x0); x < Math.min(last, (int) x1); x++)
                if (label[y * w + x] != id) { n++; l = Math.min(l, x); r = Math.max(r, x + 1); t = Math.min(t, y); b = Math.max(b, y + 1); }
        }
        return n < 2 ? null : new float[]{l, t, r, b};
    }

    private static ArrayList<Point> landmarks(float l, float t, float r, float b, float[] le, float[] re, float[] m, float k) {
        float[][] p = new float[68][];
        float cx = (l + r) / 2, a = (r - l) / 2, eyeY = (le[1] + le[3] + re[1] + re[3]) / 4, jawTop = eyeY + (b - eyeY) * 0.1f;
        for (int i = 0; i <= 16; i++) {
            double th = Math.PI * i / 16;
            p[i] = new float[]{(float) (cx - a * 0.95 * Math.cos(th)), (float) (jawTop + (b - jawTop) * Math.sin(th))};
        }
        float[][] eyes = {le, re};
        for (int e = 0; e < 2; e++) {
            float[] q = eyes[e];
            float ex = (q[0] + q[2]) / 2, ey = (q[1] + q[3]) / 2, rx = Math.max(1, (q[2] - q[0]) / 2), ry = Math.max(1, (q[3] - q[1]) / 2);
            for (int j = 0; j < 5; j++) // brow: an arch above the eye
                p[17 + e * 5 + j] = new float[]{ex - rx * 1.3f + j * rx * 0.65f, ey - ry - rx * (0.6f + 0.3f * (float) Math.sin(Math.PI * j / 4))};
            float[][] ring = {{-rx, 0}, {-rx / 3, -ry}, {rx / 3, -ry}, {rx, 0}, {rx / 3, ry}, {-rx / 3, ry}};
            for (int j = 0; j < 6; j++) p[36 + e * 6 + j] = new float[]{ex + ring[j][0], ey + ring[j][1]};
        }
        float mx = (m[0] + m[2]) / 2, my = (m[1] + m[3]) / 2, mw = Math.max(1, (m[2] - m[0]) / 2), mh = Math.max(1, (m[3] - m[1]) / 2);
        float tip = eyeY + (m[1] - eyeY) * 0.75f, nw = (r - l) * 0.08f;
        for (int j = 0; j < 4; j++) p[27 + j] = new float[]{cx, eyeY + (tip - eyeY) * j / 3f};
        for (int j = 0; j < 5; j++) p[31 + j] = new float[]{cx - nw + j * nw / 2, tip + nw * 0.4f * (1 - Math.abs(j - 2) / 2f)};
        for (int j = 0; j < 12; j++) { // outer lip: left corner, top to the right, right corner, bottom back
            double th = Math.PI - j * Math.PI / 6;
            p[48 + j] = new float[]{(float) (mx + mw * Math.cos(th)), (float) (my - mh * Math.sin(th))};
        }
        for (int j = 0; j < 8; j++) {
            double th = Math.PI - j * Math.PI / 4;
            p[60 + j] = new float[]{(float) (mx + mw * 0.7 * Math.cos(th)), (float) (my - mh * 0.25 * Math.sin(th))};
        }
        ArrayList<Point> pts = new ArrayList<>();
        for (float[] q : p) pts.add(new Point(Math.round(q[0] * k), Math.round(q[1] * k)));
        return pts;
    }
}
