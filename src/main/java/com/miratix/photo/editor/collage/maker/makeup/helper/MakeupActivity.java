package com.miratix.photo.editor.collage.maker.makeup.helper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.miratix.photo.editor.collage.maker.R;

import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.makeup.FaceEditorActivity;
import com.miratix.photo.editor.collage.maker.makeup.draw.ImageViewTouchAndDraw;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * What the makeup screens share: the photo the hub hands over ("imagePath"), the 68 points of the
 * face the hub found (those of the last face, matching FaceEditorActivity.rect), drawing helpers,
 * and the way back: the result is written as temp.png in the temp folder and returned with the
 * screen's own result code, as a file Uri plus the folder in "path".
 */
public abstract class MakeupActivity extends BaseActivity {
    protected Bitmap source;
    protected PointF[] face;

    /** Reads the photo and the landmarks; the landmarks stay null when the hub found no face. */
    protected Bitmap load() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inMutable = true;
        try (InputStream in = new FileInputStream(getIntent().getStringExtra("imagePath"))) {
            source = BitmapFactory.decodeStream(in, null, o);
        } catch (Exception e) {
            return null;
        }
        List<Landmark> all = FaceEditorActivity.faceLandmarks;
        if (all != null && all.size() >= 68) {
            face = new PointF[68];
            for (int i = 0; i < 68; i++) face[i] = all.get(all.size() - 68 + i).getPosition();
        }
        return source;
    }

    /** Shows the photo in the screen's photo frame, and says so when the hub found no face. */
    protected ImageView showPhoto(ViewGroup frame, Bitmap bitmap) {
        ImageView photo = new ImageView(this);
        photo.setAdjustViewBounds(true);
        frame.addView(photo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photo.setImageBitmap(bitmap);
        if (face == null) Toast.makeText(this, R.string.makeup_no_face, Toast.LENGTH_SHORT).show();
        return photo;
    }

    /** Closed outline through the points from..to (inclusive), in that order. */
    protected Path poly(int from, int to) {
        Path p = new Path();
        p.moveTo(face[from].x, face[from].y);
        for (int i = from + 1; i <= to; i++) p.lineTo(face[i].x, face[i].y);
        for (int i = from - 1; i >= to; i--) p.lineTo(face[i].x, face[i].y);
        p.close();
        return p;
    }

    /** The face: the jaw, then up over the brows, raised a little for the forehead. */
    protected Path faceOutline() {
        Path p = new Path();
        p.moveTo(face[0].x, face[0].y);
        for (int i = 1; i <= 16; i++) p.lineTo(face[i].x, face[i].y);
        float lift = (face[8].y - face[27].y) * 0.25f;
        for (int i = 26; i >= 17; i--) p.lineTo(face[i].x, face[i].y - lift);
        p.close();
        return p;
    }

    /** Draws the path in colour over a copy of bmp. */
    protected static Bitmap tint(Bitmap bmp, Path area, int color, int alpha) {
        Bitmap out = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setAlpha(alpha);
        new Canvas(out).drawPath(area, p);
        return out;
    }

    /** Lightens every pixel: amount 0 keeps it, 100 moves it halfway to white. */
    protected static Bitmap brighten(Bitmap bmp, int amount) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        float k = amount / 200f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = Color.argb(Color.alpha(c), up(Color.red(c), k), up(Color.green(c), k), up(Color.blue(c), k));
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    private static int up(int v, float k) {
        return Math.round(v + (255 - v) * k);
    }

    /** Box blur of the given radius, two passes in each direction. */
    protected static Bitmap blur(Bitmap bmp, int radius) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] a = new int[w * h], b = new int[w * h];
        bmp.getPixels(a, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2 && radius > 0; pass++) {
            box(a, b, w, h, radius, 1, w);
            box(b, a, h, w, radius, w, 1);
        }
        return Bitmap.createBitmap(a, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    /** One running-sum pass: lines of length n, step along a line, stride between lines. */
    private static void box(int[] in, int[] out, int n, int lines, int r, int step, int stride) {
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            int[] s = new int[4];
            for (int i = -r; i <= r; i++) add(s, in[base + Math.max(0, Math.min(n - 1, i)) * step], 1);
            for (int i = 0; i < n; i++) {
                int d = 2 * r + 1;
                out[base + i * step] = (s[0] / d) << 24 | (s[1] / d) << 16 | (s[2] / d) << 8 | s[3] / d;
                add(s, in[base + Math.min(n - 1, i + r + 1) * step], 1);
                add(s, in[base + Math.max(0, i - r) * step], -1);
            }
        }
    }

    private static void add(int[] s, int c, int sign) {
        s[0] += sign * (c >>> 24);
        s[1] += sign * ((c >> 16) & 255);
        s[2] += sign * ((c >> 8) & 255);
        s[3] += sign * (c & 255);
    }

    /** Calls onStop with the bar's value when the user lets go of it. */
    protected static void onSeek(StartPointSeekBar bar, IntConsumer onStop) {
        bar.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {
                onStop.accept((int) seekBar.getProgress());
            }
        });
    }

    /** Shows the untouched photo while the compare button is held. */
    @SuppressLint("ClickableViewAccessibility")
    protected void compare(View button, ImageView view, java.util.function.Supplier<Bitmap> edited) {
        button.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) view.setImageBitmap(source);
            else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL)
                view.setImageBitmap(edited.get());
            return true;
        });
    }

    /**
     * The brush screens: the effect starts painted over the face (less eyes and mouth) when the hub
     * found one; the three buttons switch the view between painting, erasing and zooming.
     */
    protected void brushes(ImageViewTouchAndDraw view, Bitmap effect, View apply, View erase, View zoom) {
        view.setImages(source, effect);
        if (face != null) {
            Path area = faceOutline();
            area.addPath(poly(36, 41));
            area.addPath(poly(42, 47));
            area.addPath(poly(48, 59));
            area.setFillType(Path.FillType.EVEN_ODD);
            view.fillMask(area);
        }
        View[] buttons = {zoom, apply, erase};
        for (int m = 0; m < 3; m++) {
            int mode = m;
            buttons[m].setOnClickListener(v -> {
                view.setMode(mode);
                for (View b : buttons) b.setAlpha(b == v ? 1f : 0.5f);
            });
        }
        apply.performClick();
    }

    /** Hands the result back to the hub with this screen's result code. */
    protected void giveBack(Bitmap result, int resultCode) {
        String path = FaceEditorActivity.saveBitmap(this, Constant.TEMP_FOLDER_NAME, result);
        if (path == null) {
            // Nothing was written, so the hub keeps its picture.
            Toast.makeText(this, R.string.Download_image_error, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(new File(path)));
        data.putExtra("path", Constant.TEMP_FOLDER_NAME + File.separator);
        setResult(resultCode, data);
        finish();
    }
}
