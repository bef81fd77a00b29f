/*
 * Shows a bitmap in a full-screen dialog where the user can pick an aspect ratio, rotate, flip and
 * crop it, then hands the cropped bitmap to a callback. The static show() sets the bitmap and
 * callback before the dialog is shown, so both are in place by the time onViewCreated loads the
 * bitmap into the crop view. Save runs the crop in an AsyncTask: the loading overlay and input
 * lock go on first, and the callback fires on the UI thread just before the dialog closes.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.AspectAdapter;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.utils.FlipDirection;
import com.isseiaoki.simplecropview.CropImageView;
import com.steelkiwi.cropiwa.AspectRatio;

public class CropperFragment extends DialogFragment implements AspectAdapter.OnNewSelectedListener {

    public OnCropPhoto onCropPhoto;
    private static final String TAG = "CropFragment";
    private RelativeLayout relative_layout_loading;
    private Bitmap bitmap;
    public void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    /**
     * Builds, fills and shows the dialog under TAG, then returns it so the caller can keep a
     * handle.
     */
    public static CropperFragment show(
            final AppCompatActivity appCompatActivity, OnCropPhoto onCropPhoto, Bitmap bitmap) {

        CropperFragment frag = new CropperFragment();
        frag.setBitmap(bitmap);
        frag.setOnCropPhoto(onCropPhoto);
        frag.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return frag;
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // The window exists only once the dialog is created, so the enter/exit animation style is
        // set here rather than in onCreate.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * A simple callback that can receive from this fragment
     */
    public interface OnCropPhoto {
        void finishCrop(Bitmap bitmap);
    }

    public void setOnCropPhoto(OnCropPhoto onCropPhoto) {
        this.onCropPhoto = onCropPhoto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the bitmap and callback fields,
        // which are not stored in arguments, survive a rotation.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the window sizing is
        // skipped then.
        if(dialog != null){
            // Dialog windows wrap their content by default; MATCH_PARENT makes the cropper fill
            // the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }
    public CropImageView crop_image_view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the window's content is set, so this runs
        // before the inflated view is returned.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = inflater.inflate(R.layout.fragment_cropper, container, false);

        // Box ration ---------------------------
        AspectAdapter adapter = new AspectAdapter(requireActivity());
        adapter.setListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_ratio);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        crop_image_view = view.findViewById(R.id.crop_image_view);
        // Starts unconstrained, the same mode the 10x10 ratio selects.
        crop_image_view.setCropMode(CropImageView.CropMode.FREE);

        view.findViewById(R.id.linearLayoutRotateLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop_image_view.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            }
        });

        view.findViewById(R.id.linearLayoutRotateRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop_image_view.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });

        view.findViewById(R.id.linearLayoutFlipV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.flip(crop_image_view, FlipDirection.VERTICAL);
            }
        });

        view.findViewById(R.id.linearLayoutFlipH).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.flip(crop_image_view, FlipDirection.HORIZONTAL);
            }
        });

        view.findViewById(R.id.imageViewSaveCrop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (new OnSaveCrop()).execute();
            }
        });

        relative_layout_loading = view.findViewById(R.id.relative_layout_loading);
        // The overlay stays hidden until a save starts.
        relative_layout_loading.setVisibility(View.GONE);
        view.findViewById(R.id.imageViewCloseCrop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CropperFragment.this.dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // The bitmap is given to the crop view only after the view hierarchy exists; it was stored
        // earlier by setBitmap.
        crop_image_view = view.findViewById(R.id.crop_image_view);

        crop_image_view.setImageBitmap(bitmap);
    }

    @Override
    public void onNewAspectRatioSelected(AspectRatio aspectRatio) {
        // A 10x10 pick switches back to free cropping; any other pick fixes the frame, e.g. 16 by
        // 9 calls setCustomRatio(16, 9).
        if (aspectRatio.getWidth() == 10 && aspectRatio.getHeight() == 10) {
            crop_image_view.setCropMode(CropImageView.CropMode.FREE);
        } else {
            crop_image_view.setCustomRatio(aspectRatio.getWidth(), aspectRatio.getHeight());
        }
    }

    /**
     * Inner (non-static) task, so it reads crop_image_view and calls mLoading and dismiss on the
     * enclosing fragment.
     */
    class OnSaveCrop extends AsyncTask<Void, Bitmap, Bitmap> {
        @Override
        public void onPreExecute() {
            mLoading(true);
        }

        @Override
        public Bitmap doInBackground(Void... Voids){
            // Runs on a worker thread; the returned bitmap is handed to onPostExecute on the UI
            // thread.
            return crop_image_view.getCroppedBitmap();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Input is restored before the callback, and dismiss comes last so the callback sees
            // the dialog still open.
            mLoading(false);
            onCropPhoto.finishCrop(result);
            CropperFragment.this.dismiss();
        }
    }

    /**
     * true shows the overlay and locks back and touch for the crop; false undoes all three.
     */
    public void mLoading(boolean loading) {
        // Back cannot close the dialog while the crop runs.
        setCancelable(!loading);
        if(loading){
            // Touch is blocked on the dialog's own window, where close and save sit, and only the
            // false branch clears it again.
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            relative_layout_loading.setVisibility(View.VISIBLE);
        } else {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            relative_layout_loading.setVisibility(View.GONE);
        }
    }
}
