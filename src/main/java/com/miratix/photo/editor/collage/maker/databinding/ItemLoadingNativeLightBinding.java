/*
 * Binds item_loading_native_light, exposing a FrameLayout root, a FrameLayout adsView, a
 * LottieAnimationView, a TextView and mainAds. bind searches for three children by id, but mainAds
 * is the root view itself, so mainAds and getRoot() return the same FrameLayout. A missing child
 * stops binding with a NullPointerException naming its resource.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miratix.photo.editor.collage.maker.R;

public final class ItemLoadingNativeLightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adsView;

    @NonNull
    public final LottieAnimationView animResult;

    /**
     * Same object as rootView; bind assigns it from the root instead of finding it by id.
     */
    @NonNull
    public final FrameLayout mainAds;

    @NonNull
    public final TextView tvHome;

    private ItemLoadingNativeLightBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout adsView, @NonNull LottieAnimationView animResult,
                                          @NonNull FrameLayout mainAds, @NonNull TextView tvHome) {
        this.rootView = rootView;
        this.adsView = adsView;
        this.animResult = animResult;
        this.mainAds = mainAds;
        this.tvHome = tvHome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingNativeLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingNativeLightBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loading_native_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingNativeLightBinding bind(@NonNull View rootView) {
        // The lookups for adsView, anim_result and tvHome each set id first, so a break leaves the
        // failing id for the message below.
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

            // mainAds is taken from the root itself and not searched for, so id is not updated
            // here. id still holds anim_result until tvHome replaces it. A failed cast would raise
            // ClassCastException, not the missing-id error.
            FrameLayout mainAds = (FrameLayout) rootView;

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            // rootView is cast twice, once for mainAds and once for the root, so one object ends
            // up in two fields.
            return new ItemLoadingNativeLightBinding((FrameLayout) rootView, adsView, animResult,
                    mainAds, tvHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
