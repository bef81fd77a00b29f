/*
 * show stores the photo, the blurred copy and the listener in fields before the dialog appears,
 * and setRetainInstance keeps them across a configuration change because they are not in the
 * arguments. onCreateView loads the photo into MosaicView and gives it the small-block pixelated
 * layer as the starting mosaic. It then wires the style row, the brush bar, undo, redo, save and
 * close. Save hands MosaicView's bitmap to the listener and then dismisses, while close dismisses
 * without calling it.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.miratix.photo.editor.collage.maker.Editor.MosaicView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.SwatchAdapter;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Paints mosaic (small, medium or large blocks) or blur into the photo, with undo and redo.
 */
public class MosaicFragment extends DialogFragment {
    private static final String TAG = "MosaicFragment";
    private static final int[] STYLES = {R.drawable.ic_mosaic_1, R.drawable.ic_mosaic_2, R.drawable.ic_mosaic_3, R.drawable.ic_mosaic_blur};
    /** Blocks per long side of each mosaic style. */
    private static final int[] BLOCKS = {20, 40, 80};
    private MosaicListener mosaicListener;
    private Bitmap bitmap, blurBitmap;

    public interface MosaicListener {
        void onSaveMosaic(Bitmap bitmap);
    }

    public static MosaicFragment show(AppCompatActivity appCompatActivity, Bitmap bitmap, Bitmap blurBitmap, MosaicListener mosaicListener) {
        MosaicFragment frag = new MosaicFragment();
        frag.bitmap = bitmap;
        frag.blurBitmap = blurBitmap;
        frag.mosaicListener = mosaicListener;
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
        View view = inflater.inflate(R.layout.fragment_mosaic, container, false);
        MosaicView mosaicView = view.findViewById(R.id.mosaic_view);
        mosaicView.setImageBitmap(bitmap);
        // Block edge in pixels is the long side divided by the block count, with a floor of 1: a
        // 4000-pixel photo gives 200, 100 and 50 for the three styles, and a 30-pixel photo with
        // 40 blocks gives 0, which is raised to 1.
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        mosaicView.setMosaic(MosaicView.pixelate(bitmap, Math.max(1, longSide / BLOCKS[0])));
        // Positions 0 to 2 match BLOCKS and build a fresh pixelated layer on every tap; position
        // 3, the last style, reuses the blurred copy given to show.
        RatioFragment.list(view, R.id.recyclerViewMoasic, new SwatchAdapter(requireContext(), (position, item) ->
                mosaicView.setMosaic(position < BLOCKS.length ? MosaicView.pixelate(bitmap, Math.max(1, longSide / BLOCKS[position])) : blurBitmap),
                STYLES, new int[0]));
        StartPointSeekBar seekBar = view.findViewById(R.id.seekbarMoasic);
        // The bar's value is scaled by screen density, so 20 on a density-3 screen gives a
        // 60-pixel brush; the same conversion runs on every change.
        mosaicView.setBrushSize((float) seekBar.getProgress() * getResources().getDisplayMetrics().density);
        seekBar.setOnSeekBarChangeListener((StartPointSeekBar.OnValueChangeListener) (bar, value) ->
                mosaicView.setBrushSize(value * getResources().getDisplayMetrics().density));
        view.findViewById(R.id.imageViewUndo).setOnClickListener(v -> mosaicView.undo());
        view.findViewById(R.id.imageViewRedo).setOnClickListener(v -> mosaicView.redo());
        view.findViewById(R.id.imageViewSaveMosaic).setOnClickListener(v -> {
            // The listener must be set through show, since it is called here with no null check.
            mosaicListener.onSaveMosaic(mosaicView.getBitmap());
            dismiss();
        });
        view.findViewById(R.id.imageViewCloseMosaic).setOnClickListener(v -> dismiss());
        return view;
    }
}
