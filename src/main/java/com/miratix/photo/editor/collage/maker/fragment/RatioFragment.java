/*
 * show stores the photo, the blurred copy and the listener. onCreateView makes a preview copy no
 * longer than 720 pixels on its long side and links four tabs to four panels. Every choice sets
 * one field (aspectRatio, backdrop, borderColor or padding) and calls updatePreview, which renders
 * the small copy. Save renders the full photo with the same fields through the same render method,
 * so the result matches the preview except for size. The static list helper sets up a horizontal
 * RecyclerView and is reused by the other tool fragments.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.AspectAdapter;
import com.miratix.photo.editor.collage.maker.adapters.GradientRatioAdapter;
import com.miratix.photo.editor.collage.maker.adapters.SwatchAdapter;
import com.miratix.photo.editor.collage.maker.square.SquareView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;
import com.steelkiwi.cropiwa.AspectRatio;

/**
 * The photo on a canvas of the chosen ratio, over its blurred copy, a colour or a gradient, with
 * padding round it and an optional border line.
 */
public class RatioFragment extends DialogFragment implements AspectAdapter.OnNewSelectedListener {
    private static final String TAG = "RatioFragment";
    private RatioSaveListener ratioSaveListener;
    private Bitmap bitmap, blurBitmap, previewBitmap;
    private ImageView imageViewPreview;
    /** Null keeps the photo's own ratio. */
    private AspectRatio aspectRatio;
    /** Null shows the blurred copy. */
    private Drawable backdrop;
    private int borderColor;
    private float padding;

    public interface RatioSaveListener {
        void ratioSavedBitmap(Bitmap bitmap);
    }

    public static RatioFragment show(AppCompatActivity appCompatActivity, RatioSaveListener ratioSaveListener, Bitmap bitmap, Bitmap blurBitmap) {
        RatioFragment frag = new RatioFragment();
        frag.ratioSaveListener = ratioSaveListener;
        frag.bitmap = bitmap;
        frag.blurBitmap = blurBitmap;
        frag.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setStyle(STYLE_NO_TITLE, R.style.ToolDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ratio, container, false);
        // The scale never goes above 1, so small photos are not enlarged: a 3600 by 2400 photo
        // gives 0.2 and a 720 by 480 preview, while a 600 by 400 photo stays as it is.
        float scale = Math.min(1f, 720f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        previewBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        imageViewPreview = view.findViewById(R.id.image_view_blur);

        AspectAdapter aspectAdapter = new AspectAdapter(requireContext());
        aspectAdapter.setListener(this);
        // The order of this array matches tabs below (Ratio, Border, Color, Degrade), and tab i
        // shows panels[i] and hides the other three.
        View[] panels = {list(view, R.id.recycler_view_ratio, aspectAdapter),
                view.findViewById(R.id.relative_layout_handler),
                list(view, R.id.recycler_view_color, new SwatchAdapter(requireContext(), (position, item) -> {
                    backdrop = new ColorDrawable(item.drawableId);
                    updatePreview();
                }, new int[0], SwatchAdapter.COLORS)),
                list(view, R.id.recycler_view_background, new GradientRatioAdapter(requireContext(), (position, item) -> {
                    // "None" goes back to the blurred copy.
                    backdrop = position == 0 ? null : ContextCompat.getDrawable(requireContext(), item.drawableId);
                    updatePreview();
                }))};
        // The first swatch of the border row is none, which is not a colour, so it sets
        // borderColor to 0; a colour swatch carries its ARGB value in drawableId.
        list(view, R.id.recycler_vew_border, new SwatchAdapter(requireContext(), (position, item) -> {
            borderColor = item.isColor ? item.drawableId : 0;
            updatePreview();
        }, new int[]{R.drawable.none}, SwatchAdapter.COLORS));
        int[] tabs = {R.id.linearLayoutRatio, R.id.linearLayoutBorder, R.id.linearLayoutColor, R.id.linearLayoutDegrade};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            view.findViewById(tabs[i]).setOnClickListener(v -> {
                for (int j = 0; j < panels.length; j++) panels[j].setVisibility(j == tab ? View.VISIBLE : View.GONE);
            });
        }
        ((StartPointSeekBar) view.findViewById(R.id.seekbarPadding)).setOnSeekBarChangeListener((StartPointSeekBar.OnValueChangeListener) (bar, value) -> {
            // 0..100 leaves up to a quarter of the shorter side on each side.
            padding = value / 400f;
            updatePreview();
        });
        view.findViewById(R.id.image_view_save).setOnClickListener(v -> {
            // Saving renders the original bitmap, not previewBitmap, so the result keeps the
            // photo's full resolution.
            ratioSaveListener.ratioSavedBitmap(render(bitmap));
            dismiss();
        });
        view.findViewById(R.id.image_view_close).setOnClickListener(v -> dismiss());
        // The first render runs before any choice is made: the photo's own ratio, the blurred
        // backdrop, padding 0 and borderColor 0.
        updatePreview();
        return view;
    }

    @Override
    public void onNewAspectRatioSelected(AspectRatio aspectRatio) {
        // 10 by 10 is "free": the photo's own ratio.
        this.aspectRatio = aspectRatio.getWidth() == 10 && aspectRatio.getHeight() == 10 ? null : aspectRatio;
        updatePreview();
    }

    private void updatePreview() {
        imageViewPreview.setImageBitmap(render(previewBitmap));
    }

    /** The canvas just holds the photo along one side before padding. */
    private Bitmap render(Bitmap photo) {
        int w = photo.getWidth(), h = photo.getHeight();
        // For a 1000 by 500 photo at 9:16, ratio is 0.5625, width is max(1000, 281) = 1000 and
        // height is 1778; for a 500 by 1000 photo at 16:9, width is max(500, 1778) = 1778 and
        // height is 1000.
        float ratio = aspectRatio == null ? (float) w / h : (float) aspectRatio.getWidth() / aspectRatio.getHeight();
        int width = Math.round(Math.max(w, h * ratio));
        return SquareView.compose(photo, blurBitmap, backdrop, width, Math.round(width / ratio), padding, borderColor);
    }

    /**
     * Package-private so the other tool fragments can reuse it; it returns the RecyclerView so a
     * caller can keep it as a panel and toggle its visibility.
     */
    static View list(View root, int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = root.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
