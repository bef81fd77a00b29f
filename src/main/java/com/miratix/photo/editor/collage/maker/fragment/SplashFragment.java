/*
 * show keeps the colour photo, the grayscale copy and the listener in fields, and
 * setRetainInstance keeps them across a configuration change. onCreateView hands both bitmaps to
 * SplashSquareView and sets the first shape. Each tap in the shape row then passes the tapped
 * drawable, which is one of SHAPES because the row is built from that array. Save passes
 * SplashSquareView's combined bitmap to the listener and then dismisses, while close dismisses
 * without calling the listener.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.miratix.photo.editor.collage.maker.Editor.SplashSquareView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.SwatchAdapter;

/**
 * Colour splash: colour inside the chosen shape, black and white elsewhere.
 */
public class SplashFragment extends DialogFragment {
    private static final String TAG = "SplashFragment";
    private static final int[] SHAPES = {R.drawable.shape_splash_1, R.drawable.shape_splash_2, R.drawable.shape_splash_3,
            R.drawable.shape_splash_4, R.drawable.shape_splash_5, R.drawable.shape_splash_6};
    private SplashSaturationBackgrundListener splashSaturationBackgrundListener;
    /**
     * These fields are set only by show, which must be used to open the fragment, because
     * onCreateView reads them without a check.
     */
    private Bitmap bitmap, grayBitmap;

    public interface SplashSaturationBackgrundListener {
        void onSaveSplashBackground(Bitmap bitmap);
    }

    /** The second bitmap and isSplashSquared are not used: the gray copy is the fourth argument. */
    public static SplashFragment show(AppCompatActivity appCompatActivity, Bitmap bitmap, Bitmap mask, Bitmap grayBitmap,
                                      SplashSaturationBackgrundListener splashSaturationBackgrundListener, boolean isSplashSquared) {
        SplashFragment frag = new SplashFragment();
        frag.bitmap = bitmap;
        frag.grayBitmap = grayBitmap;
        frag.splashSaturationBackgrundListener = splashSaturationBackgrundListener;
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
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        SplashSquareView splashView = view.findViewById(R.id.splashView);
        splashView.setImages(bitmap, grayBitmap);
        // A shape is set before any tap, so the preview already shows the splash effect when the
        // dialog opens.
        splashView.setShape(ContextCompat.getDrawable(requireContext(), SHAPES[0]));
        // The shape drawable is loaded again from its resource id on every tap, and the drawable
        // is passed, not the index.
        RatioFragment.list(view, R.id.recyclerViewSplashSquare, new SwatchAdapter(requireContext(), (position, item) ->
                splashView.setShape(ContextCompat.getDrawable(requireContext(), item.drawableId)), SHAPES, new int[0]));
        view.findViewById(R.id.imageViewSaveSplash).setOnClickListener(v -> {
            // Called before dismiss, with no null check, so the listener given to show must not be
            // null.
            splashSaturationBackgrundListener.onSaveSplashBackground(splashView.getBitmap());
            dismiss();
        });
        view.findViewById(R.id.imageViewCloseSplash).setOnClickListener(v -> dismiss());
        return view;
    }
}
