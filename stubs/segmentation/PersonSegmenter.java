package segmentation;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

/**
 * Stand-in for the person segmentation model behind the app's cut-out (crop.MLCropAsyncTask). No
 * model is used or loaded: the mask is computed from the picture itself. The background colour is
 * learnt from the picture's top and side edges (a person often reaches the bottom edge), the
 * background is grown inward from those edges through pixels of that colour, and the largest
 * region left is taken as the subject.
 */
public final class PersonSegmenter {
    private static final int WORK = 256;

    private PersonSegmenter() {
    }

    /** A mask of the image's size: alpha 255 on the subject, 0 on the background. */
    public static Bitmap segment(Bitmap image) {
        int W = image.getWidth(), H = image.getHeight();
        float k = Math.min(1f, (float) WORK / Math.max(W, H));
        int w = Math.max(1, Math.round(W * k)), h = Math.max(1, Math.round(H * k));
        int[] px = new int[w * h];
        Bitmap.createScaledBitmap(image, w, h, true).getPixels(px, 0, w, 0, 0, w, h);

        // background colour: mean and spread of the top and side edges
        double[] mean = new double[3];
        int n = 0;
        for (int i = 0; i < px.length; i++)
            if (border(i, w, h)) {
                mean[0] += (px[i] >> 16) & 255; mean[1] += (px[i] >> 8) & 255; mean[2] += px[i] & 255; n++;
            }
        for (int c = 0; c < 3; c++) mean[c] /= n;
        double sd = 0;
        for (int i = 0; i < px.length; i++) if (border(i, w, h)) sd += Math.pow(dist(px[i], mean), 2);
        double t = Math.max(28, 2 * Math.sqrt(sd / n));

        // grow the background from those edges
        boolean[] bg = new boolean[px.length];
        ArrayDeque<Integer> q = new ArrayDeque<>();
        for (int i = 0; i < px.length; i++)
            if (border(i, w, h) && dist(px[i], mean) < t) { bg[i] = true; q.add(i); }
        while (!q.isEmpty()) {
            int i = q.poll();
            for (int j : neighbours(i, w, h)) {
                if (j < 0 || bg[j]) continue;
                double d = dist(px[j], mean);
                if (d < t || (d < 2.5 * t && step(px[i], px[j]) < 10)) { bg[j] = true; q.add(j); }
            }
        }

        // keep the largest region that isn't background
        int[] label = new int[px.length];
        int best = 0, bestSize = 0, next = 0;
        for (int s = 0; s < px.length; s++) {
            if (bg[s] || label[s] != 0) continue;
            int size = 0;
            label[s] = ++next;
            q.add(s);
            while (!q.isEmpty()) {
                int i = q.poll();
                size++;
                for (int j : neighbours(i, w, h))
                    if (j >= 0 && !bg[j] && label[j] == 0) { label[j] = next; q.add(j); }
            }
            if (size > bestSize) { bestSize = size; best = next; }
        }
        int[] mask = new int[px.length];
        for (int i = 0; i < px.length; i++) mask[i] = best != 0 && label[i] == best ? 0xFFFFFFFF : 0;
        Bitmap small = Bitmap.createBitmap(mask, w, h, Bitmap.Config.ARGB_8888);
        return w == W && h == H ? small : Bitmap.createScaledBitmap(small, W, H, true);
    }

    private static boolean border(int i, int w, int h) {
        int x = i % w, y = i / w;
        return x == 0 || y == 0 || x == w - 1;
    }

    private static int[] neighbours(int i, int w, int h) {
        int x = i % w, y = i / w;
        return new int[]{x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
    }

    private static double dist(int c, double[] m) {
        return Math.sqrt(Math.pow(((c >> 16) & 255) - m[0], 2) + Math.pow(((c >> 8) & 255) - m[1], 2) + Math.pow((c & 255) - m[2], 2));
    }

    private static double step(int a, int b) {
        return dist(a, new double[]{(b >> 16) & 255, (b >> 8) & 255, b & 255});
    }
}
