/*
 * Binds item_loading_native_small with a FrameLayout root and typed fields for adsView, a
 * LottieAnimationView, a TextView and mainAds. bind resolves three children by id and assigns the
 * root itself to mainAds, so mainAds and getRoot() are one object. The inflate overloads feed
 * their tree into bind, which throws a NullPointerException naming the first missing id.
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

public final class ItemLoadingNativeSmallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adsView;

    @NonNull
    public final LottieAnimationView animResult;

    /**
     * Alias of rootView, set by casting the root in bind rather than by an id lookup.
     */
    @NonNull
    public final FrameLayout mainAds;

    @NonNull
    public final TextView tvHome;

    private ItemLoadingNativeSmallBinding(@NonNull FrameLayout rootView,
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
    public static ItemLoadingNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is handled separately, so bind gets
        // the item root and not parent.
        View root = inflater.inflate(R.layout.item_loading_native_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingNativeSmallBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is adsView, anim_result, tvHome. The first null breaks out with id still
        // pointing at that view, and the later lookups do not run.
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

            // There is no search and no id update for mainAds, so id keeps anim_result until
            // tvHome is looked up.
            FrameLayout mainAds = (FrameLayout) rootView;

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            // The same cast root fills both the root parameter and the mainAds parameter.
            return new ItemLoadingNativeSmallBinding((FrameLayout) rootView, adsView, animResult,
                    mainAds, tvHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
