/*
 * Binds item_loading_native_ads_small_light, whose FrameLayout root holds a FrameLayout adsView, a
 * LottieAnimationView, a CardView and a TextView. inflate produces the tree, and bind checks all
 * four children by id before building the holder; if one is missing it throws with that resource's
 * name. The fields are set once in the private constructor and never reassigned, so an instance
 * keeps pointing at the tree it was bound to.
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

public final class ItemLoadingNativeAdsSmallLightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adsView;

    @NonNull
    public final LottieAnimationView animResult;

    @NonNull
    public final CardView loadingAds;

    @NonNull
    public final TextView tvHome;

    private ItemLoadingNativeAdsSmallLightBinding(@NonNull FrameLayout rootView,
                                                  @NonNull FrameLayout adsView, @NonNull LottieAnimationView animResult,
                                                  @NonNull CardView loadingAds, @NonNull TextView tvHome) {
        this.rootView = rootView;
        this.adsView = adsView;
        this.animResult = animResult;
        this.loadingAds = loadingAds;
        this.tvHome = tvHome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingNativeAdsSmallLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingNativeAdsSmallLightBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater so the root's layout params are built for it.
        // attachToRoot is false so the returned view is the item root, which bind needs to search.
        View root = inflater.inflate(R.layout.item_loading_native_ads_small_light, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingNativeAdsSmallLightBinding bind(@NonNull View rootView) {
        // The block labeled missingId is left in one of two ways. A return happens once every
        // lookup has succeeded. A break at the first null skips construction and falls through to
        // the throw; with adsView and anim_result found but loadingAds absent, the error names
        // loadingAds.
        int id;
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

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            return new ItemLoadingNativeAdsSmallLightBinding((FrameLayout) rootView, adsView,
                    animResult, loadingAds, tvHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
