/*
 * Binds item_loading_native_preview_small, with a FrameLayout root, a FrameLayout adsView, a
 * LottieAnimationView, a CardView, a TextView and mainAds. bind checks four children by id in
 * field order and reuses the root as mainAds, so that field and getRoot() share one view. The
 * holder is built only once all required children resolve. Otherwise the resource name of the
 * missing id goes into a NullPointerException.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;

public final class ItemLoadingNativePreviewSmallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adsView;

    @NonNull
    public final LottieAnimationView animResult;

    /**
     * loadingAds is a CardView child, found by id between anim_result and tvHome.
     */
    @NonNull
    public final CardView loadingAds;

    /**
     * Refers to the root FrameLayout, not to a child.
     */
    @NonNull
    public final FrameLayout mainAds;

    @NonNull
    public final TextView tvHome;

    private ItemLoadingNativePreviewSmallBinding(@NonNull FrameLayout rootView,
                                                 @NonNull FrameLayout adsView, @NonNull LottieAnimationView animResult,
                                                 @NonNull CardView loadingAds, @NonNull FrameLayout mainAds, @NonNull TextView tvHome) {
        this.rootView = rootView;
        this.adsView = adsView;
        this.animResult = animResult;
        this.loadingAds = loadingAds;
        this.mainAds = mainAds;
        this.tvHome = tvHome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingNativePreviewSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingNativePreviewSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loading_native_preview_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingNativePreviewSmallBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this label skips the constructor call. For example, if tvHome is absent,
        // the three earlier lookups have already succeeded, yet nothing is returned and the
        // message names tvHome.
        missingId:
        {
            id = R.id.adsView;
            FrameLayout adsView = ViewBindings.findChildViewById(rootView, id);
            if (adsView == null) {
                break missingId;
            }

            id = R.id.anim_result;
            LottieAnimationView animResult = ViewBindings.findChildViewById(rootView, id);
            if (animResult == null) {
                break missingId;
            }

            id = R.id.loadingAds;
            CardView loadingAds = ViewBindings.findChildViewById(rootView, id);
            if (loadingAds == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so no id is recorded for it and it cannot
            // trigger the missing-id path.
            FrameLayout mainAds = (FrameLayout) rootView;

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            // The first argument and mainAds are the same cast root, so both fields refer to one
            // view.
            return new ItemLoadingNativePreviewSmallBinding((FrameLayout) rootView, adsView,
                    animResult, loadingAds, mainAds, tvHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
