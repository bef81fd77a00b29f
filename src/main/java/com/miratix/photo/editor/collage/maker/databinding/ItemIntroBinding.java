/*
 * Binds the item_intro layout, exposing its RelativeLayout root, an AdUnifeidBinding for the
 * nested ads view and an AppCompatImageView. inflate delegates to bind, which resolves the
 * children in a fixed order, ads then image. It throws a NullPointerException carrying the
 * resource name of the first id not found.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdUnifeidBinding ads;

    @NonNull
    public final AppCompatImageView image;

    private ItemIntroBinding(@NonNull RelativeLayout rootView, @NonNull AdUnifeidBinding ads,
                             @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.ads = ads;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntroBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ads;
            View ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) {
                break missingId;
            }
            // The ads child is wrapped in its own AdUnifeidBinding as soon as it is found, before
            // image is checked. If that nested bind throws, the error comes from it and not from
            // this method's missing-id path.
            AdUnifeidBinding binding_ads = AdUnifeidBinding.bind(ads);

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast assumes the top element of item_intro is a RelativeLayout; any other root
            // type fails here with a ClassCastException.
            return new ItemIntroBinding((RelativeLayout) rootView, binding_ads, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
