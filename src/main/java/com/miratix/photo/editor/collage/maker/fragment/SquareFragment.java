/*
 * show stores the photo, the blurred copy and the listener. onCreateView gives the two bitmaps to
 * SquareView and links the backdrop row, the inset bar, save and close. Each choice changes
 * SquareView's state directly, with no copy kept here, and save reads SquareView's bitmap, so what
 * is saved is what the view shows at that moment. setRetainInstance keeps the fields, which are
 * not in the arguments, across a configuration change.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.SwatchAdapter;
import com.miratix.photo.editor.collage.maker.square.SquareView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * The photo on a square over its blurred copy or a colour, made smaller with the bar.
 */
public class SquareFragment extends DialogFragment {
    private static final String TAG = "SquareFragment";
    private SplashDialogListener splashDialogListener;
    private Bitmap bitmap, blurBitmap;
    private SquareView squareView;

    public interface SplashDialogListener {
        void onSaveBlurBackground(Bitmap bitmap);
    }

    /** The second bitmap and isSquare are not used: the square always shows the photo over a backdrop. */
    public static SquareFragment show(AppCompatActivity appCompatActivity, Bitmap bitmap, Bitmap mask, Bitmap blurBitmap,
                                      SplashDialogListener splashDialogListener, boolean isSquare) {
        SquareFragment frag = new SquareFragment();
        frag.bitmap = bitmap;
        frag.blurBitmap = blurBitmap;
        frag.splashDialogListener = splashDialogListener;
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
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        squareView = view.findViewById(R.id.splash_view);
        squareView.setImages(bitmap, blurBitmap);
        // The first swatch is the blurred copy, the others plain colours.
        RatioFragment.list(view, R.id.recycler_view_splash, new SwatchAdapter(requireContext(), (position, item) ->
                squareView.setBackdrop(item.isColor ? new ColorDrawable(item.drawableId) : null),
                new int[]{R.drawable.none}, SwatchAdapter.COLORS));
        ((StartPointSeekBar) view.findViewById(R.id.seekbar_brush)).setOnSeekBarChangeListener((StartPointSeekBar.OnValueChangeListener) (bar, value) -> squareView.setInset(value / 400f));
        view.findViewById(R.id.image_view_save).setOnClickListener(v -> {
            // The listener is called before dismiss, with no null check, so it must be passed to
            // show.
            splashDialogListener.onSaveBlurBackground(squareView.getBitmap());
            dismiss();
        });
        view.findViewById(R.id.image_view_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
