/*
 * Holds typed references for item_loading_native_item_list_view: a FrameLayout root plus five
 * children, namely two FrameLayouts (adsView and mainAds), a CardView, a LottieAnimationView and a
 * TextView. inflate builds the tree, and bind resolves each child by id in the order the fields
 * are declared. mainAds is searched for by id among the root's descendants rather than taken from
 * the root itself. Any child that is not found ends binding with a NullPointerException naming its
 * resource.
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

public final class ItemLoadingNativeItemListViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adsView;

    @NonNull
    public final LottieAnimationView animResult;

    @NonNull
    public final CardView loadingAds;

    /**
     * mainAds is a FrameLayout found by id under the root, separate from rootView.
     */
    @NonNull
    public final FrameLayout mainAds;

    @NonNull
    public final TextView tvHome;

    private ItemLoadingNativeItemListViewBinding(@NonNull FrameLayout rootView,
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
    public static ItemLoadingNativeItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingNativeItemListViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but not attached, so the returned view is the item
        // root that bind expects.
        View root = inflater.inflate(R.layout.item_loading_native_item_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingNativeItemListViewBinding bind(@NonNull View rootView) {
        // id names the lookup in progress. After a break it holds the first id whose view was
        // null, and the later ids are never searched.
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

            // A missing mainAds child throws here even when the three earlier views were found,
            // because every field is required.
            id = R.id.mainAds;
            FrameLayout mainAds = ViewBindings.findChildViewById(rootView, id);
            if (mainAds == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            // The constructor arguments follow field order, and the root cast expects a
            // FrameLayout at the top of the layout.
            return new ItemLoadingNativeItemListViewBinding((FrameLayout) rootView, adsView,
                    animResult, loadingAds, mainAds, tvHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
