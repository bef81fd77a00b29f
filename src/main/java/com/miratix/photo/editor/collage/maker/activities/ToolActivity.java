package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.DripAdapter;
import com.miratix.photo.editor.collage.maker.constants.StoreManager;
import com.miratix.photo.editor.collage.maker.crop.MLCropAsyncTask;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.listener.LayoutItemListener;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;
import com.miratix.photo.editor.collage.maker.utils.ImageUtils;

import java.util.ArrayList;

/**
 * What the editor's tool screens (Art, Neon, Frame, Double, Background change, Body) share: the
 * photo handed over by setFaceBitmap, the person cut-out, the art lists, and giving the result back
 * to the editor (BitmapTransfer.bitmap with "MESSAGE"="done"). Results are drawn at the photo's size
 * (Frame's as a square on its longer side).
 */
public abstract class ToolActivity extends BaseActivity {
    private static Bitmap faceBitmap;
    protected Bitmap photo;
    protected Bitmap cutout;

    /** Static hand-off: set before the screen is started. */
    public static void setFaceBitmap(Bitmap bm) {
        faceBitmap = bm;
    }

    /** The photo handed over, or the editor's original when none was. */
    protected Bitmap photo() {
        return faceBitmap != null ? faceBitmap : StoreManager.getCurrentOriginalBitmap(this);
    }

    /** Cuts the person out of the editor's original; the cut-out is then scaled to the photo. */
    protected void cutOut(ProgressBar bar, Runnable then) {
        if (StoreManager.getCurrentOriginalBitmap(this) == null) StoreManager.setCurrentOriginalBitmap(this, photo);
        bar.setVisibility(ProgressBar.VISIBLE);
        new MLCropAsyncTask((result, cropped, x, y) -> {
            cutout = Bitmap.createScaledBitmap(result, photo.getWidth(), photo.getHeight(), true);
            then.run();
        }, this, bar).execute();
    }

    protected abstract Bitmap render();

    /** Gives the rendered result back to the editor. */
    protected void done() {
        BitmapTransfer.bitmap = render();
        setResult(RESULT_OK, new Intent().putExtra("MESSAGE", "done"));
        finish();
    }

    /** A horizontal art list: "none", then prefix_1 .. prefix_n from assets/folder. */
    protected DripAdapter artList(RecyclerView view, String folder, String prefix, int n, int itemLayout, LayoutItemListener listener) {
        ArrayList<String> names = new ArrayList<>();
        names.add("null");
        for (int i = 1; i <= n; i++) names.add(prefix + "_" + i);
        DripAdapter adapter = new DripAdapter(this, folder, itemLayout, R.id.imageViewItem);
        adapter.setClickListener(listener);
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
        adapter.addData(names);
        return adapter;
    }

    /** The art at a list position, or null for "none". */
    protected Bitmap art(DripAdapter adapter, String folder, int position) {
        return position == 0 ? null : ImageUtils.getBitmapFromAsset(this, folder + "/" + adapter.getItemList().get(position) + ".webp");
    }

    /** Marks the tab at index with mainColor and the others with iconColor. */
    protected void highlight(ImageView[] icons, TextView[] texts, int index) {
        for (int i = 0; i < icons.length; i++) {
            int c = getResources().getColor(i == index ? R.color.mainColor : R.color.iconColor);
            icons[i].setColorFilter(c);
            texts[i].setTextColor(c);
        }
    }

    /** Draws the bitmap stretched over the canvas (nothing when null). */
    protected static void drawFull(Canvas canvas, Bitmap bitmap, Paint paint) {
        if (bitmap != null) canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
    }

    /** Draws the bitmap fitted into the rectangle, keeping its aspect and centred, as fitCenter shows it (nothing when null). */
    protected static void drawFit(Canvas canvas, Bitmap bitmap, RectF dst, Paint paint) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst, Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(bitmap, m, paint);
    }

    /** Draws the bitmap so it covers the rectangle, cropping what is left over. */
    protected static void drawCover(Canvas canvas, Bitmap bitmap, RectF dst, Paint paint) {
        float s = Math.max(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
        float w = dst.width() / s, h = dst.height() / s;
        Rect src = new Rect(Math.round((bitmap.getWidth() - w) / 2), Math.round((bitmap.getHeight() - h) / 2), Math.round((bitmap.getWidth() + w) / 2), Math.round((bitmap.getHeight() + h) / 2));
        canvas.drawBitmap(bitmap, src, dst, paint);
    }

    /** The cut-out with its edge softened over the given radius (unchanged at 0). */
    protected static Bitmap smooth(Bitmap cut, int radius) {
        if (radius <= 0) return cut;
        Bitmap alpha = Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(alpha);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        c.drawBitmap(cut.extractAlpha(), 0, 0, p);
        Bitmap out = cut.copy(Bitmap.Config.ARGB_8888, true);
        Paint in = new Paint();
        in.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(out).drawBitmap(alpha, 0, 0, in);
        return out;
    }
}
